/*
 * Shows the cases attached to a fund claim as a RecyclerView list, one row per CaseBean, and
 * reports taps back through SelectOnClickListener. onBindViewHolder first hides the optional
 * sections. It then reveals them based on whether the case has an id, the resource mode, the
 * shared flags in ConstantUtils, the payer string and amountSame. Each tappable view maps to an
 * integer flag that is passed with the row position and the bean. Taps on files in the nested
 * lists go through onDoFileClick instead. setData swaps the list and rebinds every row, and taps
 * made before setItemSelectOnClickListener is called are dropped.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.NoteSealBean;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class FundClaimAdapter extends RecyclerView.Adapter<FundClaimAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<CaseBean> dataList;
    private Context mContext;
    /**
     * Display mode. 3 hides the edit controls and makes the row header open the case details. 2
     * rebuilds the title when the case name is empty. Any other value leaves the row editable.
     */
    int resource = 1;
    /**
     * Changed only by the two-argument setData. When it is false and financeManageType is "2" or
     * "3", the editable other-file section is shown.
     */
    boolean amountSame = true;
    /**
     * Compared with each case's customer name to decide whether the payment-instruction file list
     * appears.
     */
    String payer = null;
    LinearLayoutManager manager = null;

    /**
     * The list is stored as given, so later changes to it appear only after a notify call such as
     * setData.
     */
    public FundClaimAdapter(Context context, int resource, List<CaseBean> dataList, String payer) {
        mContext = context;
        this.resource = resource;
        this.payer = payer;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_fundclaim, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Holders are recycled, so sections revealed for an earlier case are hidden first;
        // otherwise they would carry over into this row.
        holder.layoutContent.setVisibility(View.GONE);
        holder.layoutFile.setVisibility(View.GONE);
        holder.tvCaseParty.setVisibility(View.GONE);
        holder.tvAgreeFee.setVisibility(View.GONE);
        holder.tvRemainAgreeFee.setVisibility(View.GONE);
        holder.imgCleanBindCase.setVisibility(View.GONE);
        holder.layoutFileOther.setVisibility(View.GONE);
        holder.layoutTransferCheck.setVisibility(View.GONE);
        holder.layoutTransferView.setVisibility(View.GONE);

        final CaseBean caseBean = dataList.get(position);
        // The label is 1-based, so position 0 reads 案件1. The label and the delete icon appear only
        // when more than one case is listed.
        holder.tvCaseNum.setText("案件" + (position + 1));
        holder.tvCaseNum.setVisibility(dataList.size() > 1 ? View.VISIBLE : View.GONE);
        holder.imgDeleteBindCase.setVisibility(dataList.size() > 1 ? View.VISIBLE : View.GONE);
        holder.tvBundleCase.setText(caseBean.getCaseName());
        if (caseBean.getParty()!=null){
            holder.tvCaseParty.setVisibility(View.VISIBLE);
            holder.tvCaseParty.setText(caseBean.getParty());
        }

        // The contract fee appears only when it is set and not zero; a value of 0.0 keeps the line
        // hidden.
        if (caseBean.getAgencyFeeTotal()!=null&&caseBean.getAgencyFeeTotal().doubleValue()!=0){
            holder.tvAgreeFee.setVisibility(View.VISIBLE);
            holder.tvAgreeFee.setText("合同费用："+StringUtil.formatMoney(caseBean.getAgencyFeeTotal()));
        }

        if (ConstantUtils.caseAmountAgreeFeeflag){
            holder.tvRemainAgreeFee.setVisibility(View.VISIBLE);
            // A missing surplus amount is shown as the literal "0" rather than formatted money.
            holder.tvRemainAgreeFee.setText("可分配合同费用："+(caseBean.getSurplusAmount()!=null?StringUtil.formatMoney(caseBean.getSurplusAmount()):"0"));
        }
        // Cases with an id get the full detail block. Cases without one only get the delete tap
        // (flag 0) and the header tap (flag 1).
        if (!StringUtil.isEmpty(caseBean.getCaseId())) {
            holder.layoutContent.setVisibility(View.VISIBLE);
            holder.imgCleanBindCase.setVisibility(View.VISIBLE);
            holder.tvMakeMoneyDes.setText("案件创收");
            holder.tvMakeMoney.setText(caseBean.getBudgetAmount() == null ? "" : StringUtil.formatMoney(caseBean.getBudgetAmount()));
            holder.tvLawyer.setText(caseBean.getBudgetLawyerName());
            holder.tvParty.setText(caseBean.getCustomerName());
            holder.tvRemark.setText(caseBean.getRemark());
            if (resource == 2 && StringUtil.isEmpty(caseBean.getCaseName())) {
                setCaseInfoUI(holder, caseBean);
            }

            // Both add prompts start out visible, and each fee that has a value swaps its prompt
            // for the displayed amount. layoutAddCaseFee is hidden only when both fees are set.
            // For example, a case fee of 100 with no handling fee shows layoutCaseFee and hides
            // tvAddCaseFee, but layoutAddCaseFee stays visible with only the commission prompt.
            holder.layoutCaseFee.setVisibility(View.GONE);
            holder.layoutCaseCommission.setVisibility(View.GONE);
            holder.layoutAddCaseFee.setVisibility(View.VISIBLE);
            holder.tvAddCaseFee.setVisibility(View.VISIBLE);
            holder.tvAddCaseCommission.setVisibility(View.VISIBLE);
            holder.viewCaseFee.setVisibility(View.VISIBLE);
            //如果有数值直接展示
            if (caseBean.getBudgetCaseFee() != null) {
                holder.layoutCaseFee.setVisibility(View.VISIBLE);
                holder.tvAddCaseFee.setVisibility(View.GONE);
                holder.tvCaseFee.setText(StringUtil.formatMoney(caseBean.getBudgetCaseFee()));
                holder.viewCaseFee.setVisibility(View.GONE);
                holder.layoutAddCaseFee.setVisibility(caseBean.getBudgetHandlingFee() != null ? View.GONE : View.VISIBLE);
            }
            if (caseBean.getBudgetHandlingFee() != null) {
                holder.layoutCaseCommission.setVisibility(View.VISIBLE);
                holder.tvAddCaseCommission.setVisibility(View.GONE);
                holder.tvCaseCommission.setText(StringUtil.formatMoney(caseBean.getBudgetHandlingFee()));
                holder.viewCaseFee.setVisibility(View.GONE);
                holder.layoutAddCaseFee.setVisibility(caseBean.getBudgetCaseFee() != null ? View.GONE : View.VISIBLE);
            }

            // Payment-instruction files show only when the flag is on, payer and customer name are
            // both non-empty, and they differ. The adapter receives mode 0 in resource 3 and 11
            // otherwise.
            if (ConstantUtils.caseClaimNeedFileFlag && !StringUtil.isEmpty(payer) && !StringUtil.isEmpty(caseBean.getCustomerName()) && !caseBean.getCustomerName().equals(payer)) {
                holder.layoutFile.setVisibility(View.VISIBLE);
                FileListAdapter adapter = new FileListAdapter(caseBean.getPaymentInstructionsList(), resource == 3 ? 0 : 11, position, mContext);
                holder.lvFile.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                holder.lvFile.setAdapter(adapter);
                // File taps here forward the file adapter's own position1 with tag 1, so the
                // listener can tell this list apart from the other-file list (tag 2).
                adapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
                    @Override
                    public void fileDoMoreClick(int flag, int position1, NoteSealBean bean, FileListBean fileBean) {
                        if (selectOnClickListener != null)
                            selectOnClickListener.onDoFileClick(position1, 1, flag, caseBean, fileBean);
                    }
                });
            }

            // Read-only mode: every edit icon is hidden, the remark row shows only when there is
            // text, the title comes from setCaseInfoUI, and tapping the header opens the case
            // details directly instead of calling the listener.
            if (resource == 3) {
                holder.layoutAddCaseFee.setVisibility(View.GONE);
                holder.imgCaseFee.setVisibility(View.GONE);
                holder.imgCaseCommission.setVisibility(View.GONE);
                holder.imgCleanBindCase.setVisibility(View.GONE);
                holder.imgDeleteBindCase.setVisibility(View.GONE);
                holder.layoutRemark.setVisibility(StringUtil.isEmpty(caseBean.getRemark()) ? View.GONE : View.VISIBLE);
                holder.imgAddfile.setVisibility(View.GONE);
                holder.imgAddfileOther.setVisibility(View.GONE);
                setCaseInfoUI(holder, caseBean);

                holder.layoutBundleCase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toCaseDes(caseBean.getCaseId(), caseBean.getCaseType(), caseBean.getCaseClass(), caseBean.getCaseStatus());
                    }
                });

            } else {
                // Flag map: 0 delete, 1 header, 2 clear, 3 amount, 4 lawyer, 5 party, 6 remark, 7
                // case fee, 8 commission, 9 add file, 10 and 11 the fee icons. The add prompt and
                // the shown value share flag 7 (and likewise flag 8), so the listener cannot tell
                // them apart.
                setOnClick(holder, position, 0, holder.imgDeleteBindCase, caseBean);
                setOnClick(holder, position, 1, holder.layoutBundleCase, caseBean);
                setOnClick(holder, position, 2, holder.imgCleanBindCase, caseBean);
                setOnClick(holder, position, 3, holder.tvMakeMoney, caseBean);
                setOnClick(holder, position, 4, holder.tvLawyer, caseBean);
                setOnClick(holder, position, 5, holder.tvParty, caseBean);
                setOnClick(holder, position, 6, holder.tvRemark, caseBean);
                setOnClick(holder, position, 7, holder.tvAddCaseFee, caseBean);
                setOnClick(holder, position, 7, holder.tvCaseFee, caseBean);
                setOnClick(holder, position, 8, holder.tvAddCaseCommission, caseBean);
                setOnClick(holder, position, 8, holder.tvCaseCommission, caseBean);
                setOnClick(holder, position, 9, holder.imgAddfile, caseBean);
                setOnClick(holder, position, 10, holder.imgCaseFee, caseBean);
                setOnClick(holder, position, 11, holder.imgCaseCommission, caseBean);
            }
        } else {
            setOnClick(holder, position, 0, holder.imgDeleteBindCase, caseBean);
            setOnClick(holder, position, 1, holder.layoutBundleCase, caseBean);
        }
        // This runs after the case-id branch, so for types "1" and "2" it overrides the fee
        // visibility chosen above and relabels the amount, even for cases with an id.
        if (!StringUtil.isEmpty(ConstantUtils.financeManageType) && (ConstantUtils.financeManageType.equals("1") || ConstantUtils.financeManageType.equals("2"))) {
            holder.tvMakeMoneyDes.setText("本次认领金额");
            holder.layoutCaseFee.setVisibility(View.GONE);
            holder.layoutCaseCommission.setVisibility(View.GONE);
            holder.layoutAddCaseFee.setVisibility(View.GONE);

        } else if (!StringUtil.isEmpty(ConstantUtils.financeManageType) && ConstantUtils.financeManageType.equals("3")) { //财务调账显示相关按钮
            // Adjustment mode: the checkbox image follows budgetTransfer and the box reports flag
            // 12. The transfer details and their flags 13–15 are added only while budgetTransfer
            // is true.
            holder.layoutTransferCheck.setVisibility(View.VISIBLE);
            holder.imgTransferCheck.setImageResource(caseBean.isBudgetTransfer() ? R.drawable.check_true : R.drawable.check_false);
            setOnClick(holder, position, 12, holder.layoutTransferCheck, caseBean);
            if (caseBean.isBudgetTransfer()) {
                holder.layoutTransferView.setVisibility(View.VISIBLE);
                holder.tvTransferAmount.setText(caseBean.getTransferAmount() != null ? StringUtil.formatMoney(caseBean.getTransferAmount()) :"");
                // A transfer type of "1" maps to one label and any other non-empty value to the
                // second one; an empty type clears the text.
                holder.tvTransferType.setText(!StringUtil.isEmpty(caseBean.getTransferType()) ? (caseBean.getTransferType().equals("1") ? "合作律所" : "合作客户") : null);
                holder.tvTransferPerson.setText(caseBean.getTransferTarget());

                setOnClick(holder, position, 13, holder.tvTransferAmount, caseBean);
                setOnClick(holder, position, 14, holder.tvTransferType, caseBean);
                setOnClick(holder, position, 15, holder.tvTransferPerson, caseBean);
            }
        }


        // When the amounts differ under type "2" or "3", the protocol file list is editable and
        // the add icon reports flag 16. Otherwise the section appears only when StringUtil reports
        // the approval file list as non-empty, and no add tap is wired.
        if (!StringUtil.isEmpty(ConstantUtils.financeManageType) && (ConstantUtils.financeManageType.equals("2") || ConstantUtils.financeManageType.equals("3")) && !amountSame) {//如果金额不一致
            holder.layoutFileOther.setVisibility(View.VISIBLE);
            setOnClick(holder, position, 16, holder.imgAddfileOther, caseBean);
            showOtherFile(position, caseBean, holder, caseBean.getProtocolSpecificationList());
        } else {
            if (!StringUtil.isEmpty(caseBean.getApprovalFileList())) {
                holder.layoutFileOther.setVisibility(View.VISIBLE);
                showOtherFile(position, caseBean, holder, caseBean.getApprovalFileList());
            }
        }

    }

    /**
     * A new adapter is built on every bind. Taps report the row position (not the file's position)
     * with tag 2, together with the adapter's flag and the file bean.
     */
    public void showOtherFile(int position, CaseBean caseBean, ViewHolder holder, List<FileListBean> fileList) {
        FileListAdapter otherFileAdapter = new FileListAdapter(fileList, resource == 3 ? 0 : 11, mContext);
        holder.lvFileOther.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        holder.lvFileOther.setAdapter(otherFileAdapter);
        otherFileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void fileDoMoreClick(int flag, int position1, NoteSealBean bean, FileListBean fileBean) {
                if (selectOnClickListener != null)
                    selectOnClickListener.onDoFileClick(position, 2, flag, caseBean, fileBean);
            }
        });
    }

    /**
     * Sets the title and party line from caseClass. Class "1" with type "2" gives the reason plus
     * "【type  phase】caseNo". Class "1" with any other type gives "party  VS  opposite" and
     * caseNo--reason. Class "2" gives the reason plus "【type】caseNo", and any other class uses the
     * class name in brackets. For example, class "1", type "1", party A, no opposite party, case
     * number X and reason Y give "A  VS  --" and "X--Y".
     */
    public void setCaseInfoUI(ViewHolder holder, CaseBean caseBean) {
        if (!StringUtil.isEmpty(caseBean.getCaseClass()) && caseBean.getCaseClass().equals("1")) {
            if (!StringUtil.isEmpty(caseBean.getCaseType()) && caseBean.getCaseType().equals("2")) {
                holder.tvCaseParty.setText(StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : caseBean.getCaseReason());
                // When both the type name and the phase name are empty, the bracket is replaced by
                // a single space before the case number.
                String caseName = (StringUtil.isEmpty(caseBean.getCaseTypeName()) && StringUtil.isEmpty(caseBean.getCasePhaseNoName())) ? " " : "【" + caseBean.getCaseTypeName() + (!StringUtil.isEmpty(caseBean.getCasePhaseNoName()) ? "  " + caseBean.getCasePhaseNoName() : "  ") + "】";
                holder.tvBundleCase.setText(caseName + (!StringUtil.isEmpty(caseBean.getCaseNo()) ? caseBean.getCaseNo() : ""));
            } else {
                holder.tvCaseParty.setText((StringUtil.isEmpty(caseBean.getParty()) ? "--" : caseBean.getParty()) + "  VS  " + (StringUtil.isEmpty(caseBean.getOppositeParty()) ? "--" : caseBean.getOppositeParty()));
                String caseName = (!StringUtil.isEmpty(caseBean.getCaseNo()) ? caseBean.getCaseNo() : "");
                caseName += (!StringUtil.isEmpty(caseBean.getCaseReason()) ? "--" + caseBean.getCaseReason() : "");
                holder.tvBundleCase.setText(caseName);
            }

        } else if (!StringUtil.isEmpty(caseBean.getCaseClass()) && caseBean.getCaseClass().equals("2")) {
            holder.tvCaseParty.setText(!StringUtil.isEmpty(caseBean.getCaseReason()) ? caseBean.getCaseReason() : "");
            String caseName = (!StringUtil.isEmpty(caseBean.getCaseTypeName()) ? "【" + caseBean.getCaseTypeName() + "】" : "  ") + (!StringUtil.isEmpty(caseBean.getCaseNo()) ? caseBean.getCaseNo() : "");
            holder.tvBundleCase.setText(caseName);
        } else {
            holder.tvCaseParty.setText(StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : caseBean.getCaseReason());
            String caseName = (!StringUtil.isEmpty(caseBean.getCaseClassName()) ? "【" + caseBean.getCaseClassName() + "】" : "  ") + (!StringUtil.isEmpty(caseBean.getCaseNo()) ? caseBean.getCaseNo() : "");
            holder.tvBundleCase.setText(caseName);
        }
    }

    /**
     * Replaces the whole list and refreshes every row; amountSame keeps its current value.
     */
    public void setData(List<CaseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Also sets amountSame, which decides whether the other-file section is editable on the next
     * bind.
     */
    public void setData(List<CaseBean> dataList, boolean ifequle) {
        this.dataList = dataList;
        this.amountSame = ifequle;
        notifyDataSetChanged();
    }

    /**
     * onClick gets the row position, the view flag and the case. onDoFileClick adds a tag (1 for
     * payment instructions, 2 for other files), the file adapter's flag and the file bean.
     */
    public interface SelectOnClickListener {
        void onClick(int position, int flag, CaseBean bean);

        void onDoFileClick(int position, int tag, int flag, CaseBean caseBean, FileListBean fileBean);
    }

    private SelectOnClickListener selectOnClickListener;

    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }


    /**
     * Does nothing when caseStatus is empty. isCollectCase is true when the numeric status is
     * below 11, so "10" gives true and "11" gives false. A non-numeric status makes
     * Double.parseDouble throw NumberFormatException.
     */
    public void toCaseDes(String caseId, String caseType, String caseClass, String caseStatus) {
        if (!StringUtil.isEmpty(caseStatus)) {
            mContext.startActivity(new Intent(mContext, NewCaseInfoActivity.class).putExtra("from", "claim_hideTab")
                    .putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass).putExtra("caseStatus", caseStatus)
                    .putExtra("isCollectCase", Double.parseDouble(caseStatus) < 11 ? true : false));
        }
    }

    /**
     * Each tap reports the position and bean captured when the row was bound, and does nothing
     * while no listener is set.
     */
    public void setOnClick(ViewHolder holder, final int pos, final int flag, View view, final CaseBean caseBean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOnClickListener != null)
                    selectOnClickListener.onClick(pos, flag, caseBean);
            }
        });
    }

    /**
     * Holds the views of one item_fundclaim row; the annotations name the id each field is filled
     * from.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_bundle_case)
        LinearLayout layoutBundleCase;
        @BindView(R.id.tv_bundle_case)
        TextView tvBundleCase;
        @BindView(R.id.tv_case_party)
        TextView tvCaseParty;
        @BindView(R.id.tv_agree_fee)
        TextView tvAgreeFee;
        @BindView(R.id.tv_remain_agree_fee)
        TextView tvRemainAgreeFee;
        @BindView(R.id.tv_case_num)
        TextView tvCaseNum;
        @BindView(R.id.img_clean_bind_case)
        ImageView imgCleanBindCase;
        @BindView(R.id.img_delete_bind_cases)
        ImageView imgDeleteBindCase;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_make_money_des)
        TextView tvMakeMoneyDes;
        @BindView(R.id.tv_make_money)
        TextView tvMakeMoney;
        @BindView(R.id.tv_lawyer)
        TextView tvLawyer;
        @BindView(R.id.tv_party)
        TextView tvParty;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.layout_remark)
        LinearLayout layoutRemark;
        @BindView(R.id.layout_case_fee)
        LinearLayout layoutCaseFee;
        @BindView(R.id.tv_case_fee)
        TextView tvCaseFee;
        @BindView(R.id.img_case_fee)
        ImageView imgCaseFee;
        @BindView(R.id.layout_case_commission)
        LinearLayout layoutCaseCommission;
        @BindView(R.id.tv_case_commission)
        TextView tvCaseCommission;
        @BindView(R.id.img_case_commission)
        ImageView imgCaseCommission;
        @BindView(R.id.tv_add_case_fee)
        TextView tvAddCaseFee;
        @BindView(R.id.view_case_fee)
        View viewCaseFee;
        @BindView(R.id.tv_add_case_commission)
        TextView tvAddCaseCommission;
        @BindView(R.id.layout_add_case_fee)
        LinearLayout layoutAddCaseFee;
        @BindView(R.id.img_addfile)
        ImageView imgAddfile;
        @BindView(R.id.lv_file)
        RecyclerView lvFile;
        @BindView(R.id.layout_file)
        LinearLayout layoutFile;
        @BindView(R.id.img_addfile_other)
        ImageView imgAddfileOther;
        @BindView(R.id.lv_file_other)
        RecyclerView lvFileOther;
        @BindView(R.id.layout_file_other)
        LinearLayout layoutFileOther;
        @BindView(R.id.img_transfer_check)
        ImageView imgTransferCheck;
        @BindView(R.id.layout_transfer_check)
        LinearLayout layoutTransferCheck;
        @BindView(R.id.tv_transfer_amount)
        TextView tvTransferAmount;
        @BindView(R.id.tv_transfer_type)
        TextView tvTransferType;
        @BindView(R.id.tv_transfer_person)
        TextView tvTransferPerson;
        @BindView(R.id.layout_transfer_view)
        LinearLayout layoutTransferView;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView here, so a missing id fails as
            // soon as the holder is created in onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
