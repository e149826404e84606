/*
 * Feeds a ListView of audit fee records, one row per SecAuditFeeBean. Rows are recycled through a
 * MyViewHolder kept in the view tag, and each bind numbers the row and fills the payable, paid and
 * unpaid amounts, the invoice number and the remark.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SecAuditFeeBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SecAuditFeeAdapter extends BaseAdapter {

    List<SecAuditFeeBean> dataList = new ArrayList<>();
    Context context = null;

    /**
     * Keeps the caller's list by reference; setDataList later replaces it and redraws.
     */
    public SecAuditFeeAdapter(Context context , List<SecAuditFeeBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    private OnItemSelectListener onItemSelectListener;//接口对象

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    //点击接口
    public interface OnItemSelectListener {
        void OnItemSelect(View view , int position , SecAuditFeeBean secAuditFeeBean);//item点击事件
    }

    public void setDataList(List<SecAuditFeeBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public SecAuditFeeBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are looked up once per inflated row; recycled rows reuse the tagged holder, so
        // findViewById is not repeated.
        MyViewHolder myViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_secaudit_fee, parent, false);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        SecAuditFeeBean bean = dataList.get(position);
        // The label counts from one, so position 0 shows 内核费用1 and position 2 shows 内核费用3.
        myViewHolder.tv_item_num.setText("内核费用"+(position+1));
        // A null amount clears the text; otherwise the amount is converted with doubleValue,
        // formatted by StringUtil.removeLastZero and suffixed with " 元". The paid and unpaid
        // amounts below follow the same rule.
        myViewHolder.tv_payable_fee.setText(bean.getPayableFee()==null?null:(StringUtil.removeLastZero(bean.getPayableFee().doubleValue())+ " 元"));
        myViewHolder.tv_paid_fee.setText(bean.getPaidFee()==null?null:(StringUtil.removeLastZero(bean.getPaidFee().doubleValue())+ " 元"));
        myViewHolder.tv_unpaid_fee.setText(bean.getUnpaidFee()==null?null:(StringUtil.removeLastZero(bean.getUnpaidFee().doubleValue())+ " 元"));
        // Invoice number and remark are set even when null, so a recycled row never keeps the
        // previous record's text.
        myViewHolder.tv_invoice_number.setText(bean.getInvoiceNumber());
        myViewHolder.tv_remark.setText(bean.getRemark());

        return convertView;
    }

    /**
     * Looks up every row field by id once, when the row is inflated.
     */
    private class MyViewHolder {
        LinearLayout layout_view;
        TextView tv_item_num;//内核费用1
        TextView tv_payable_fee;//应付费用
        TextView tv_paid_fee;//实付费用
        TextView tv_unpaid_fee;//未付金额
        TextView tv_invoice_number;//收款发票号
        TextView tv_remark;//备注

        public MyViewHolder(View view) {
            layout_view = view.findViewById(R.id.layout_view);
            tv_item_num = view.findViewById(R.id.tv_item_num);
            tv_payable_fee = view.findViewById(R.id.tv_payable_fee);
            tv_paid_fee = view.findViewById(R.id.tv_paid_fee);
            tv_unpaid_fee = view.findViewById(R.id.tv_unpaid_fee);
            tv_invoice_number = view.findViewById(R.id.tv_invoice_number);
            tv_remark = view.findViewById(R.id.tv_remark);
        }
    }

}
