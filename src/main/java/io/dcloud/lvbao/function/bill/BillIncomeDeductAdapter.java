/*
 * Shows a list of BusinessIncomeBean entries as rows of an item_income_deduct layout in a
 * RecyclerView. onCreateViewHolder inflates a row and binds its views through ViewHolder.
 * onBindViewHolder copies one bean's deduction name, direction and four money amounts into that
 * row, and shows the remark block only when the remark is non-empty. The list is held by
 * reference; setData swaps it and redraws every row.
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
import io.dcloud.lvbao.function.law.entity.BusinessIncomeBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class BillIncomeDeductAdapter extends RecyclerView.Adapter<BillIncomeDeductAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Rows come from this list by reference. It may be null, in which case the adapter reports
     * zero items.
     */
    private List<BusinessIncomeBean> mData;

    public BillIncomeDeductAdapter(Context mContext, List<BusinessIncomeBean> mData) {
        super();
        this.mContext = mContext;
        this.mData = mData;
    }

    // 更新数据方法
    public void setData(List<BusinessIncomeBean> mData) {
        // notifyDataSetChanged makes RecyclerView rebind all visible rows from the new list,
        // without item-level animations.
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent for layout parameters but not attached (false), as
        // RecyclerView attaches it itself.
        View mview = LayoutInflater.from(this.mContext).inflate(R.layout.item_income_deduct, parent, false);
        ViewHolder mholder = new ViewHolder(mview);
        return mholder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Holders are recycled, so the remark block is hidden first. Otherwise a row that earlier
        // showed a remark would keep it for an item without one.
        holder.layoutRemark.setVisibility(View.GONE);
        final BusinessIncomeBean itemBean = this.mData.get(position);

        holder.tvDeductItemName.setText(itemBean.getDeductItemName());
        // The four amounts each pass through Double.valueOf and then StringUtil.formatMoney, so a
        // value that cannot be parsed as a number throws during binding.
        holder.tvInitialAmount.setText(StringUtil.formatMoney(Double.valueOf(itemBean.getInitialAmount())));
        holder.tvDirection.setText(itemBean.getDirection());
        holder.tvCurrentAmount.setText(StringUtil.formatMoney(Double.valueOf(itemBean.getCurrentAmount())));
        holder.tvDeductAmount.setText(StringUtil.formatMoney(Double.valueOf(itemBean.getDeductAmount())));
        holder.tvBalanceAmount.setText(StringUtil.formatMoney(Double.valueOf(itemBean.getBalanceAmount())));

        // The remark layout becomes visible only for a non-empty remark. For an empty remark it
        // stays hidden from the reset above, and the old text in tvRemark is left unseen.
        if (!StringUtil.isEmpty(itemBean.getRemark())) {
            holder.layoutRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText(itemBean.getRemark());
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count. onBindViewHolder is only called for positions below this count, so a
        // null list never reaches mData.get.
        return this.mData == null ? 0 : this.mData.size();
    }

    /**
     * Holds the row's views. The ButterKnife.bind call in the constructor fills the annotated
     * fields by their ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_deduct_item_name)
        TextView tvDeductItemName;
        @BindView(R.id.tv_initial_amount)
        TextView tvInitialAmount;
        @BindView(R.id.tv_direction)
        TextView tvDirection;
        @BindView(R.id.tv_current_amount)
        TextView tvCurrentAmount;
        @BindView(R.id.tv_deduct_amount)
        TextView tvDeductAmount;
        @BindView(R.id.tv_balance_amount)
        TextView tvBalanceAmount;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.layout_remark)
        LinearLayout layoutRemark;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void onClick(int postion, BusinessIncomeBean obj);
    }
}
