/*
 * Lists calendar teams by label, in one of three display modes chosen by the flag passed to the
 * constructor. Mode 1 shows a visibility eye that opens for chosen teams, plus a more icon. Mode 3
 * shows only the more icon. Mode 2 shows a check mark for chosen teams and a select text. Any
 * other flag value shows just the name. The row body reports a plain item click, while the more
 * icon and the select text both report OnItemMoreDoneClick. Only one of those two is visible in
 * any mode.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;

import java.util.ArrayList;
import java.util.List;

public  class CalendarTeamListAdapter extends RecyclerView.Adapter<CalendarTeamListAdapter.ViewHolder> {
    List<CalendarTeamBean> dataList = new ArrayList<>();
    protected  LayoutInflater mInflater;
    Context context;
    /**
     * Fixed at construction, with no setter, so one adapter instance keeps a single display mode
     * for its life.
     */
    int flag = 0;
    private OnItemSelectListener onItemSelectListener;

    public CalendarTeamListAdapter(List<CalendarTeamBean> dataList, Context context, int flag){
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setData(List<CalendarTeamBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list but redraws only the row at position, so it suits updates that touch that one
     * row.
     */
    public void setData(List<CalendarTeamBean> dataList, int position){
        this.dataList = dataList;
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_calendar_team_lists,parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
         final CalendarTeamBean bean = dataList.get(position);
         // Every mode-dependent view is hidden and the check image reset before the mode branch.
         // Without this, a recycled holder could keep icons from a different bean.
         holder.tvSelectDes.setVisibility(View.GONE);
         holder.imgCheck.setVisibility(View.GONE);
         holder.imgCalendarteamEye.setVisibility(View.GONE);
         holder.imgCalendarTeammore.setVisibility(View.GONE);
         holder.imgCheck.setImageResource(R.drawable.img_choose_false);
         holder.tvCalendarTeamname.setText(bean.getLabel());

            // Example: with flag 2 and a chosen bean, the check shows img_choose_true and the
            // select text appears; for an unchosen bean the check stays GONE and only the select
            // text shows.
            if(flag == 1){
                    holder.imgCalendarTeammore.setVisibility(View.VISIBLE);
                    holder.imgCalendarteamEye.setVisibility(View.VISIBLE);
                    // The closed-eye image is set first and then replaced for chosen beans, so
                    // each bind ends on the right image whatever the holder showed before.
                    holder.imgCalendarteamEye.setImageResource(R.drawable.img_calendar_team_close_eye);
                    if(bean.isChoose()){
                        holder.imgCalendarteamEye.setImageResource(R.drawable.img_calendar_team_open_eye);
                    }
                }else if(flag == 3){
                    holder.imgCalendarTeammore.setVisibility(View.VISIBLE);
                }else if(flag == 2){
                    if(bean.isChoose()){
                        holder.imgCheck.setVisibility(View.VISIBLE);
                        holder.imgCheck.setImageResource(R.drawable.img_choose_true);
                    }
                    holder.tvSelectDes.setVisibility(View.VISIBLE);
                 }

        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectListener !=null){
                    // Hands over the chosen state as it is at click time; the adapter changes
                    // nothing itself.
                    onItemSelectListener.OnItemClick(position,bean,bean.isChoose());
                }
            }
        });

        // Both the select text and the more icon raise the same callback. The mode decides which
        // of them can be tapped, since the other stays GONE.
        holder.tvSelectDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectListener !=null){
                    onItemSelectListener.OnItemMoreDoneClick(position,bean);
                }
            }
        });

        holder.imgCalendarTeammore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectListener !=null){
                    onItemSelectListener.OnItemMoreDoneClick(position,bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return dataList!=null?dataList.size():0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutContent;
        ImageView imgCalendarteamEye;
        TextView tvCalendarTeamname;
        ImageView imgCalendarTeammore;
        TextView tvSelectDes;
        ImageView imgCheck;

        ViewHolder(View view) {
            super(view);

            layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
            imgCalendarteamEye = (ImageView) view.findViewById(R.id.img_calendar_teameye);
            tvCalendarTeamname = (TextView) view.findViewById(R.id.tv_calendar_team_name);
            imgCalendarTeammore = (ImageView) view.findViewById(R.id.img_calendar_team_more);
            tvSelectDes = (TextView) view.findViewById(R.id.tv_select_des);
            imgCheck = (ImageView) view.findViewById(R.id.img_check);
        }
    }

    /**
     * Clears the caller's list in place, because the adapter holds that list rather than a copy.
     */
    public  void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }


    public interface OnItemSelectListener {
        void OnItemClick(int position, CalendarTeamBean calendarTeamBean,boolean isChoose);
        void OnItemMoreDoneClick(int position, CalendarTeamBean calendarTeamBean);
    }
}
