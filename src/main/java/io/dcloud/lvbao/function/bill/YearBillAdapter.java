/*
 * Adapter that draws bill rows with payment and invoice details: dates, months, amounts, customer
 * name, case number and invoice number. Like WagesListAdapter, it keeps a reference to the
 * caller's list and redraws everything on setData. Its ViewHolder gets its fields from
 * YearBillAdapter$ViewHolder_ViewBinding.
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
import io.dcloud.lvbao.function.law.entity.BillInfoBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class YearBillAdapter  extends RecyclerView.Adapter<YearBillAdapter.ViewHolder> {
    private List<BillInfoBean> mData;
    private Context mContext;
    /**
     * Set through setOnItemClickListener; onBindViewHolder here attaches no click handler.
     */
    OnItemClickListener  onItemClickListener=null;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public YearBillAdapter(Context mContext, List<BillInfoBean> data) {
        this.mContext = mContext;
        this.mData = data;
    }
    public void setData(List<BillInfoBean> data) {
        this.mData = data;
        // Swaps in the new list reference and rebinds all rows.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_year_bill,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BillInfoBean billInfoBean =mData.get(position);
        // Dates are formatted with DateUtil style 3 and months with style 9. The payment date
        // feeds both this field and tvAccountMonth.
        holder.tvCreateTime.setText(DateUtil.strTimeToTime(billInfoBean.getPayedDate(), 3));
        // The amount is converted with Double.valueOf before money formatting, so the value must
        // be numeric.
        holder.tvCollectAmount.setText(StringUtil.formatMoney(Double.valueOf(billInfoBean.getAmount())));
        holder.tvCompany.setText(billInfoBean.getCustomerName());
        holder.tvCaseNo.setText(billInfoBean.getCaseNo());
        holder.tvAccountMonth.setText(DateUtil.strTimeToTime(billInfoBean.getPayedDate(),9));
        // The invoice date supplies both the bill month here and the invoice day on the next line.
        holder.tvBillMonth.setText(DateUtil.strTimeToTime(billInfoBean.getInvoiceDate(),9));
        holder.tvTicketDay.setText(DateUtil.strTimeToTime(billInfoBean.getInvoiceDate(),3));
        holder.tvTicketNum.setText(billInfoBean.getInvoiceNumber());
        // The invoice amount goes through the same Double.valueOf and formatMoney path as the
        // collected amount.
        holder.tvTicketAmount.setText(StringUtil.formatMoney(Double.valueOf(billInfoBean.getInvoiceAmount())));

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mData == null ? 0 :mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_collect_amount)
        TextView tvCollectAmount;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_case_no)
        TextView tvCaseNo;
        @BindView(R.id.tv_account_month)
        TextView tvAccountMonth;
        @BindView(R.id.tv_bill_month)
        TextView tvBillMonth;
        @BindView(R.id.tv_ticket_day)
        TextView tvTicketDay;
        @BindView(R.id.tv_ticket_num)
        TextView tvTicketNum;
        @BindView(R.id.tv_ticket_amount)
        TextView tvTicketAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the ten fields from this row's view; see the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same callback shape as WagesListAdapter.OnItemClickListener: a row position and its bean.
     */
    public  interface OnItemClickListener  {
        void onClick(int position, BillInfoBean wagesItemBean);
    }

}
