/*
 * Lists fee-collection requests (ChargeBean) in rows of item_collect_money. Each row shows a
 * payment badge, amount, customer, three dates and a remark, with delete and add buttons. Rows
 * come from the caller's list held in dataList, which setData can replace and clear empties.
 * getView reuses rows through a ViewHolder kept in the row's tag. Button visibility is settled in
 * stages on each bind: defaults, add on the last row, delete hidden when paid, then resource 1
 * hiding both, which overrides the rest.
 */
package io.dcloud.lvbao.function.adapter.adviser;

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

public class CollectMoneyAdapter extends ArrayAdapter<ChargeBean> {
    Context context = null;
    int resource = 0;
    /**
     * Refers to the caller's list, not a copy, so clear() empties that list too.
     */
    private List<ChargeBean> dataList = null;
    protected LayoutInflater mInflater;
    private OnBtnListener onBtnListener;

    public CollectMoneyAdapter(Context context, int resource, List<ChargeBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.dataList = objects;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnBtnListener(OnBtnListener listener) {
        this.onBtnListener = listener;
    }

    public void setData(List<ChargeBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when StringUtil.isEmpty judges dataList empty, otherwise the list size.
     */
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public ChargeBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated and reused through the
     * tag.
     */
    class ViewHolder {
        LinearLayout layout_collect_money;
        TextView tv_apply_compliestatus, tv_apply_time, tv_collect_money, tv_customer, tv_should_paytime, tv_paytime,
                tv_pay_remark;
        LinearLayout layout_add, layout_delete;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView triggers inflation and holder creation; recycled rows take
        // their holder from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_collect_money, null);
            holder = new ViewHolder();
            holder.layout_collect_money = (LinearLayout) convertView.findViewById(R.id.layout_collect_money);
            holder.tv_apply_compliestatus = (TextView) convertView.findViewById(R.id.tv_apply_compliestatus);
            holder.tv_apply_time = (TextView) convertView.findViewById(R.id.tv_apply_time);
            holder.tv_collect_money = (TextView) convertView.findViewById(R.id.tv_collect_money);
            holder.tv_customer = (TextView) convertView.findViewById(R.id.tv_customer);
            holder.tv_should_paytime = (TextView) convertView.findViewById(R.id.tv_should_paytime);
            holder.tv_paytime = (TextView) convertView.findViewById(R.id.tv_paytime);
            holder.tv_pay_remark = (TextView) convertView.findViewById(R.id.tv_pay_remark);
            holder.layout_delete = (LinearLayout) convertView.findViewById(R.id.layout_delete);
            holder.layout_add = (LinearLayout) convertView.findViewById(R.id.layout_add);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ChargeBean chargeBean = dataList.get(position);
        // Exceptions thrown while binding are printed and skip the remaining steps for this row.
        try {
            // Defaults on every bind: add hidden and delete shown, then add shown only on the
            // final row, e.g. position 2 of 3 items.
            holder.layout_add.setVisibility(View.GONE);
            holder.layout_delete.setVisibility(View.VISIBLE);
            if (position == dataList.size() - 1) {
                holder.layout_add.setVisibility(View.VISIBLE);
            }
            // status "2" shows 未支付 in orange, and "3" shows 已支付 in green and also removes the
            // delete button; an empty status hides the badge.
            if (StringUtil.isEmpty(chargeBean.getStatus())) {
                holder.tv_apply_compliestatus.setVisibility(View.GONE);
            } else {
                holder.tv_apply_compliestatus.setVisibility(View.VISIBLE);
                if (chargeBean.getStatus().equals("2")) {
                    holder.tv_apply_compliestatus.setText("未支付");
                    holder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    holder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                } else if (chargeBean.getStatus().equals("3")) {
                    holder.tv_apply_compliestatus.setText("已支付");
                    holder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                    holder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                    holder.layout_delete.setVisibility(View.GONE);
                }
            }
            // Keeps the first 10 characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd". A
            // shorter string is shown whole.
            holder.tv_apply_time.setText(StringUtil.isEmpty(chargeBean.getCreateTime()) ? "" : chargeBean.getCreateTime().substring(0, Math.min(10, chargeBean.getCreateTime().length())));
            holder.tv_customer.setText(chargeBean.getCustomerName());
            // The amount is concatenated as it stands after the ¥ and space prefix.
            holder.tv_collect_money.setText("¥ " + chargeBean.getAmount());
            // Due and payment times use the same 10-character truncation as the creation time.
            holder.tv_should_paytime.setText(StringUtil.isEmpty(chargeBean.getApplyTime()) ? "" : chargeBean.getApplyTime().substring(0, Math.min(10, chargeBean.getApplyTime().length())));
            holder.tv_paytime.setText(StringUtil.isEmpty(chargeBean.getPaymentTime()) ? "" : chargeBean.getPaymentTime().substring(0, Math.min(10, chargeBean.getPaymentTime().length())));
            holder.tv_pay_remark.setText(chargeBean.getRemark());
            // Forwards the tapped view, the position and the charge's chargeApplyId, but only when
            // a listener is registered.
            holder.layout_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnListener != null) {
                        onBtnListener.onDelectListener(v, position, chargeBean.getChargeApplyId());
                    }
                }
            });
            // Forwards only the view and position, leaving the listener to decide what to add.
            holder.layout_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnListener != null) {
                        onBtnListener.onAddListener(v, position);
                    }
                }
            });
            // Checked last, after the listeners are attached, so in mode 1 both buttons are hidden
            // even on the final row or for an unpaid charge.
            if (resource == 1) {
                holder.layout_delete.setVisibility(View.GONE);
                holder.layout_add.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    /**
     * 清空
     */
    public void clear() {
        // Overrides ArrayAdapter.clear to empty the list in dataList, then redraws so getCount
        // returns 0.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Delete receives the view, position and charge apply id; add receives only the view and
     * position.
     */
    public interface OnBtnListener {
        public void onDelectListener(View view, int position, String applyId);

        public void onAddListener(View view, int position);
    }
}
