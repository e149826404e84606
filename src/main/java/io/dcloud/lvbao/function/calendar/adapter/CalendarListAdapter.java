/*
 * Binds calendar entries to rows of a RecyclerView, one CalendarDataBean per position, and reports
 * taps to an OnSelectListener. The host supplies the list through the constructor or setData;
 * setData also switches the log-conversion selection mode (isShow) on or off. onBindViewHolder
 * first hides every optional view, then reveals only what the entry needs: a date header, a time
 * or all-day label, type-dependent text and badges, case number and parties, and a horizontal
 * strip of recipients. While binding it also writes a top flag back into the entry itself. Taps on
 * the row and on the recipient strip go back through the listener, using the position and entry
 * captured at bind time.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.LikeMemberHeaderAdapter;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.List;

@SuppressLint("WrongConstant")
public class CalendarListAdapter extends RecyclerView.Adapter<CalendarListAdapter.ViewHolder> {

    /**
     * The adapter keeps the caller's list object itself, so clear() and setTop() change that same
     * list.
     */
    private List<CalendarDataBean> dataList;//数据集
    protected LayoutInflater mInflater;
    Context context;
    /**
     * Shared scratch value for each bind. When the entry has a case id, every branch below
     * reassigns it before it is read.
     */
    String caseParty = null;
    OnSelectListener onSelectListener=null;
    /**
     * When true, rows show a selection mark, and a tap toggles selection instead of opening the
     * entry.
     */
    boolean isShow=false;//是否用户转工作日志

    /**
     * Replaced with a new horizontal manager each time a row with recipients is bound.
     */
    LinearLayoutManager manager=null;
    public CalendarListAdapter(List<CalendarDataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context=context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Replaces the list and the mode together, then redraws every row, so selection marks appear
     * or vanish at once.
     */
    public void setData(List<CalendarDataBean> dataList,boolean isShow) {
        this.dataList = dataList;
        this.isShow=isShow;
        notifyDataSetChanged();
    }
    @Override

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(mInflater.inflate(R.layout.item_calendar_list, parent, false));

    }

    @Override

    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Throws if position is outside the current list, so the list must not shrink without a
        // notify call.
        final CalendarDataBean calendarDataBean = dataList.get(position);

        // Recycled holders keep the previous row's visibility. Resetting all optional views here
        // stops one row's badges, header or recipients from showing on another.
        holder.tvCaseno.setVisibility(View.GONE);
        holder.tvCaseparty.setVisibility(View.GONE);
        holder.layoutTimeview.setVisibility(View.GONE);
        holder.tvStatus.setVisibility(View.GONE);
        holder.tvPriority.setVisibility(View.GONE);
        holder.imgIsChoose.setVisibility(View.GONE);
        holder.recycSquare.setVisibility(View.GONE);
        holder.tvDaydes.setVisibility(View.GONE);

        // Three outcomes: already converted shows the old-true icon; otherwise a chosen entry
        // shows the true icon; anything else is INVISIBLE, which keeps the mark's space so row
        // text does not shift between states.
        if (isShow){
            if (StringUtil.getTrueOrFalse(calendarDataBean.getLogConvertedFlag())){
                holder.imgIsChoose.setVisibility(View.VISIBLE);
                holder.imgIsChoose.setImageResource(R.drawable.img_choose_oldtrue);
            }else{
                if (calendarDataBean.isChoose()){
                    holder.imgIsChoose.setVisibility(View.VISIBLE);
                    holder.imgIsChoose.setImageResource(R.drawable.img_choose_true);
                }else{
                    holder.imgIsChoose.setVisibility(View.INVISIBLE);
                    holder.imgIsChoose.setImageResource(R.drawable.img_choose_false);
                }
            }
        }

        // Any exception stops the rest of the steps for this row; it is only printed.
        try {
            // The null check is needed because getDateChange() returns a Boolean, and unboxing
            // null would throw.
            if (calendarDataBean.getDateChange()!=null&&calendarDataBean.getDateChange()) {
                holder.layoutTimeview.setVisibility(View.VISIBLE);

                // An empty interval leaves the header suffix blank. For example, interval days "3"
                // becomes ",3", shown after the date line.
                String interval="";
                if (StringUtil.isEmpty(calendarDataBean.getIntervalDays())){
                    interval="";
                }else{
                    interval="," + calendarDataBean.getIntervalDays();
                }
                // The header reads as the formatted show time, then the lunar date in parentheses
                // after "农历", then the weekday.
                holder.tvDaytime.setText(DateUtil.strTimeToTime(calendarDataBean.getShowTime(), 6)+ "(农历"+calendarDataBean.getLunarTime()+")"  + calendarDataBean.getDayOfWeek());
                holder.tvDayInterval.setText(interval);
                // The entry records whether it opens a date group, so code holding the same list
                // can tell which entries start with a header.
                dataList.get(position).setTop(true);

            }else{
                dataList.get(position).setTop(false);
            }

            // An all-day entry shows "全天". Otherwise tvDay shows the start time if showTime equals
            // startTime, or the end time if it equals endTime. If neither matches, tvDay is shown
            // empty.
            if (calendarDataBean.isAllDayFlag()){
                holder.tvDay.setVisibility(View.GONE);
                holder.tvDaydes.setVisibility(View.VISIBLE);
                holder.tvDaydes.setText("全天");
            }else{
                //只展示开始时间或结束时间
                if (!StringUtil.isEmpty(calendarDataBean.getStartTime())&&!StringUtil.isEmpty(calendarDataBean.getShowTime())&&calendarDataBean.getStartTime().equals(calendarDataBean.getShowTime())){
                    holder.tvDay.setVisibility(View.VISIBLE);
                    holder.tvDay.setText(DateUtil.strTimeToTime(calendarDataBean.getStartTime(), 4));
                }else if(!StringUtil.isEmpty(calendarDataBean.getShowTime())&&!StringUtil.isEmpty(calendarDataBean.getEndTime())&&calendarDataBean.getEndTime().equals(calendarDataBean.getShowTime())){
                    holder.tvDay.setVisibility(View.VISIBLE);
                    holder.tvDay.setText(DateUtil.strTimeToTime(calendarDataBean.getEndTime(), 4));
                }else{
                    holder.tvDay.setVisibility(View.VISIBLE);
                    holder.tvDay.setText("");
                }
            }

            // type "3" shows content, "2" shows the title (or empty text when the title is empty),
            // and "1" shows the title plus badges chosen by businessType.
            if (!StringUtil.isEmpty(calendarDataBean.getType())&&calendarDataBean.getType().equals("3")){
                holder.tvContent.setText(calendarDataBean.getContent());

            }else if (!StringUtil.isEmpty(calendarDataBean.getType())&&calendarDataBean.getType().equals("2")){
                holder.tvContent.setText(!StringUtil.isEmpty(calendarDataBean.getTitle())?calendarDataBean.getTitle():"");

            }else if (!StringUtil.isEmpty(calendarDataBean.getType())&&calendarDataBean.getType().equals("1")) {

                // businessType "1" may get a red "!" priority badge and a status chip; "3" and "4"
                // reuse the same badge view for fixed labels instead.
                if (!StringUtil.isEmpty(calendarDataBean.getBusinessType())&&calendarDataBean.getBusinessType().equals("1")) {
                    // Only priority "1" shows the badge; any other value leaves it hidden by the
                    // reset above.
                    if (!StringUtil.isEmpty(calendarDataBean.getPriority())&&calendarDataBean.getPriority().equals("1")){
                        holder.tvPriority.setText("!");
                        holder.tvPriority.setTextColor(context.getResources().getColor(R.color.white));
                        holder.tvPriority.setBackgroundResource(R.drawable.bg_btn_red12);
                        holder.tvPriority.setVisibility(View.VISIBLE);
                    }

                    // Status codes map to chips: "0" not started and "4"/"5" done share grey, "1"
                    // teal, "2" orange, "3" red.
                    if (!StringUtil.isEmpty(calendarDataBean.getStatus())) {
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        if (calendarDataBean.getStatus().equals("0")){
                            holder.tvStatus.setText("未开始");
                            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                            holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);

                        }else if (calendarDataBean.getStatus().equals("1")){
                            holder.tvStatus.setText("进行中");
                            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                            holder.tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);

                        }else if (calendarDataBean.getStatus().equals("2")){
                            holder.tvStatus.setText("待审核");
                            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                            holder.tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);

                        }else if (calendarDataBean.getStatus().equals("3")){
                            holder.tvStatus.setText("已驳回");
                            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                            holder.tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);

                        }else if (calendarDataBean.getStatus().equals("4")||calendarDataBean.getStatus().equals("5")){
                            holder.tvStatus.setText("已完成");
                            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                            holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);

                        }
                    }

                }else if (!StringUtil.isEmpty(calendarDataBean.getBusinessType())&&calendarDataBean.getBusinessType().equals("3")){
                    holder.tvPriority.setText("开庭");
                    holder.tvPriority.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    holder.tvPriority.setBackgroundResource(R.drawable.bg_btnff7c11);
                    holder.tvPriority.setVisibility(View.VISIBLE);

                }else if (!StringUtil.isEmpty(calendarDataBean.getBusinessType())&&calendarDataBean.getBusinessType().equals("4")){
                    holder.tvPriority.setText("保全");
                    holder.tvPriority.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                    holder.tvPriority.setBackgroundResource(R.drawable.bg_btnda361f);
                    holder.tvPriority.setVisibility(View.VISIBLE);
                }

                holder.tvContent.setText(calendarDataBean.getTitle());
            }

            // Case details are shown only for entries linked to a case. Without a case id, both
            // case views stay hidden.
            if (!StringUtil.isEmpty(calendarDataBean.getCaseId())){
                if (!StringUtil.isEmpty(calendarDataBean.getCaseNo())){
                    holder.tvCaseno.setVisibility(View.VISIBLE);
                    holder.tvCaseno.setText(calendarDataBean.getCaseNo());
                }

                // Party text falls back in order: "party VS opposite", then party alone, then
                // opposite alone, then principal. For example, party A with no opposite gives "A".
                if (!StringUtil.isEmpty(calendarDataBean.getParty())&&!StringUtil.isEmpty(calendarDataBean.getOppositeParty())){
                    caseParty=calendarDataBean.getParty()+" VS "+calendarDataBean.getOppositeParty();
                }else if(!StringUtil.isEmpty(calendarDataBean.getParty())){
                    caseParty=calendarDataBean.getParty();
                }else if(!StringUtil.isEmpty(calendarDataBean.getOppositeParty())){
                    caseParty=calendarDataBean.getOppositeParty();
                }else{
                    caseParty=calendarDataBean.getPrincipal();
                }

                if (!StringUtil.isEmpty(caseParty)){
                    holder.tvCaseparty.setVisibility(View.VISIBLE);
                    holder.tvCaseparty.setText(caseParty);
                }
            }

            // The recipient strip appears only when the entry has received users, and it gets a
            // fresh manager and adapter on every bind.
            if (!StringUtil.isEmpty(calendarDataBean.getReceivedList())){
                holder.recycSquare.setVisibility(View.VISIBLE);

                manager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
                holder.recycSquare.setLayoutManager(manager);

                final LikeMemberHeaderAdapter adapter;
                // At most four avatars are passed. With 5 recipients, subList(0,4) gives four
                // items, the more flag is true and the total is 5. With 3 recipients, the full
                // list is passed and the flag is false.
                adapter = new LikeMemberHeaderAdapter(calendarDataBean.getReceivedList().size() > 3 ? calendarDataBean.getReceivedList().subList(0, 4) : calendarDataBean.getReceivedList(), context, 1, calendarDataBean.getReceivedList().size() > 3, calendarDataBean.getReceivedList().size());
                holder.recycSquare.setAdapter(adapter);

                adapter.setOnItemSelectListener(new LikeMemberHeaderAdapter.ItemSelectedListener() {
                    @Override
                    public void onItemClickItem(int index, NoticeUserBean item, boolean isMore) {
                        // Tapping any avatar except the fourth slot of an overflowing strip opens
                        // a chat with that user, provided a user id exists. The fourth slot (index
                        // 3), when more is true, opens the entry instead.
                        if ((!isMore || index < 3) && !StringUtil.isEmpty(item.getToUserId())) {
                            TUIUtils.startChat(item.getToUserId(), item.getReceivedUserName(), 1);//会话界面
                        } else {
                            if (isMore && index == 3 && onSelectListener != null) {
                                onSelectListener.onItemClickListener(position, 0, calendarDataBean, calendarDataBean.getType(), calendarDataBean.getBusinessType());
                            }
                        }
                    }
                });
            }


            // The row's content area is the single tap target. The listener is read at tap time,
            // so setting it after binding still works.
            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    if (onSelectListener != null) {
                        // The listener is reached only when ButtonUtils.isFastDoubleClick()
                        // returns true.
                        if (ButtonUtils.isFastDoubleClick()) {
                            // In selection mode, an entry that cannot be converted shows its
                            // reason and nothing else. An unconverted entry toggles selection. An
                            // already converted one falls through and opens normally.
                            if (isShow&&StringUtil.getTrueOrFalse(calendarDataBean.getCanConvertLog())==false){
                                ToastUtil.toastLongMessage(calendarDataBean.getCannotConvertLogReason());
                            }else if (isShow&&StringUtil.getTrueOrFalse(calendarDataBean.getLogConvertedFlag())==false){
                                onSelectListener.onSelectClickListener(position, calendarDataBean,calendarDataBean.isChoose());
                            }else{
                                // Outside selection mode every tap lands here, with flag 0 and the
                                // entry's type strings so the listener can choose a screen.
                                onSelectListener.onItemClickListener(position, 0, calendarDataBean, calendarDataBean.getType(), calendarDataBean.getBusinessType());
                            }
                        }
                    }
                }

            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override

    public int getItemCount() {

        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }



    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class, so every annotated id must be present in item_calendar_list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.layout_timeview)
        LinearLayout layoutTimeview;
        @BindView(R.id.tv_daytime)
        TextView tvDaytime;
        @BindView(R.id.tv_day_interval)
        TextView tvDayInterval;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_daydes)
        TextView tvDaydes;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_priority)
        TextView tvPriority;
        @BindView(R.id.tv_caseno)
        TextView tvCaseno;
        @BindView(R.id.tv_caseparty)
        TextView tvCaseparty;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.img_user_head)
        ImageView imgUserHead;
        @BindView(R.id.img_is_choose)
        ImageView imgIsChoose;
        @BindView(R.id.recyc_square)
        RecyclerView recycSquare;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }


    /**
     * Callbacks for row and avatar taps. This adapter always passes 0 as flag, and it passes the
     * entry's current isChoose to onSelectClickListener so the host can invert it.
     */
    public interface OnSelectListener {
        void onItemClickListener(int position, int flag, CalendarDataBean bean,String type,String businessType);
        void onSelectClickListener(int positon, CalendarDataBean bean,boolean isChoose);
        void onDelectListener(int position, CalendarDataBean bean);
    }

    /**
     * Empties the caller's list in place, not a copy, then redraws.
     */
    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }
}
