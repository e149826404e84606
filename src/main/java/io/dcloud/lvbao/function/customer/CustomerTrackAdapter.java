/*
 * Shows TrackBean follow-up records as rows of the same item_customer_track layout used for
 * operation records. Each row gets a time, its content, the creator's name and an avatar. The
 * avatar loads through GlideEngine from the creator's head URL, with the creator's name passed as
 * well. A time header appears on the first row and whenever a row's format-3 creation time differs
 * from the previous row's.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.TrackBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CustomerTrackAdapter  extends RecyclerView.Adapter<CustomerTrackAdapter.ViewHolder> {

    /**
     * May be null; getItemCount treats null as an empty list.
     */
    List<TrackBean> trackBeanList =null ;
    Context context = null;
    /**
     * Inflater for the item views.
     */
    protected LayoutInflater mInflater;

    public CustomerTrackAdapter(Context context, List<TrackBean> trackBeanList) {
        this.context = context;
        this.trackBeanList = trackBeanList;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * Replaces the list reference and redraws every row.
     */
    public void setDataSource(List<TrackBean> trackBeanList){
        this.trackBeanList = trackBeanList;
        this.notifyDataSetChanged();
    }
    OnDeleteListener onDeleteListener;
    public void setOnDeleteListener(OnDeleteListener onDeleteListener){
        this.onDeleteListener = onDeleteListener;
    }
    @Override
    public CustomerTrackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_customer_track, parent, false);
        return new CustomerTrackAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CustomerTrackAdapter.ViewHolder holder, int position) {
        // Unlike the operation list, the avatar stays visible here and is filled at the end of the
        // bind.
        TrackBean bean = trackBeanList.get(position);
        // The header is hidden first on every bind, so a recycled row cannot carry a header that
        // its new item should not have.
        holder.tv_time.setVisibility(View.GONE);
        holder.tv_feed_content.setVisibility(View.VISIBLE);
        // Example: times on rows 0–2 whose format-3 values are D1, D1 and D2 give headers on rows
        // 0 and 2.
        if (position == 0){
            holder.tv_time.setVisibility(View.VISIBLE);
        }else{
            if (! DateUtil.strTimeToTime(bean.getCreateTime(),3).equals(DateUtil.strTimeToTime(trackBeanList.get(position -1).getCreateTime(),3))){
                holder.tv_time.setVisibility(View.VISIBLE);
            }
        }
        holder.tv_time.setText(DateUtil.forMatterTime(bean.getCreateTime(),4));
        holder.tv_send_time.setText(DateUtil.strTimeToTime(bean.getCreateTime(),4));
        holder.tv_feed_content.setText(bean.getContent());
        holder.tv_username.setText(bean.getCreateUserName());
        // The avatar view is refilled on every bind, so a recycled row never shows the previous
        // user's image; the URL and the name go to loadImageOrText together.
        GlideEngine.loadImageOrText(holder.img_user_head,bean.getCreateUserHeadUrl(),bean.getCreateUserName());

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return trackBeanList != null ? trackBeanList.size() : 0;
    }


    /**
     * Caches the row's five views, found once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time,tv_feed_content,tv_username,tv_send_time;
        ImageView img_user_head;
        public ViewHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_feed_content = (TextView) view.findViewById(R.id.tv_feed_content);
            img_user_head = (ImageView) view.findViewById(R.id.img_user_head);
            tv_username = (TextView) view.findViewById(R.id.tv_username);
            tv_send_time = (TextView) view.findViewById(R.id.tv_send_time);
        }

    }
    public interface OnDeleteListener{
        void onDelete(TrackBean bean);
    }

}
