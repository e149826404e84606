/*
 * Lists per-person expense entries, one card per LawyerBillBean, using the item_person_expenses
 * layout. On each bind the card's top section is hidden and its bill and provident fund sections
 * are shown. The six description labels are overwritten with fixed Chinese captions (name, month,
 * salary, salary and social security total, and social security personal and unit). The values are
 * then filled from the bean, with each amount passed through StringUtil.formatTosepara. The
 * fragment hands the list in through the constructor; setData replaces it and redraws all rows.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class PersonExpensesAdapter extends RecyclerView.Adapter<PersonExpensesAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference, not copied, so the list passed in is the one read on each bind; null is
     * allowed and shows no rows.
     */
    private List<LawyerBillBean> mData;

    public PersonExpensesAdapter(Context mContext, List<LawyerBillBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setData(List<LawyerBillBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public PersonExpensesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_person_expenses, parent, false);
        final PersonExpensesAdapter.ViewHolder viewHolder = new PersonExpensesAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonExpensesAdapter.ViewHolder holder, int position) {
        LawyerBillBean data = mData.get(position);
        // Visibility and captions are set on every bind rather than once in the holder, so a
        // reused holder ends in the same state whatever it showed before.
        holder.layoutTopView.setVisibility(View.GONE);
        holder.layoutBillView.setVisibility(View.VISIBLE);
        holder.layoutProvidentFund.setVisibility(View.VISIBLE);
        holder.tvCurrentIncomeDes.setText("姓名");
        holder.tvRefundTotalDes.setText("月份");
        holder.tvAddedTaxAmountDes.setText("工资");
        holder.tvAdditionalTaxAmountDes.setText("工资社保总计");
        holder.tvLeaveCostDes.setText("社保(个人)");
        holder.tvArchiveFeeDes.setText("社保(单位)");
        // Name and month are shown as the bean gives them; the six amounts below each go through
        // formatTosepara.
        holder.tvCurrentIncome.setText(data.getUserName());
        holder.tvRefundTotal.setText(data.getExpendMonth());
        holder.tvAddedTaxAmount.setText(StringUtil.formatTosepara(data.getSalary()));
        // The total field shows the bean's getAmount as it is, not a sum of the values around it.
        holder.tvAdditionalTaxAmount.setText(StringUtil.formatTosepara(data.getAmount()));
        holder.tvLeaveCost.setText(StringUtil.formatTosepara(data.getSocialSecurityPersonal()));
        holder.tvArchiveFee.setText(StringUtil.formatTosepara(data.getSocialSecurityUnit()));
        holder.tvProvidentFundPerson.setText(StringUtil.formatTosepara(data.getProvidentFundPersonal()));
        holder.tvProvidentFundUnit.setText(StringUtil.formatTosepara(data.getProvidentFundUnit()));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mData == null ? 0 : mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_current_income_des)
        TextView tvCurrentIncomeDes;
        @BindView(R.id.tv_current_income)
        TextView tvCurrentIncome;
        @BindView(R.id.tv_refund_total_des)
        TextView tvRefundTotalDes;
        @BindView(R.id.tv_refund_total)
        TextView tvRefundTotal;
        @BindView(R.id.tv_added_tax_amount_des)
        TextView tvAddedTaxAmountDes;
        @BindView(R.id.tv_added_tax_amount)
        TextView tvAddedTaxAmount;
        @BindView(R.id.tv_additional_tax_amount_des)
        TextView tvAdditionalTaxAmountDes;
        @BindView(R.id.tv_additional_tax_amount)
        TextView tvAdditionalTaxAmount;
        @BindView(R.id.tv_leave_cost_des)
        TextView tvLeaveCostDes;
        @BindView(R.id.tv_leave_cost)
        TextView tvLeaveCost;
        @BindView(R.id.tv_archive_fee_des)
        TextView tvArchiveFeeDes;
        @BindView(R.id.tv_archive_fee)
        TextView tvArchiveFee;
        @BindView(R.id.layout_top_view)
        LinearLayout layoutTopView;
        @BindView(R.id.layout_bill_view)
        LinearLayout layoutBillView;
        @BindView(R.id.tv_provident_fund_person)
        TextView tvProvidentFundPerson;
        @BindView(R.id.tv_provident_fund_unit)
        TextView tvProvidentFundUnit;
        @BindView(R.id.layout_provident_fund)
        LinearLayout layoutProvidentFund;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnClickListener{
        void onClick(int p, LawyerBillBean data);
    }
}
