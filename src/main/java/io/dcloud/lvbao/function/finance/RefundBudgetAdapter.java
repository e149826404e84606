/*
 * Lists refund records from BudgetInfo items, showing each as a negative amount, a refund status,
 * a last-update time and a flow number. Counts and items come from dataList, not from the list
 * handed to ArrayAdapter, so setData can swap lists and trigger a refresh. Rows are reused through
 * a ButterKnife-bound holder kept in the view tag.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 费用
 */

public class RefundBudgetAdapter extends ArrayAdapter<BudgetInfo> {

    private LayoutInflater mInflater;
    private Context mContext;
    int resource = 1;
    LinearLayoutManager manager = null;
    private SelectOnClickListener selectOnClickListener;
    private List<BudgetInfo> dataList;



    public RefundBudgetAdapter(Context context, int resource, List<BudgetInfo> objects) {
        super(context, resource, objects);
        mContext = context;
        this.resource = resource;
        dataList = objects;
        mInflater = LayoutInflater.from(context);
    }

    public void setItemSelectOnClickListener(SelectOnClickListener listener) {
        this.selectOnClickListener = listener;
    }

    /**
     * Replaces the list and stores where into resource before refreshing.
     */
    public void setData(List<BudgetInfo> dataList, int where) {
        this.dataList = dataList;
        this.resource = where;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // An empty or absent list gives zero rows, as judged by StringUtil.isEmpty, so getView is
        // not reached for it.
        return StringUtil.isEmpty(dataList)?0:dataList.size();
    }

    @Override
    public BudgetInfo getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_refund_budget, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BudgetInfo fundBean = dataList.get(position);
        // The minus sign is prepended to whatever formatMoney returns, marking each row as money
        // going out.
        holder.tvRefundAmount.setText("-" + StringUtil.formatMoney(fundBean.getAmount()));

        // Made visible first because a recycled row may have been hidden for an earlier item with
        // no status.
        holder.tvRefundStatus.setVisibility(View.VISIBLE);
        //审批状态 3 为已退款,其余为退款中
        if(!StringUtil.isEmpty(fundBean.getApprovalStatus())){
            // Example: status "3" shows 已退款, while "1" or any other non-empty value shows 退款中.
            holder.tvRefundStatus.setText(fundBean.getApprovalStatus().equals("3")?"已退款":"退款中");
        }else{
            holder.tvRefundStatus.setVisibility(View.GONE);
        }

        // An empty update time shows "--" instead of being passed to the date formatter.
        holder.tvRefundTime.setText(StringUtil.isEmpty(fundBean.getUpdateTime())?"--": DateUtil.strTimeToTime(fundBean.getUpdateTime(),3));
        holder.tvSerialNo.setText(fundBean.getRefundFlowNumber());

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_refund_amount)//退款金额
        TextView tvRefundAmount;
        @BindView(R.id.tv_refund_time)//退款时间
        TextView tvRefundTime;
        @BindView(R.id.tv_serial_no)
        TextView tvSerialNo;//流水号
        @BindView(R.id.tv_refund_status)//审批状态/已退款
        TextView tvRefundStatus;


        /**
         * Binds the four annotated fields from this row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectOnClickListener {
        void onClick(int position, BudgetInfo fundBean);
    }
}
