/*
 * Binds a list of charge records to rows of item_new_casecollect_money. Each row shows three
 * dates, the amount, payer, remark, a paid or unpaid label, a delete button and two allocation
 * entries. A ViewHolder kept as the view's tag caches the row's views. Each bind first resets the
 * delete and allocation views, since a recycled row keeps whatever the last record set. Delete and
 * allocation taps go to the OnBtnListener with the row position; the adapter itself changes no
 * data on a tap.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ChargeBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class NewCollectMoneyAdapter extends ArrayAdapter<ChargeBean> {
    Context context = null;
    /**
     * Mode flag from the constructor's textViewResourceId; the value 1 hides the delete button on
     * every row. It is applied last in getView, so it overrides the status-based visibility.
     */
    int resource = 0;
    /**
     * Backing list read by getCount, getItem and getView. It holds the same list object passed in,
     * so clear() empties the caller's list too.
     */
    private List<ChargeBean> dataList = null;
    protected LayoutInflater mInflater;
    /**
     * Null until setOnBtnListener is called; every tap handler checks it and does nothing while it
     * is null.
     */
    private NewCollectMoneyAdapter.OnBtnListener onBtnListener;

    public NewCollectMoneyAdapter(Context context, int textViewResourceId, List<ChargeBean> list) {
        super(context, textViewResourceId, list);
        this.context = context;
        dataList = list;
        resource = textViewResourceId;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnBtnListener(NewCollectMoneyAdapter.OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    /**
     * Replaces only dataList; the ArrayAdapter super keeps its original list, but the count, item
     * lookup and binding all read dataList.
     */
    public void setData(List<ChargeBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public ChargeBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Binds in order: reset the delete and allocation views, set the status label and the
     * allocation views it unlocks, fill the text fields, attach the three click handlers, then
     * apply the mode flag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewCollectMoneyAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_new_casecollect_money, null);
            viewHolder = new NewCollectMoneyAdapter.ViewHolder();
            viewHolder.layout_collect_money = (LinearLayout) convertView.findViewById(R.id.layout_collect_money);
            viewHolder.tv_apply_compliestatus = (TextView) convertView.findViewById(R.id.tv_apply_compliestatus);
            viewHolder.tv_apply_time = (TextView) convertView.findViewById(R.id.tv_apply_time);
            viewHolder.tv_budget_payer = (TextView) convertView.findViewById(R.id.tv_budget_payer);
            viewHolder.tv_remark = (TextView) convertView.findViewById(R.id.tv_remark);
            viewHolder.tv_apply_money = (TextView) convertView.findViewById(R.id.tv_apply_money);
            viewHolder.tv_should_paytime = (TextView) convertView.findViewById(R.id.tv_should_paytime);
            viewHolder.tv_paytime = (TextView) convertView.findViewById(R.id.tv_paytime);
            viewHolder.layout_delete = (LinearLayout) convertView.findViewById(R.id.layout_delete);

            //分配
            viewHolder.layout_allocation_des = (LinearLayout) convertView.findViewById(R.id.layout_allocation_des);
            viewHolder.layout_to_allocation = (LinearLayout) convertView.findViewById(R.id.layout_to_allocation);
            viewHolder.tv_allocation = (TextView) convertView.findViewById(R.id.tv_allocation);
            viewHolder.tv_allocation_point = (TextView) convertView.findViewById(R.id.tv_allocation_point);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NewCollectMoneyAdapter.ViewHolder) convertView.getTag();
        }
        final ChargeBean chargeBean = dataList.get(position);

        // Sets the default state of delete shown and all allocation views hidden. The branches
        // below only ever show allocation views or hide delete, never the reverse, so without this
        // a recycled row would keep its old layout.
        viewHolder.layout_delete.setVisibility(View.VISIBLE);
        viewHolder.layout_allocation_des.setVisibility(View.GONE);
        viewHolder.layout_to_allocation.setVisibility(View.GONE);
        viewHolder.tv_allocation.setVisibility(View.GONE);
        viewHolder.tv_allocation_point.setVisibility(View.GONE);

        if (StringUtil.isEmpty(chargeBean.getStatus())) {
            viewHolder.tv_apply_compliestatus.setVisibility(View.GONE);
        } else {
            viewHolder.tv_apply_compliestatus.setVisibility(View.VISIBLE);
            // Status "2" shows the unpaid label in orange and "3" the paid label in green. Any
            // other status, empty or not, hides the label and leaves the allocation views hidden.
            if (chargeBean.getStatus().equals("2")) {
                viewHolder.tv_apply_compliestatus.setText("未支付");
                viewHolder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                viewHolder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            } else if (chargeBean.getStatus().equals("3")) {
                viewHolder.tv_apply_compliestatus.setText("已支付");
                viewHolder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                viewHolder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btn17908e);

                // A paid charge offers no delete button.
                viewHolder.layout_delete.setVisibility(View.GONE);
                //未分配且可分配时显示分配入口
                if (!chargeBean.isAlloted() && chargeBean.isAllotAble()) {
                    viewHolder.layout_to_allocation.setVisibility(View.VISIBLE);
                    viewHolder.tv_allocation_point.setVisibility(View.VISIBLE);
                    viewHolder.tv_allocation_point.setText("至关账截止日:剩余" + chargeBean.getCloseDays() + "天,请速分配提交!");
                }
                if (chargeBean.isAlloted()) {
                    viewHolder.layout_allocation_des.setVisibility(View.VISIBLE);
                    viewHolder.tv_allocation.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.tv_apply_compliestatus.setVisibility(View.GONE);
            }
        }
        // Keeps only the first ten characters of the created, apply and payment times. A non-empty
        // value shorter than ten characters makes substring throw.
        viewHolder.tv_apply_time.setText(StringUtil.isEmpty(chargeBean.getCreateTime()) ? "--" : chargeBean.getCreateTime().substring(0, 10));
        // Unlike the date fields, the amount has no placeholder: it is always formatted and
        // prefixed with "¥ ".
        viewHolder.tv_apply_money.setText("¥ " + StringUtil.getFormatMoney(chargeBean.getAmount() + ""));
        viewHolder.tv_should_paytime.setText(StringUtil.isEmpty(chargeBean.getApplyTime()) ? "--" : chargeBean.getApplyTime().substring(0, 10));
        viewHolder.tv_paytime.setText(StringUtil.isEmpty(chargeBean.getPaymentTime()) ? "--" : chargeBean.getPaymentTime().substring(0, 10));
        viewHolder.tv_budget_payer.setText(StringUtil.isEmpty(chargeBean.getBudgetPayer()) ? "--" : chargeBean.getBudgetPayer());
        viewHolder.tv_remark.setText(StringUtil.isEmpty(chargeBean.getRemark()) ? "--" : chargeBean.getRemark());
        // Handlers are reattached on each bind so the position and chargeBean they capture match
        // the record now shown. The position parameter is not declared final, but it is never
        // reassigned, so the anonymous classes can capture it.
        viewHolder.layout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.onDelectListener(v, position, chargeBean.getChargeApplyId());
                }
            }
        });

        // Both allocation views call toAllocation with the same chargeBean; the int tells them
        // apart: 1 comes from the entry for an unallocated charge, 2 from the description of an
        // allocated one.
        viewHolder.layout_to_allocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.toAllocation(v, position, 1, chargeBean);
                }
            }
        });

        viewHolder.layout_allocation_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnListener != null) {
                    onBtnListener.toAllocation(v, position, 2, chargeBean);
                }
            }
        });

        // Runs after the status branch, so it also hides delete on unpaid rows and rows without a
        // status.
        if (resource == 1) {//不显示删除操作
            viewHolder.layout_delete.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public void clear() {
        // Empties dataList in place, which is the caller's list object, then redraws.
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder {
        LinearLayout layout_collect_money;
        TextView tv_apply_compliestatus;
        TextView tv_apply_time;
        TextView tv_budget_payer;
        TextView tv_remark;
        TextView tv_apply_money;
        TextView tv_should_paytime;
        TextView tv_paytime;
        LinearLayout layout_delete;
        LinearLayout layout_to_allocation;
        LinearLayout layout_allocation_des;
        TextView tv_allocation;
        TextView tv_allocation_point;

    }

    /**
     * Callbacks for the row's buttons: delete receives only the charge apply id, while allocation
     * receives the whole ChargeBean plus the 1 or 2 type.
     */
    public interface OnBtnListener {
        //删除
        public void onDelectListener(View v, int position, String chargeApplyId);

        //分配
        public void toAllocation(View v, int position, int type, ChargeBean chargeBean);
    }
}
