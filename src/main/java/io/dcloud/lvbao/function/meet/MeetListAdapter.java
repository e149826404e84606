/*
 * Shows meeting appointment records in a RecyclerView, one item_meetmain_list row per
 * AppointmentRecordBean, with an optional check mode. setData swaps in a new list and check flag
 * and redraws every row. onBindViewHolder first hides each optional view, then reveals parts from
 * the bean: a date header, a status badge, a check icon and a strip of up to four member avatars.
 * Taps on a row, and on the fourth avatar slot when the avatar adapter reports it selected, go to
 * the single OnSelectListener. Other avatar taps open a chat through TUIUtils.
 */
package io.dcloud.lvbao.function.meet;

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
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;

import java.util.List;

public class MeetListAdapter extends RecyclerView.Adapter<MeetListAdapter.ViewHolder>{
    Context mContext;
    private OnSelectListener onSelectListener;
    List<AppointmentRecordBean> dataList;
    LayoutInflater mInflater;
    /**
     * Shared by all rows, and each bind that has members replaces it, so it only ever holds the
     * last manager created.
     */
    LinearLayoutManager manager = null;
    /**
     * When true, rows show the choose icon and the float layout. Clicks read the current value
     * when they happen, not the value at bind time.
     */
    boolean isShowCheck = false;
    /**
     * The list is stored as given, not copied, so clear() later empties the caller's list.
     */
    public MeetListAdapter(List<AppointmentRecordBean> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Replaces the list and the check mode together, then redraws every row. A null list makes
     * getItemCount return 0.
     */
    public void setData(List<AppointmentRecordBean> dataList,boolean isShowCheck) {
        this.dataList = dataList;
        this.isShowCheck = isShowCheck;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_meetmain_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AppointmentRecordBean dataBean = dataList.get(position);
        // Holders are recycled, so every optional view is hidden first; without this reset a row
        // could keep the header, badge or avatars of a record bound earlier.
        holder.layoutTimeview.setVisibility(View.GONE);
        holder.tvStatus.setVisibility(View.GONE);
        // Set to INVISIBLE rather than GONE, so the icon keeps its space in the layout.
        holder.imgIsChoose.setVisibility(View.INVISIBLE);
        holder.tvDaydes.setVisibility(View.GONE);
        holder.layoutFloat.setVisibility(View.GONE);
        holder.layoutMember.setVisibility(View.GONE);
        if(isShowCheck){
            holder.imgIsChoose.setVisibility(View.VISIBLE);
            holder.layoutFloat.setVisibility(View.VISIBLE);
            // A chosen record shows img_law_check. An unchosen record shows img_law_notcheck only
            // when its status is "1" or "5", and img_law_notchecks otherwise, including an empty
            // status. For example, an unchosen record with status "3" gets img_law_notchecks.
            if(dataBean.isChoose()){
                holder.imgIsChoose.setImageResource(R.drawable.img_law_check);
            }else{
                if(StringUtil.isEmpty(dataBean.getMeetingStatus())||(!dataBean.getMeetingStatus().equals("1")&&!dataBean.getMeetingStatus().equals("5"))){
                    holder.imgIsChoose.setImageResource(R.drawable.img_law_notchecks);
                }else{
                    holder.imgIsChoose.setImageResource(R.drawable.img_law_notcheck);
                }
            }
        }
        // getDateChange returns a Boolean that can be null, and null is treated as false. When it
        // is true, the row shows the appointment date with its lunar date and weekday, plus the
        // interval text after a comma, and the record's top flag is set. When it is false or null,
        // the top flag is cleared, so binding a row rewrites that flag every time.
        if(dataBean.getDateChange()!=null && dataBean.getDateChange()){
            holder.layoutTimeview.setVisibility(View.VISIBLE);
            holder.tvDaytime.setText(DateUtil.strTimeToTime(dataBean.getAppointTimeStr(), 6)+"("+ "农历"+dataBean.getLunarTime() +")"+dataBean.getDayOfWeek());
            holder.tvDayInterval.setText(StringUtil.isEmpty(dataBean.getIntervalDays())?"":","+dataBean.getIntervalDays());
            dataList.get(position).setTop(true);
        }else{
            dataList.get(position).setTop(false);
        }
        holder.tvDay.setText(DateUtil.strTimeToTime(dataBean.getCreateTime(),4));
        holder.tvMeetContent.setText(dataBean.getMeetingTheme());
        holder.tvMeetInfo.setText(dataBean.getMeetingName()+"/"+(StringUtil.isEmpty(dataBean.getMeetingAddress())?"--":dataBean.getMeetingAddress()));
        holder.tvMeetRemark.setText(StringUtil.isEmpty(dataBean.getRemark())?"--":dataBean.getRemark());
        // The badge appears for any non-empty status, but only codes "0" to "7" set its text,
        // colour and background here.
        if(!StringUtil.isEmpty(dataBean.getMeetingStatus())){
            holder.tvStatus.setVisibility(View.VISIBLE);
            if (dataBean.getMeetingStatus().equals("0")) {
                holder.tvStatus.setText("待审核");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            } else if (dataBean.getMeetingStatus().equals("1")) {
                holder.tvStatus.setText("未开始");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            } else if (dataBean.getMeetingStatus().equals("2")) {
                holder.tvStatus.setText("已驳回");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
            } else if (dataBean.getMeetingStatus().equals("3")) {
                holder.tvStatus.setText("已取消");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            }  else if (dataBean.getMeetingStatus().equals("4")) {
                holder.tvStatus.setText("已分配");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            } else if (dataBean.getMeetingStatus().equals("5")) {
                holder.tvStatus.setText("进行中");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            } else if (dataBean.getMeetingStatus().equals("6")) {
                holder.tvStatus.setText("已结束");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            } else if (dataBean.getMeetingStatus().equals("7")) {
                holder.tvStatus.setText("已撤销");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            }
        }
        // Members are passed to the strip with a cap. With more than 3 users, subList(0, 4) passes
        // the first four, the more-flag is true and the full count is also passed. For example, 10
        // users gives 4 entries, true and 10. With 3 or fewer users, the whole list is passed and
        // the flag is false.
        if(!StringUtil.isEmpty(dataBean.getMeetingUserList())){
            holder.layoutMember.setVisibility(View.VISIBLE);
            // A new layout manager and avatar adapter are built on every bind, because a recycled
            // holder's strip still shows another record's members.
            manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            holder.recycMember.setLayoutManager(manager);
            LikeMemberHeaderAdapter adapter = new LikeMemberHeaderAdapter((dataBean.getMeetingUserList().size() > 3 ? dataBean.getMeetingUserList().subList(0, 4) : dataBean.getMeetingUserList()), mContext, 0, (dataBean.getMeetingUserList().size() > 3 ? true : false), dataBean.getMeetingUserList().size());
            holder.recycMember.setAdapter(adapter);
            adapter.setOnItemSelectListener(new LikeMemberHeaderAdapter.ItemSelectedListener() {
                @Override
                public void onItemClickItem(int Index, NoticeUserBean memberBean, boolean isSelect) {
                    // Unless isSelect is true and Index is 3 or more, the tap opens a chat with
                    // that member, provided the member has a user id. When isSelect is true, only
                    // Index 3 (the fourth slot, which exists only when more than three users were
                    // passed) calls the listener, just as a row tap does. Any higher Index does
                    // nothing.
                    if(!(isSelect&&Index>=3)){
                        if(!StringUtil.isEmpty(memberBean.getUserId()))
                            TUIUtils.startChat(memberBean.getUserId(), memberBean.getUserName(), 1);
                    }else{
                        if(isSelect){
                            if(Index==3){
                                // position and dataBean are the values captured when this row was
                                // bound.
                                if(onSelectListener!=null)
                                    onSelectListener.onSelectListener(position,isShowCheck,dataBean,dataBean.isChoose());
                            }
                        }
                    }
                }
            });
        }

        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the bound position and bean, the current check mode, and the bean's choose
                // state read at click time; the listener decides what a tap means.
                if(onSelectListener!=null)
                    onSelectListener.onSelectListener(position,isShowCheck,dataBean,dataBean.isChoose());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the stored list in place and redraws, so it needs a non-null list.
     */
    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Single callback used both by row taps and by the fourth avatar slot.
     */
    public interface OnSelectListener{
        void onSelectListener(int position, boolean isShowCheck, AppointmentRecordBean dataBean, boolean isChoose);
    }
    /**
     * Fields have no access modifier so the generated MeetListAdapter$ViewHolder_ViewBinding in
     * the same package can assign them; ButterKnife.bind in the constructor triggers that.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.img_is_choose)
        ImageView imgIsChoose;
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
        @BindView(R.id.tv_meet_content)
        TextView tvMeetContent;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_meet_info)
        TextView tvMeetInfo;
        @BindView(R.id.tv_meet_remark)
        TextView tvMeetRemark;
        @BindView(R.id.layout_member)
        LinearLayout layoutMember;
        @BindView(R.id.layout_float)
        LinearLayout layoutFloat;
        @BindView(R.id.recyc_member)
        RecyclerView recycMember;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
