/*
 * Binds calendar tasks into swipeable rows inside a dialog. Each row has a title, a subtitle, an
 * optional tag, and finish and delete buttons. The subtitle lists case parties when the task has a
 * caseId, and the formatted start time when it does not. The delete button appears only for tasks
 * whose userId matches H5Util.getCurUserId(). The tag comes from the business type first and,
 * failing that, from priority. Each ViewHolder captures the tag view's inflated text, colours and
 * background so the priority case can restore them after a recycled row showed a business-type
 * tag. Row, finish and delete taps pass the business type and bean to the listener.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class DialogTaskListAdapter extends RecyclerView.Adapter<DialogTaskListAdapter.ViewHolder> {

    Context context = null;
    OnItemSelectListener onItemSelectListener;
    protected List<CalendarDataBean> mData;
    protected LayoutInflater mInflater;

    public DialogTaskListAdapter(Context context, List<CalendarDataBean> datas) {
        mData = datas;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CalendarDataBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_dialog_tasklist, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final CalendarDataBean calendarDataBean = mData.get(position);

        // All optional state is reset on each bind because holders are recycled. The subtitle is
        // shown, while the delete button, tag and left marker are hidden until the checks below
        // turn them back on.
        holder.swipe_view.setSwipeEnable(true);
        holder.tv_other_content.setVisibility(View.VISIBLE);
        holder.btn_del.setVisibility(View.GONE);
        holder.tv_priority.setVisibility(View.GONE);
        holder.img_left.setVisibility(View.GONE);
        holder.tv_content.setText(calendarDataBean.getTitle());

        if(!StringUtil.isEmpty(calendarDataBean.getCaseId())){
            // Party text is chosen in order: both parties joined by " VS ", then party alone, then
            // opposite party alone, then principal. For example, party "A" and opposite party "B"
            // give "A VS B".
            String casePt = "";
            if(!StringUtil.isEmpty(calendarDataBean.getParty()) && !StringUtil.isEmpty(calendarDataBean.getOppositeParty())){
                casePt = calendarDataBean.getParty() + " VS " + calendarDataBean.getOppositeParty();
            }else if(!StringUtil.isEmpty(calendarDataBean.getParty())){
                casePt = calendarDataBean.getParty();
            }else if(!StringUtil.isEmpty(calendarDataBean.getOppositeParty())){
                casePt = calendarDataBean.getOppositeParty();
            }else{
                casePt = calendarDataBean.getPrincipal();
            }

            // Given caseNo "X1", the line above yields "X1--A VS B". If no party text is found,
            // caseNo is shown alone with no separator.
            if(!StringUtil.isEmpty(casePt)){
                holder.tv_other_content.setText(calendarDataBean.getCaseNo()+"--"+casePt);
            }else{
                holder.tv_other_content.setText(calendarDataBean.getCaseNo());
            }
        }else{
            // Tasks without a case show their start time formatted by DateUtil with mode 1, or an
            // empty line when there is no start time.
            holder.tv_other_content.setText(!StringUtil.isEmpty(calendarDataBean.getStartTime())?DateUtil.forMatterTime(calendarDataBean.getStartTime(),1):"");
        }


        // isEmpty is checked before equals so a null userId never reaches equals; for any other
        // task the button stays GONE from the reset above.
        if(!StringUtil.isEmpty(calendarDataBean.getUserId()) && calendarDataBean.getUserId().equals(H5Util.getCurUserId())){
            holder.btn_del.setVisibility(View.VISIBLE);
        }

        // Business type is checked before priority, so types "3" and "4" always get their fixed
        // label and colours and their priority value is ignored.
        if(!StringUtil.isEmpty(calendarDataBean.getBusinessType()) && calendarDataBean.getBusinessType().equals("3")){
            holder.tv_priority.setText("开庭");
            holder.tv_priority.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
            holder.tv_priority.setBackgroundResource(R.drawable.bg_btnff7c11);
            holder.tv_priority.setVisibility(View.VISIBLE);
            holder.img_left.setVisibility(View.VISIBLE);
        }else if(!StringUtil.isEmpty(calendarDataBean.getBusinessType()) && calendarDataBean.getBusinessType().equals("4")){
            holder.tv_priority.setText("保全");
            holder.tv_priority.setTextColor(context.getResources().getColor(R.color.colorE51D43));
            holder.tv_priority.setBackgroundResource(R.drawable.bg_btnda361f);
            holder.tv_priority.setVisibility(View.VISIBLE);
            holder.img_left.setVisibility(View.VISIBLE);
        }else{
            // Only priority "1" shows the tag. Any other priority, or none, leaves the tag and
            // marker hidden.
            if(!StringUtil.isEmpty(calendarDataBean.getPriority())){
                if(calendarDataBean.getPriority().equals("1")){
                    // Puts back the text, colours and background read at inflation. A recycled
                    // holder may still carry the type-3 or type-4 look, since those branches
                    // overwrite all three.
                    holder.tv_priority.setText(holder.defaultPriorityText);
                    holder.tv_priority.setTextColor(holder.defaultPriorityColors);
                    holder.tv_priority.setBackground(holder.defaultPriorityBackground);
                    holder.img_left.setVisibility(View.VISIBLE);
                    holder.tv_priority.setVisibility(View.VISIBLE);
                }
            }
        }

        holder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectListener != null){
                    onItemSelectListener.onSelectToInfo(calendarDataBean.getBusinessType(),calendarDataBean);
                }

            }
        });

        // The finish button gets no visibility change in this method, so it keeps whatever
        // visibility the layout gives it.
        holder.btn_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectListener != null){
                    onItemSelectListener.onSelectFinish(calendarDataBean.getBusinessType(),calendarDataBean);
                }

            }
        });

        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectListener != null){
                    onItemSelectListener.onSelectDelete(calendarDataBean.getBusinessType(),calendarDataBean);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list binds no rows.
        return mData != null ? mData.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        SwipeMenuLayout swipe_view;
        LinearLayout layout_content;
        TextView tv_content;
        TextView tv_priority;
        TextView tv_other_content;
        ImageView img_left;
        Button btn_finish;
        Button btn_del;
        CharSequence defaultPriorityText;
        ColorStateList defaultPriorityColors;
        Drawable defaultPriorityBackground;

        public ViewHolder(View view) {
            super(view);
            swipe_view = (SwipeMenuLayout) view.findViewById(R.id.swipe_view);
            layout_content = (LinearLayout) view.findViewById(R.id.layout_content);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            tv_priority = (TextView) view.findViewById(R.id.tv_priority);
            tv_other_content = (TextView) view.findViewById(R.id.tv_other_content);
            img_left = (ImageView) view.findViewById(R.id.img_left);
            btn_finish = (Button) view.findViewById(R.id.btn_finish);
            btn_del = (Button) view.findViewById(R.id.btn_del);
            // Captured once, before any bind changes the view, so these hold the layout's own
            // defaults for the priority tag.
            defaultPriorityText = tv_priority.getText();
            defaultPriorityColors = tv_priority.getTextColors();
            defaultPriorityBackground = tv_priority.getBackground();
        }
    }

    public interface OnItemSelectListener {

        void onSelectToInfo(String businessType,CalendarDataBean calendarDataBean);
        void onSelectFinish(String businessType,CalendarDataBean calendarDataBean);
        void onSelectDelete(String businessType,CalendarDataBean calendarDataBean);
    }
}
