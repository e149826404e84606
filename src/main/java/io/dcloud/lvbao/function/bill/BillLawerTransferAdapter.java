/*
 * Shows a list of LawyerBillBean transfers as rows of an item_bill_lawer_transfer layout in a
 * RecyclerView. Each bind first hides the optional remark and case-number blocks. It then colours
 * the amount by transfer direction, writes the time, both party names and the transfer tax, and
 * reveals the optional blocks only when their values are non-empty. The static
 * ConstantUtils.hideTransferTax flag is read on every bind, so it decides whether the tax row
 * appears each time a row is bound. setData replaces the list reference and redraws all rows.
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

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class BillLawerTransferAdapter extends RecyclerView.Adapter<BillLawerTransferAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and read at bind time. A null list gives zero items.
     */
    private List<LawyerBillBean> mData;

    public BillLawerTransferAdapter(Context mContext, List<LawyerBillBean> mData) {
        super();
        this.mContext = mContext;
        this.mData = mData;
    }

    // 更新数据方法
    public void setData(List<LawyerBillBean> mData) {
        // Every visible row is rebound from the new list; no per-item change is reported.
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout parameters but not attached, because RecyclerView
        // adds the row itself.
        View mview = LayoutInflater.from(this.mContext).inflate(R.layout.item_bill_lawer_transfer, parent, false);
        ViewHolder mholder = new ViewHolder(mview);
        return mholder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LawyerBillBean itemBean = this.mData.get(position);

        // Recycled holders may still show these blocks from a previous item, so both are reset to
        // GONE before the checks further down decide.
        holder.layoutRemark.setVisibility(View.GONE);
        holder.layoutCaseNo.setVisibility(View.GONE);

        // The direction name is wrapped in parentheses; for a name "X" the label reads "(X)".
        holder.tvAmountType.setText("(" + itemBean.getTransferDirectionName() + ")");
        // Only the exact string "1" selects the first branch, which uses the color3DAD63 resource
        // and shows the receiving user. Any other value, including an empty string, uses
        // colorDA361F and shows the sending user. A null direction throws NullPointerException on
        // this equals call.
        if (itemBean.getTransferDirection().equals("1")) {
            holder.tvAmount.setTextColor(mContext.getResources().getColor(R.color.color3DAD63));
            holder.tvAmount.setText(StringUtil.formatMoney(Double.valueOf(itemBean.getTransferAmount())));
            holder.tvAmountType.setTextColor(mContext.getResources().getColor(R.color.color3DAD63));

            holder.tvUser.setText(itemBean.getToUserName());
        } else {
            holder.tvAmount.setTextColor(mContext.getResources().getColor(R.color.colorDA361F));
            holder.tvAmount.setText(StringUtil.formatMoney(Double.valueOf(itemBean.getTransferAmount())));
            holder.tvAmountType.setTextColor(mContext.getResources().getColor(R.color.colorDA361F));

            holder.tvUser.setText(itemBean.getUserName());
        }
        // When the date is empty the label reads "转账时间：--"; otherwise the date is converted by
        // DateUtil.strTimeToTime with mode 2 and appended after the same prefix.
        holder.tvTransTime.setText("转账时间：" + (StringUtil.isEmpty(itemBean.getDate()) ? "--" : DateUtil.strTimeToTime(itemBean.getDate(), 2)));

        // Forced visible on every bind, so a recycled row always shows both the sender and
        // receiver names.
        holder.layoutUserName.setVisibility(View.VISIBLE);
        holder.tvUserName.setText(itemBean.getUserName());
        holder.tvToUserName.setText(itemBean.getToUserName());

        // The tax row is shown first and then hidden when the flag is set. This way a recycled row
        // follows the current flag value in both directions.
        holder.layoutTransferTax.setVisibility(View.VISIBLE);
        holder.tvTransferTax.setText(StringUtil.formatMoney(Double.valueOf(itemBean.getTransferTax())));
        if (ConstantUtils.hideTransferTax) {//隐藏交易服务费
            holder.layoutTransferTax.setVisibility(View.GONE);
        }

        // Case number and remark are each revealed only for a non-empty value. For an empty value
        // they stay hidden from the reset at the top.
        if (!StringUtil.isEmpty(itemBean.getCaseNo())) {
            holder.layoutCaseNo.setVisibility(View.VISIBLE);
            holder.tvCaseNo.setText(itemBean.getCaseNo());
        }
        if (!StringUtil.isEmpty(itemBean.getRemark())) {
            holder.layoutRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText(itemBean.getRemark());
        }

    }

    @Override
    public int getItemCount() {
        // Null-safe count. Binding is only requested for positions below it, so a null list never
        // reaches mData.get.
        return this.mData == null ? 0 : this.mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_amount_type)
        TextView tvAmountType;
        @BindView(R.id.tv_trans_time)
        TextView tvTransTime;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.layout_user_name)
        LinearLayout layoutUserName;
        @BindView(R.id.tv_to_user_name)
        TextView tvToUserName;
        @BindView(R.id.tv_transfer_tax)
        TextView tvTransferTax;
        @BindView(R.id.layout_transfer_tax)
        LinearLayout layoutTransferTax;
        @BindView(R.id.layout_case_no)
        LinearLayout layoutCaseNo;
        @BindView(R.id.tv_case_no)
        TextView tvCaseNo;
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
        void onClick(int postion, LawyerBillBean obj);
    }

}
