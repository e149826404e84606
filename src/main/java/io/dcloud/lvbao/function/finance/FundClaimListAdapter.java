/*
 * Shows a list of BudgetInfo fund records in one of several display modes, picked by an integer
 * code that is also passed to ArrayAdapter as its resource argument. getView inflates a row,
 * attaches a ButterKnife-bound ViewHolder as its tag, then fills either the claim layout (any mode
 * but 4) or the refund-style layout (mode 4). setData swaps both the list and the mode, then asks
 * the list to redraw. The action button on each claim row reports its position and record to the
 * listener set through setItemSelectOnClickListener, and refund rows nest a RefundBudgetAdapter
 * inside a MyListView.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

public class FundClaimListAdapter extends ArrayAdapter<BudgetInfo> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list read by getCount, getItem and getView; setData replaces only this field, not the
     * list the superclass was built with.
     */
    private List<BudgetInfo> dataList;
    private SelectOnClickListener selectOnClickListener;
    /**
     * Display mode: 4 selects the refund-style layout, 1 allows amount masking, and 2 and 3 change
     * the button label.
     */
    int resource = 1;
    LinearLayoutManager manager = null;

    public interface SelectOnClickListener {
        public void onClick(int position, BudgetInfo entity);
    }

    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }

    public FundClaimListAdapter(Context context, int rs, List<BudgetInfo> dataList) {
        super(context, rs, dataList);
        this.mContext = context;
        this.resource = rs;
        this.dataList = dataList;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<BudgetInfo> dataList, int rs) {
        this.dataList = dataList;
        this.resource = rs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports 0 rows whenever StringUtil.isEmpty says the list is empty, and otherwise its
        // size.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public BudgetInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_fundclaim_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BudgetInfo budgetInfo = dataList.get(position);
        // Rows are recycled, so all three containers are hidden first and only those for the
        // current mode are shown again. Without this reset, a row reused across a mode change
        // would show both layouts.
        holder.layoutClaim.setVisibility(View.GONE);
        holder.layoutClaimOther.setVisibility(View.GONE);
        holder.viewTop.setVisibility(View.GONE);
        if (resource == 4) {
            holder.layoutClaimOther.setVisibility(View.VISIBLE);
            holder.viewTop.setVisibility(View.VISIBLE);
            // The refund block stays hidden unless this record has a non-empty refund list; the
            // reset matters for recycled rows.
            holder.layoutRefund.setVisibility(View.GONE);
            // The refunded amount gets a leading minus sign in front of its formatted text.
            holder.tvAmounts.setText("-" + StringUtil.formatMoney(budgetInfo.getRefundedAmount()));
            holder.tvPayer.setText(budgetInfo.getPayer());
            holder.tvPayTime.setText(!StringUtil.isEmpty(budgetInfo.getBudgetDate()) ? DateUtil.strTimeToTime(budgetInfo.getBudgetDate(), 3) : "--");
            holder.tvReceiveAmount.setText(StringUtil.formatMoney(budgetInfo.getAmount()));
            holder.tvLawyer.setText(budgetInfo.getBudgetLawyerName());
            if (!StringUtil.isEmpty(budgetInfo.getRefundBudgetList())) {
                holder.layoutRefund.setVisibility(View.VISIBLE);
                // The label is built from the list size; for example, three refunds give 共3笔退款.
                holder.tvRefundCount.setText("共" + budgetInfo.getRefundBudgetList().size() + "笔退款");
                // A new nested adapter is built on every bind, so the inner list always matches
                // this record.
                RefundBudgetAdapter adapter = new RefundBudgetAdapter(mContext, 0, budgetInfo.getRefundBudgetList());
                holder.lvRefund.setAdapter(adapter);
            }
        } else {
            holder.layoutClaim.setVisibility(View.VISIBLE);
            // The status badge is hidden by default and shown again only when the record carries
            // an approval status.
            holder.tvStatus.setVisibility(View.GONE);
            // Amount and remark are masked only when all three conditions hold: the mode is 1,
            // WorkPromissionUtil.isWorkPromis returns false for the given id string, and
            // ConstantUtils.financeHideAmounFlag is true. Every other case shows them in full,
            // with "--" for an empty remark.
            if (resource == 1 && !WorkPromissionUtil.isWorkPromis(mContext, "9292b3ec-0315-11f0-8a33-0242ac110002") && ConstantUtils.financeHideAmounFlag) {
                holder.tvAmount.setText("***");
                holder.tvRemarkValue.setText("***");
            } else {
                holder.tvAmount.setText(StringUtil.formatMoney(budgetInfo.getAmount()));
                holder.tvRemarkValue.setText(StringUtil.isEmpty(budgetInfo.getRemark()) ? "--" : budgetInfo.getRemark());
            }
            holder.tvCompany.setText(budgetInfo.getPayer());
            holder.tvType.setText(budgetInfo.getExchangeModeName());
            holder.tvTime.setText(!StringUtil.isEmpty(budgetInfo.getBudgetDate()) ? DateUtil.strTimeToTime(budgetInfo.getBudgetDate(), 3) : "--");
            if (!StringUtil.isEmpty(budgetInfo.getApprovalStatus())) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                // Statuses "2", "3", "5" and "6" each get their own label, text color and
                // background. Any other non-empty value, such as "1", falls through to the pending
                // style.
                if (!StringUtil.isEmpty(budgetInfo.getApprovalStatus()) && budgetInfo.getApprovalStatus().equals("2")) {
                    holder.tvStatus.setText("已驳回");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                    holder.tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
                } else if (!StringUtil.isEmpty(budgetInfo.getApprovalStatus()) && budgetInfo.getApprovalStatus().equals("3")) {
                    holder.tvStatus.setText("已通过");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                    holder.tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                } else if (!StringUtil.isEmpty(budgetInfo.getApprovalStatus()) && budgetInfo.getApprovalStatus().equals("5")) {
                    holder.tvStatus.setText("已撤销");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                    holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else if (!StringUtil.isEmpty(budgetInfo.getApprovalStatus()) && budgetInfo.getApprovalStatus().equals("6")) {
                    holder.tvStatus.setText("已转审");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                    holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else {
                    holder.tvStatus.setText("待审核");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                    holder.tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                }
            }
            // Mode 3 labels the button 查看, mode 2 labels it 关联案件, and every other mode, including
            // 1, labels it 认领.
            holder.tvSure.setText(resource == 3 ? "查看" : resource == 2 ? "关联案件" : "认领");
            // The listener is replaced on every bind, so the captured position and record belong
            // to the row now shown, not the one the recycled view last held.
            holder.tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onClick(position, budgetInfo);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through the generated binding class. Both
     * layouts exist in every row, and getView toggles which one is visible.
     */
    static
    class ViewHolder {
        @BindView(R.id.layout_claim)
        LinearLayout layoutClaim;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_remark_value)
        TextView tvRemarkValue;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.layout_claim_other)
        LinearLayout layoutClaimOther;
        @BindView(R.id.tv_amounts)
        TextView tvAmounts;
        @BindView(R.id.tv_refund_count)
        TextView tvRefundCount;
        @BindView(R.id.tv_payer)
        TextView tvPayer;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.tv_receive_amount)
        TextView tvReceiveAmount;
        @BindView(R.id.tv_lawyer)
        TextView tvLawyer;
        @BindView(R.id.layout_refund)
        LinearLayout layoutRefund;
        @BindView(R.id.lv_refund)
        MyListView lvRefund;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
