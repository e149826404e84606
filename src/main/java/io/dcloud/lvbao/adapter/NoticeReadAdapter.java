/*
 * Lists the users tied to a notice, each with an avatar and a name. In read mode it also shows a
 * formatted time when the entry has one. setData swaps the list and the mode together and redraws
 * every row. A row tap passes its position and bean to the registered listener, when one is set.
 */
package io.dcloud.lvbao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class NoticeReadAdapter extends RecyclerView.Adapter<NoticeReadAdapter.ViewHolder> {
    /**
     * Holds the caller's list object itself, so clear empties that same list.
     */
    private List<NoticeUserBean> dataList;
    Context context;
    private ItemSelectedListener itemSelectedListener;

    public void setOnItemSelectListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public interface ItemSelectedListener {
        void onItemClickItem(int postion, NoticeUserBean friendBean);

    }

    public NoticeReadAdapter(List<NoticeUserBean> data, Context context) {
        this.dataList = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    // 设置数据并刷新
    public void setData(List<NoticeUserBean> data,boolean isRead) {
        this.dataList = data;
        // The mode applies to every row on the next redraw.
        this.isRead=isRead;
        notifyDataSetChanged();
    }

    protected LayoutInflater mInflater;
    /**
     * Starts true, so rows created before any setData call show read times.
     */
    boolean isRead=true;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_notice_read, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final NoticeUserBean meetFriendBean = dataList.get(position);
        // The time is hidden first because holders are recycled. It is shown again only in read
        // mode with a non-empty updateTime.
        holder.tv_read_time.setVisibility(View.GONE);
        // "**" stands in for an empty user name when passed to the image-or-text loader.
        GlideEngine.loadImageOrText(holder.img_head, meetFriendBean.getPhoto(), StringUtil.isEmpty(meetFriendBean.getUserName())?"**":meetFriendBean.getUserName());
        holder.tv_name.setText(meetFriendBean.getUserName());
        if (isRead){
            if (!StringUtil.isEmpty(meetFriendBean.getUpdateTime())){
                holder.tv_read_time.setVisibility(View.VISIBLE);
                holder.tv_read_time.setText(DateUtil.strTimeToTime(meetFriendBean.getUpdateTime(),2));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemSelectedListener != null) {
                    // The position passed is the one captured when this row was bound.
                    itemSelectedListener.onItemClickItem(position, meetFriendBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_head;
        TextView tv_name;
        TextView tv_read_time;

        /**
         * Looks up the three child views once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_read_time = itemView.findViewById(R.id.tv_read_time);

        }

    }
}
