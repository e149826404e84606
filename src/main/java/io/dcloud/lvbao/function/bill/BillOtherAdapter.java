/*
 * Shows LawyerBillBean rows in the item_bill_other layout for a RecyclerView. The flag given at
 * construction picks one of two row styles for every row, and setData swaps the whole list and
 * redraws it. Each bind resets the optional parts of the row first, then fills the title, the date
 * line, the formatted amount and an optional remark.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 账单其他明细列表
 */

public class BillOtherAdapter extends RecyclerView.Adapter<BillOtherAdapter.ViewHolder> {

    int flag = 0;//0显示条目与日期，1显示客户名称及开票/收款日期
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private List<LawyerBillBean> mData;
    private Context mContext;

    public BillOtherAdapter(Context mContext, List<LawyerBillBean> mData, int flag) {
        this.mContext = mContext;
        this.flag = flag;
        this.mData = mData;
    }

    /**
     * Replaces the list and redraws every row, with no per-item change notice.
     */
    public void setData(List<LawyerBillBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_other, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final LawyerBillBean data = mData.get(position);
        // Rows are recycled, so the optional views are reset on each bind; without this, a remark
        // or invoice number from an earlier row would still show.
        viewHolder.layoutContent.setVisibility(View.VISIBLE);
        viewHolder.viewLine.setVisibility(View.GONE);
        viewHolder.layoutRemark.setVisibility(View.GONE);
        viewHolder.tvInvoiceNum.setVisibility(View.GONE);
        // Flag 0 uses a gray background and the item as the title; flag 1 adds a divider and uses
        // the customer name.
        if (flag == 0) {
            viewHolder.layoutContent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_grayedit));
            viewHolder.tvIncomeTitle.setText(data.getItem());
            // The date goes through DateUtil.strTimeToTime with style 3; an empty date shows "--".
            viewHolder.tvTime.setText("日期：" + (!StringUtil.isEmpty(data.getDate()) ? DateUtil.strTimeToTime(data.getDate(), 3) : "--"));
        } else if (flag == 1) {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
            viewHolder.tvIncomeTitle.setText(StringUtil.isEmpty(data.getCustomerName()) ? "--" : data.getCustomerName());
            // Type "1" shows the invoice number and the invoice date; types "2" and "3" show the
            // receipt date; other types set no date text.
            if (data.getType().equals("1")) {
                viewHolder.tvInvoiceNum.setVisibility(View.VISIBLE);
                viewHolder.tvInvoiceNum.setText("发票号：" + data.getInvoiceNumber());
                viewHolder.tvTime.setText("开票日期：" + (!StringUtil.isEmpty(data.getDate()) ? DateUtil.strTimeToTime(data.getDate(), 3) : "--"));
            } else if (data.getType().equals("2")) {
                viewHolder.tvTime.setText("收款日期：" + (!StringUtil.isEmpty(data.getDate()) ? DateUtil.strTimeToTime(data.getDate(), 3) : "--"));
            } else if (data.getType().equals("3")) {
                viewHolder.tvTime.setText("收款日期：" + (!StringUtil.isEmpty(data.getDate()) ? DateUtil.strTimeToTime(data.getDate(), 3) : "--"));
            }
        }

        // The amount string is parsed with Double.valueOf, so text that is not a number throws
        // NumberFormatException.
        viewHolder.tvIncomeValue.setText(StringUtil.formatMoney(Double.valueOf(data.getAmount())));

        // The remark block appears only when the remark is not empty; otherwise it stays hidden
        // from the reset above.
        if (!StringUtil.isEmpty(data.getRemark())) {
            viewHolder.layoutRemark.setVisibility(View.VISIBLE);
            viewHolder.tvRemark.setText(data.getRemark());
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_income_title)
        TextView tvIncomeTitle;
        @BindView(R.id.tv_income_value)
        TextView tvIncomeValue;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_invoice_num)
        TextView tvInvoiceNum;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.layout_remark)
        LinearLayout layoutRemark;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        /**
         * Fills the annotated fields from the row view, so they are ready before onBindViewHolder
         * reads them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callback shape that takes a row index and that row's bean.
     */
    public interface OnClickListener {
        void onClick(int index, LawyerBillBean lawyerBillBean);
    }

}
