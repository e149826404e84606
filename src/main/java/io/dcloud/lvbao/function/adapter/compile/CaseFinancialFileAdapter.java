/*
 * Turns each financial-archive case record into a list row that shows the case title, case number
 * and reason, fee totals, contract status and optional conflict text. getView reuses a recycled
 * row when it can, takes the item from dataList, hides the views it toggles and then fills them
 * in, and the constructor's resource value (kept in flag) picks the extra sections. setData and
 * clear change that same list and redraw, and getCount and getItem read it too, so all of them
 * stay in step. A tap on a row's related-case link goes to the listener set with
 * setSelectOnClickListener.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

//财务归档
public class CaseFinancialFileAdapter extends ArrayAdapter<CaseFinancialBean> {
    /**
     * The caller's list is held by reference. getCount, getItem and getView read this field, not
     * the list handed to super, so setData is how the shown rows are changed.
     */
    private List<CaseFinancialBean> dataList;
    Context context = null;
    /**
     * Set once from the constructor's resource argument and never changed afterwards, so the flag
     * branch in getView takes the same path for every row of one adapter: 2 adds the expense line
     * and 3 hides both money blocks.
     */
    int flag = 0;

    protected LayoutInflater mInflater;

    public CaseFinancialFileAdapter(Context context, int resource, List<CaseFinancialBean> datas) {
        super(context, resource, datas);
        this.dataList = datas;
        this.context = context;
        this.flag = resource;
        mInflater = LayoutInflater.from(context);
    }

    public CaseFinancialFileAdapter(Context context, String subType, int resource, List<CaseFinancialBean> datas) {
        super(context, resource, datas);
        this.subType = subType;
        this.dataList = datas;
        this.context = context;
        this.flag = resource;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Only the reference is swapped; the previous list object is left as it was.
     */
    public void setData(List<CaseFinancialBean> listBeans) {
        this.dataList = listBeans;
        notifyDataSetChanged();
    }

    SelectOnClickListener selectOnClickListener = null;

    public void setSelectOnClickListener(SelectOnClickListener listener) {
        selectOnClickListener = listener;
    }


    @Override
    public int getCount() {
        // When StringUtil.isEmpty reports the list empty the count is zero, so getView is not
        // asked for any position.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CaseFinancialBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Every row uses the same item layout, whatever resource was passed. A null root means
            // the view is inflated without layout params from the parent.
            convertView = mInflater.inflate(R.layout.item_compile_casefinancia, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CaseFinancialBean itemListBean = dataList.get(position);
        // A recycled view keeps the visibility from its last bind. Both optional blocks are hidden
        // first and are shown again only when this item needs them.
        viewHolder.layoutRealName.setVisibility(View.GONE);
        viewHolder.layouLegalAid.setVisibility(View.GONE);

        // Any exception while binding is caught below and printed. The remaining steps for this
        // row are skipped, and the row keeps whatever had been set by then.
        try {
            // The "party VS opposite party" title is used only when caseClass is "1" and the case
            // type name is empty or differs from 刑事; otherwise the principal's name is shown.
            // Example: party "A" with an empty opposite party gives dark "A", grey " VS ", dark
            // "--".
            if (!StringUtil.isEmpty(itemListBean.getCaseClass()) && itemListBean.getCaseClass().equals("1") && (StringUtil.isEmpty(itemListBean.getCaseTypeName()) || !itemListBean.getCaseTypeName().equals("刑事"))) {
                viewHolder.tvCaseName.setText(Html.fromHtml("<font color='#465253'>" + (StringUtil.isEmpty(itemListBean.getParty()) ? "--" : itemListBean.getParty()) + "</font>" + "<font color='#BCC0C8'> VS " + "</font>" + "<font color='#465253'>" + (StringUtil.isEmpty(itemListBean.getOppositeParty()) ? "--" : itemListBean.getOppositeParty()) + "</font>"));
            } else {
                viewHolder.tvCaseName.setText(StringUtil.isEmpty(itemListBean.getPrincipal()) ? "--" : itemListBean.getPrincipal());
            }

            // Example: case number "X1" with no reason shows "X1 - --".
            viewHolder.tvCaseReason.setText((StringUtil.isEmpty(itemListBean.getCaseNo()) ? "--" : itemListBean.getCaseNo()) + " - " + ((StringUtil.isEmpty(itemListBean.getCaseReason())) ? "--" : itemListBean.getCaseReason()));
            viewHolder.tvLawyerFee.setText(StringUtil.getFormatMoney(itemListBean.getAgencyFeeTotal()) + "元");
            // Appending "" passes the value's string form to the money formatter.
            viewHolder.tvCollectMoney.setText(StringUtil.getFormatMoney(itemListBean.getChargedFeeTotal() + "") + "元");

            viewHolder.tvWaitPay.setText(StringUtil.getFormatMoney(itemListBean.getSurplusAmount() + "") + "元");
            viewHolder.tvOpenBallot.setText(StringUtil.getFormatMoney(itemListBean.getInvoicedTotal()) + "元");


            // The legal-aid badge can appear only on the first row, and only when getLegalAid is
            // non-null and true.
            if (position == 0 && itemListBean.getLegalAid() != null && itemListBean.getLegalAid()) {
                viewHolder.layouLegalAid.setVisibility(View.VISIBLE);
            }
            viewHolder.tvReason.setVisibility(View.GONE);

            // The expense block and the collected-money colours are reset on every bind, so a view
            // recycled from another row starts from the same state before the flag branch runs.
            viewHolder.layoutComePay.setVisibility(View.GONE);
            viewHolder.tvCollectMoney.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
            viewHolder.tvCollectMoneyDes.setTextColor(context.getResources().getColor(R.color.color_case_title));
            if (flag == 2) {

                viewHolder.layoutComePay.setVisibility(View.VISIBLE);

                viewHolder.tvComePay.setText(StringUtil.getFormatMoney(itemListBean.getExpendTotal()) + "元");

            } else if (flag == 3) {
                viewHolder.layoutMoneyOne.setVisibility(View.GONE);
                viewHolder.layoutMoneyTwo.setVisibility(View.GONE);
                viewHolder.layoutContent.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray));

            }
            if (!StringUtil.isEmpty(itemListBean.getConflictShowText())) {
                viewHolder.layoutRealName.setVisibility(View.VISIBLE);
                viewHolder.tvRealName.setText(itemListBean.getConflictShowText());
            }
            viewHolder.tvContractRecycle.setText(itemListBean.getContractReceived() ? "合同已回收" : "合同未回收");
            // The listener is replaced on every bind so that it captures this row's position and
            // item. The action code passed for this link is always 1.
            viewHolder.tvSeeBundleCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onClick(position, itemListBean, 1);
                    }
                }
            });


        } catch (Exception e) {

            e.printStackTrace();

        }
        return convertView;

    }


    @Override
    public void clear() {
        // Empties the list object itself, so a list the caller passed in is emptied as well.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views. They are looked up once when the row is inflated and are found again
     * through the view tag.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutContent;
        TextView tvCaseName;
        LinearLayout layouLegalAid;
        LinearLayout layoutCaseparty;
        TextView tvCaseReason;
        TextView tvLawyerFee;
        TextView tvCollectMoney;
        TextView tvCollectMoneyDes;
        LinearLayout layoutMoneyOne;
        TextView tvWaitPay;
        TextView tvOpenBallot;
        LinearLayout layoutMoneyTwo;
        TextView tvComePay;
        LinearLayout layoutComePay;
        LinearLayout layoutRealName;
        TextView tvRealName;

        TextView tvSeeBundleCase;
        TextView tvReason;
        LinearLayout layoutContractRecycle;
        TextView tvContractRecycle;
        TextView tvContractUser;
        TextView tvContractTime;

        ViewHolder(View view) {
            super(view);
            layoutContent = view.findViewById(R.id.layout_content);
            tvCaseName = view.findViewById(R.id.tv_case_name);
            layouLegalAid = view.findViewById(R.id.layout_legal_aid);
            layoutCaseparty = view.findViewById(R.id.layout_caseparty);
            tvCaseReason = view.findViewById(R.id.tv_case_reason);
            tvLawyerFee = view.findViewById(R.id.tv_lawyer_fee);
            tvCollectMoney = view.findViewById(R.id.tv_collect_money);
            tvCollectMoneyDes = view.findViewById(R.id.tv_collect_moneydes);
            layoutMoneyOne = view.findViewById(R.id.layout_money_one);
            tvWaitPay = view.findViewById(R.id.tv_wait_pay);
            tvOpenBallot = view.findViewById(R.id.tv_open_ballot);
            layoutMoneyTwo = view.findViewById(R.id.layout_money_two);
            tvComePay = view.findViewById(R.id.tv_come_pay);
            layoutComePay = view.findViewById(R.id.layout_come_pay);
            layoutRealName = view.findViewById(R.id.layout_real_name);
            tvRealName = view.findViewById(R.id.tv_real_name);
            tvSeeBundleCase = view.findViewById(R.id.tv_see_bundle_case);
            tvReason = view.findViewById(R.id.tv_reason);
            layoutContractRecycle = view.findViewById(R.id.layout_contract_recycle);
            tvContractRecycle = view.findViewById(R.id.tv_contract_recycle);
            tvContractUser = view.findViewById(R.id.tv_contract_user);
            tvContractTime = view.findViewById(R.id.tv_contract_time);
        }
    }

    String subType = null;

    /**
     * Callback for row actions. It receives the row position, its item and an action code; the
     * related-case link sends 1.
     */
    public interface SelectOnClickListener {
        void onClick(int position, CaseFinancialBean caseFinancialBean, int subType);
    }
}
