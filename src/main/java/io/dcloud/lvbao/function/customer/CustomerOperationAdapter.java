/*
 * Shows a list of CustomerOperationBean records as rows of the item_customer_track layout, giving
 * each row the operation text, the creator's name and a time. A time header appears on the first
 * row and on any row whose format-3 creation time differs from the row before it, so rows are
 * grouped by that value. The avatar view is always hidden.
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
import io.dcloud.lvbao.function.entity.obj.CustomerOperationBean;
import io.dcloud.lvbao.imutils.DateUtil;

import java.util.List;

public class CustomerOperationAdapter  extends RecyclerView.Adapter<CustomerOperationAdapter.ViewHolder> {

    /**
     * The caller's list is stored by reference; it may be null, and getItemCount then reports zero
     * rows.
     */
    List<CustomerOperationBean> operationBeanList =null ;
    Context context = null;
    /**
     * Inflater for the item views.
     */
    protected LayoutInflater mInflater;

    public CustomerOperationAdapter(Context context,List<CustomerOperationBean> operationBeanList) {
        this.context = context;
        this.operationBeanList = operationBeanList;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * Replaces the whole list and redraws every row; it computes no per-item change, so scroll
     * animations for single items do not run.
     */
    public void setDataSource(List<CustomerOperationBean> operationBeanList){
        this.operationBeanList = operationBeanList;
        this.notifyDataSetChanged();
    }
    OnDeleteListener onDeleteListener;
    public void setOnDeleteListener(OnDeleteListener onDeleteListener){
        this.onDeleteListener = onDeleteListener;
    }
    @Override
    public CustomerOperationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_customer_track, parent, false);
        return new CustomerOperationAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CustomerOperationAdapter.ViewHolder holder, int position) {
        // position is always below getItemCount, which is read from this same list.
        CustomerOperationBean bean = operationBeanList.get(position);

        // Visibility is reset on every bind because holders are reused. Without the reset, a
        // reused row would keep the header or hidden content from its previous item.
        holder.img_user_head.setVisibility(View.GONE);
        holder.tv_time.setVisibility(View.GONE);
        holder.tv_feed_content.setVisibility(View.VISIBLE);
        // Example: if rows 0 and 1 share a format-3 time and row 2 differs, headers show on rows 0
        // and 2 only. Row 0 always gets one because it has no predecessor.
        if (position == 0){
            holder.tv_time.setVisibility(View.VISIBLE);
        }else{
            if (! DateUtil.strTimeToTime(bean.getCreateTime(),3).equals(DateUtil.strTimeToTime(operationBeanList.get(position -1).getCreateTime(),3))){
                holder.tv_time.setVisibility(View.VISIBLE);
            }
        }
        // The header uses forMatterTime with format 4, while the row time uses strTimeToTime with
        // format 4; the two helpers can render the same value differently.
        holder.tv_time.setText(DateUtil.forMatterTime(bean.getCreateTime(),4));
        holder.tv_send_time.setText(DateUtil.strTimeToTime(bean.getCreateTime(),4));
        holder.tv_feed_content.setText(bean.getOperateContent());
        holder.tv_username.setText(bean.getCreateUserName());
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so a list that is still unset shows an empty view instead of
        // throwing.
        return operationBeanList != null ? operationBeanList.size() : 0;
    }


    /**
     * Looks up the row's views once per inflated layout, so binding a reused row does not search
     * the view tree again.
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
        void onDelete(CustomerOperationBean bean);
    }

}
