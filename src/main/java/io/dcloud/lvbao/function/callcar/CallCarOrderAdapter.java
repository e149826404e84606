/*
 * Binds each CarOrderBean to a row showing order id, status, addresses and creation time, and
 * picks the row's action label by whether the order has a partnerOrderId. The action button
 * reports the position, flag 1 and the order to OnSelectClickListener. The listener decides
 * whether that means linking or unlinking, which it can tell from the same field.
 */
package io.dcloud.lvbao.function.callcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 叫车历史订单。flag 1：关联案件（已关联时为解除关联）
 */
public class CallCarOrderAdapter extends RecyclerView.Adapter<CallCarOrderAdapter.ViewHolder> {
    /**
     * May be null, which getItemCount treats as zero rows; the list is held by reference, not
     * copied.
     */
    List<CarOrderBean> dataList = null;
    protected LayoutInflater mInflater;
    Context context;
    private OnSelectClickListener onSelectClickListener;

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutView;
        TextView tv_order_id;
        TextView tv_order_status;
        TextView tv_start_address;
        TextView tv_end_address;
        TextView tv_create_time;
        TextView tv_case_no;
        TextView tv_bind_case;

        ViewHolder(View itemView) {
            super(itemView);
            layoutView = itemView.findViewById(R.id.layout_view);
            tv_order_id = itemView.findViewById(R.id.tv_order_id);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            tv_start_address = itemView.findViewById(R.id.tv_start_address);
            tv_end_address = itemView.findViewById(R.id.tv_end_address);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_case_no = itemView.findViewById(R.id.tv_case_no);
            tv_bind_case = itemView.findViewById(R.id.tv_bind_case);
        }
    }

    public CallCarOrderAdapter(Context context, List<CarOrderBean> dataList) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Replaces the list and redraws every row, not only the changed ones.
     */
    public void setDataList(List<CarOrderBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_callcar_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CarOrderBean orderBean = dataList.get(position);
        holder.tv_order_id.setText("订单号：" + orderBean.getOrderId());
        holder.tv_order_status.setText(orderBean.getStatusName());
        holder.tv_start_address.setText(orderBean.getStartAddress());
        holder.tv_end_address.setText(orderBean.getEndAddress());
        holder.tv_create_time.setText(orderBean.getCreateTime());
        // An empty partnerOrderId marks an unlinked order, so the case number is hidden and the
        // button offers linking. Otherwise the case number shows, blank if missing, and the button
        // offers unlinking.
        if (StringUtil.isEmpty(orderBean.getPartnerOrderId())) {
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state.
            holder.tv_case_no.setVisibility(View.GONE);
            holder.tv_bind_case.setText("关联案件");
        } else {
            holder.tv_case_no.setVisibility(View.VISIBLE);
            holder.tv_case_no.setText("关联案件：" + (StringUtil.isEmpty(orderBean.getCaseNo()) ? "" : orderBean.getCaseNo()));
            holder.tv_bind_case.setText("解除关联");
        }
        // A fresh listener is set on each bind, capturing this bind's position and order.
        holder.tv_bind_case.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectClickListener != null) {
                    // The flag is always 1 here, and nothing is reported when no listener is set.
                    onSelectClickListener.onSelectClickListener(position, 1, orderBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * flag identifies the action pressed, and this adapter only sends 1.
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int pos, int flag, CarOrderBean orderBean);
    }
}
