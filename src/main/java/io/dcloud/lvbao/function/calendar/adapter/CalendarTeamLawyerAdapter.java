/*
 * Shows team lawyers as a selectable list. Each row has a name, an avatar, a check mark when the
 * bean reports itself chosen, and a status label when its status is "2". The adapter keeps the
 * caller's list by reference. setData swaps that list in and redraws, and clear() empties it. A
 * row tap only forwards the position, the bean and its current chosen flag to
 * OnItemSelectListener; nothing here toggles the bean, so the check mark changes only after a
 * caller updates the bean and calls setData.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.entity.TeamLawyerBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public  class CalendarTeamLawyerAdapter extends RecyclerView.Adapter<CalendarTeamLawyerAdapter.ViewHolder> {
    /**
     * Holds the list passed in, not a copy, so clear() empties the caller's own list as well.
     */
    List<TeamLawyerBean> dataList = new ArrayList<>();
    protected  LayoutInflater mInflater;
    Context context;
    int flag = 0;
    private OnItemSelectListener onItemSelectListener;

    public CalendarTeamLawyerAdapter(List<TeamLawyerBean> dataList, Context context){
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setData(List<TeamLawyerBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but notifies only the row at position, so it fits a change limited to that
     * one row; other rows keep their old binding until they are rebound.
     */
    public void setData(List<TeamLawyerBean> dataList, int position){
        this.dataList = dataList;
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_contact_child,parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TeamLawyerBean lawyerBean = dataList.get(position);

        holder.tv_contact_name.setText(lawyerBean.getUserName());
        // Optional views are reset first because holders are recycled; without this, a row could
        // keep the check mark or status label of the bean it showed before.
        holder.img_check.setVisibility(View.INVISIBLE);
        holder.img_child_icon.setVisibility(View.GONE);
        holder.tv_status.setVisibility(View.GONE);

        // Unchosen beans get the empty image but stay INVISIBLE rather than GONE, so the check
        // area keeps its space and names line up across rows.
        if(lawyerBean.isChoose()){
            holder.img_check.setImageResource(R.drawable.img_choose_true);
            holder.img_check.setVisibility(View.VISIBLE);
        }else{
            holder.img_check.setImageResource(R.drawable.img_choose_false);
        }

        holder.img_header.setVisibility(View.VISIBLE);
        holder.tv_text_head.setVisibility(View.GONE);
        // The name is read back from the TextView set above, so it is the same text as
        // getUserName(), handed to the image loader along with the photo.
        GlideEngine.loadImageOrText(holder.img_header,lawyerBean.getPhoto(),holder.tv_contact_name.getText().toString());

        // isEmpty runs before equals so a null status never reaches equals; only the exact value
        // "2" shows the label.
        if(!StringUtil.isEmpty(lawyerBean.getStatus()) && lawyerBean.getStatus().equals("2")){
            holder.tv_status.setVisibility(View.VISIBLE);
        }

        holder.layout_contact_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemSelectListener !=null){
                    // position and the chosen flag are read when the click happens, from the bean
                    // captured at bind time.
                    onItemSelectListener.OnItemClick(position,lawyerBean,lawyerBean.isChoose());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return dataList!=null?dataList.size():0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_contact;
        LinearLayout layout_contact_child;
        FrameLayout layout_header;
        ImageView img_check;
        ImageView img_header;
        TextView tv_text_head;
        TextView tv_contact_name;
        ImageView img_child_icon;
        TextView tv_status;

        ViewHolder(View view) {
            super(view);

            layout_contact = (LinearLayout) view.findViewById(R.id.layout_contact);
            layout_contact_child = (LinearLayout) view.findViewById(R.id.layout_contact_child);
            layout_header = (FrameLayout) view.findViewById(R.id.layout_header);
            img_check = (ImageView) view.findViewById(R.id.img_check);
            img_header = (ImageView) view.findViewById(R.id.img_header);
            tv_text_head = (TextView) view.findViewById(R.id.tv_text_head);
            tv_contact_name = (TextView) view.findViewById(R.id.tv_contact_name);
            img_child_icon = (ImageView) view.findViewById(R.id.img_child_icon);
            tv_status =  (TextView) view.findViewById(R.id.tv_status);
        }
    }

    /**
     * Throws if setData was given null, since the list is cleared in place.
     */
    public  void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }


    public interface OnItemSelectListener {
        void OnItemClick(int position, TeamLawyerBean teamLawyerBean,boolean isChoose);
    }
}
