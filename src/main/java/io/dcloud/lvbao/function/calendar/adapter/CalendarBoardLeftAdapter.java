/*
 * Supplies a ListView with one row per person, showing their counts of unstarted, in-progress and
 * completed items. The same inflated layout holds two alternative sections, and the flag given at
 * construction picks which one is shown: with flag 1 a person row with avatar, a one-line summary
 * and a check mark when the entry is chosen; with any other value a row with the three counts in
 * separate fields. Rows reuse convertView through a holder stored in its tag. Taps on the visible
 * section pass the position and bean to the listener.
 */
package io.dcloud.lvbao.function.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.entity.BoardListBean;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class CalendarBoardLeftAdapter extends BaseAdapter {

    private List<BoardListBean> dataList = new ArrayList<>();
    Context context = null;
    private OnItemClickListener onItemClickListener;
    /**
     * Fixed for the adapter's lifetime; only the value 1 selects the person section, and every
     * other value selects the count section.
     */
    int flag = 1;//1为个人看板

    public CalendarBoardLeftAdapter(List<BoardListBean> dataList, Context context,int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the caller's list as is and asks the ListView to redraw all rows.
     */
    public void setDataList(List<BoardListBean> mDatas) {
        this.dataList = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public BoardListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        // A new row inflates the layout and looks up the views of both sections once, whatever the
        // flag; a recycled row takes its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_calendar_board_leftlist, parent,false);
            holder = new MyViewHolder();
            holder.layout_content = convertView.findViewById(R.id.layout_content);

            holder.layout_user_view = convertView.findViewById(R.id.layout_user_view);
            holder.img_head = convertView.findViewById(R.id.img_head);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_status_unstart = convertView.findViewById(R.id.tv_status_unstart);
            holder.tv_status_doing = convertView.findViewById(R.id.tv_status_doing);
            holder.tv_status_finish = convertView.findViewById(R.id.tv_status_finish);


            holder.layout_person_view = convertView.findViewById(R.id.layout_person_view);
            holder.img_head_person = convertView.findViewById(R.id.img_head_person);
            holder.tv_name_person = convertView.findViewById(R.id.tv_name_person);
            holder.tv_person_data = convertView.findViewById(R.id.tv_person_data);
            holder.img_choose_person = convertView.findViewById(R.id.img_choose_person);

            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        BoardListBean bean = dataList.get(pos);

        // Both sections and the check mark are hidden before the flag is checked, because a
        // recycled row may still have the other section or an old check mark visible.
        holder.layout_content.setVisibility(View.GONE);

        holder.layout_person_view.setVisibility(View.GONE);
        holder.img_choose_person.setVisibility(View.GONE);
        if (flag == 1){
            holder.layout_person_view.setVisibility(View.VISIBLE);

            GlideEngine.loadImageOrText(holder.img_head_person,bean.getPhoto(),bean.getUserName());
            holder.tv_name_person.setText(bean.getUserName());

            // With totals 2, 1 and 5 this produces "未开始 2,进行中 1,已完成 5".
            holder.tv_person_data.setText("未开始 "+bean.getUnstartTotal()+",进行中 "+bean.getDoingTotal()+",已完成"+" "+bean.getCompleteTotal());

            if (bean.isChooose()){
                holder.img_choose_person.setVisibility(View.VISIBLE);
            }

            // The listener is reattached on every bind so it refers to the current position and
            // bean rather than those of the row's earlier use.
            holder.layout_person_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(pos,bean);
                    }
                }
            });
        }else {
            holder.layout_content.setVisibility(View.VISIBLE);

            holder.tv_name.setText(bean.getUserName());


            GlideEngine.loadImageOrText(holder.img_head,bean.getPhoto(),bean.getUserName());

            // Concatenating with an empty string always hands setText text, whatever type the
            // totals have.
            holder.tv_status_unstart.setText(""+bean.getUnstartTotal());
            holder.tv_status_doing.setText(""+bean.getDoingTotal());
            holder.tv_status_finish.setText(""+bean.getCompleteTotal());

            holder.layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(pos,bean);
                    }
                }
            });
        }

        return convertView;
    }



    /**
     * Caches the views of both sections so each recycled row is rebound without further lookups.
     */
    private class MyViewHolder {
        LinearLayout layout_content;


        LinearLayout layout_user_view;
        ImageView img_head;
        TextView tv_name;
        TextView tv_status_unstart;
        TextView tv_status_doing;
        TextView tv_status_finish;




        //个人看板筛选
        RelativeLayout layout_person_view;
        ImageView img_head_person;
        TextView tv_name_person;
        TextView tv_person_data;
        ImageView img_choose_person;
    }

    /**
     * Called with the position and bean of the tapped row, from whichever section is shown.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int pos, BoardListBean bean);
    }

    /**
     * Delegates to TUIUtils.startChat with the given user id and name and a fixed third argument
     * of 1.
     */
    public void toChat(String userId,String userName){
        TUIUtils.startChat(userId, userName, 1);
    }

}
