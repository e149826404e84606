package io.dcloud.lvbao.function.compile;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.admin.BudgeAmountAdapter;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseAgreeFileAdapter;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

public class CompileDesActivity extends BaseActivity {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.tv_approved_amount_value)
    TextView tvApprovedAmountValue;
    @BindView(R.id.layout_moreline_view)
    LinearLayout layoutMorelineView;
    @BindView(R.id.layout_approval_view)
    LinearLayout layoutApprovalView;
    @BindView(R.id.layout_approved_amount)
    LinearLayout layoutApprovedAmount;
    /**
     * Defaults to "1". Only "1" through "4" select a layout in setDtatUi.
     */
    String type = "1";
    /**
     * Recomputed from the action bar's visibility at the end of setDtatUi and on back.
     */
    boolean isRead = false;  //是否只读

    //初始化Views
    public void setDtatUi() {
        // The whole body runs inside one try. Any exception is logged and the rest of the method
        // is skipped, so views keep whatever state was set before the failing line.
        try {
            Log.i("tljtabtype", desInfo.getTypeName() + "----type:" + type);
            // When the applicant is empty or another user, their name is used and the title reads
            // "<name>发起的<type>", or just the type name if the name is empty. The current user's
            // own records show the nick and "我发起的".
            if (StringUtil.isEmpty(desInfo.getApplyUser()) || !desInfo.getApplyUser().equals(H5Util.getCurUserId())) {
                userName = StringUtil.isEmpty(desInfo.getApplyUserName()) ? "" : desInfo.getApplyUserName();
                tvCompiletypename.setText((StringUtil.isEmpty(desInfo.getApplyUserName()) ? "" : desInfo.getApplyUserName() + "发起的") + desInfo.getTypeName());
            } else {
                userName = H5Util.getCurUserNick();
                tvCompiletypename.setText("我发起的" + desInfo.getTypeName());
            }
            if (!StringUtil.isEmpty(desInfo.getDirectTeamName())) {
                tvCompile.setVisibility(View.VISIBLE);
                tvCompile.setText(desInfo.getDirectTeamName());
            } else {
                tvCompile.setVisibility(View.GONE);
            }

            // For these three types the status tag appears only when the status is revoked ("5").
            // Every other status hides it.
            if (desInfo.getType().equals("lawyer_transfer") || desInfo.getType().equals("cost_invoice") || desInfo.getType().equals("charge_apply")) {
                if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("5")) {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText("已撤销");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorB5B5B5));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }
            } else {
                tvStatus.setVisibility(View.VISIBLE);
                // Status codes used on this screen: "2" rejected, "3" passed, "5" revoked, "6"
                // transferred. An empty or unknown value is shown as pending.
                if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("2")) { //已驳回
                    tvStatus.setText("已驳回");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorE51D43));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
                } else if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("3")) { //已通过
                    tvStatus.setText("已通过");
                    tvStatus.setTextColor(getResources().getColor(R.color.color17908E));
                    tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                } else if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("5")) { //已撤销
                    tvStatus.setText("已撤销");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorB5B5B5));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("6")) { //已转审
                    tvStatus.setText("已转审");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorB5B5B5));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else { //待审核
                    tvStatus.setText("待审核");
                    tvStatus.setTextColor(getResources().getColor(R.color.colorFF7C11));
                    tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                    if (desInfo.getType().equals("lawyer_transfer") || desInfo.getType().equals("cost_invoice") || desInfo.getType().equals("charge_apply")) {
                        tvStatus.setVisibility(View.GONE);
                    }
                }
            }
            tvApplyPerson.setText(adminType.equals("21") ? "发票归属人" : "申请人");
            tvApplyPersonValue.setText(userName);
            tvApplyTeamValue.setText(desInfo.getAssignTeamName());
            imgCompilehead.setVisibility(View.VISIBLE);
            tvTextHead.setVisibility(View.GONE);
            // The avatar fallback text is the last two characters of userName. A name of three
            // characters shows its last two, a name of one or two characters is used whole, and an
            // empty name gives "".
            GlideEngine.loadImageOrText(imgCompilehead, desInfo.getApplyUserPhoto(), !TextUtils.isEmpty(userName) ? (userName.length() > 2 ? userName.toString().substring(userName.length() - 2, userName.length()) : userName) : "");

            // Work-hour transfer reuses the applicant and team rows for total hours and hourly
            // rate. "--" is shown when the transfer info or the value is missing.
            if (!StringUtil.isEmpty(adminType) && adminType.equals("log_transfer")) { //工时划转
                layoutCompileView.setVisibility(View.GONE);
                layoutCancompile.setVisibility(View.GONE);
                tvApplyPerson.setText("划转总小时");
                tvApplyPersonValue.setText(desInfo.getLogTransferInfo() != null && !StringUtil.isEmpty(desInfo.getLogTransferInfo().getTransferHours()) ? StringUtil.removeLastZero(desInfo.getLogTransferInfo().getTransferHours()) + "小时" : "--");
                tvApplyTeam.setText("小时费率");
                tvApplyTeamValue.setText(desInfo.getLogTransferInfo() != null && desInfo.getLogTransferInfo().getRate() != null ? StringUtil.removeLastZero(desInfo.getLogTransferInfo().getRate().doubleValue()) + "/小时" : "--");
            } else if (!StringUtil.isEmpty(adminType) && (adminType.equals("lawyer_transfer") || (adminType.equals("cost_invoice") && !WorkPromissionUtil.isWorkPromis(CompileDesActivity.this, "026db6e0-5ca5-11f0-b68f-0242ac110002")) || adminType.equals("charge_apply"))) {
                layoutCompileView.setVisibility(View.GONE);
                // When a cancel user exists, their single approval card replaces the flow list.
                if (desInfo != null && desInfo.getCancelUser() != null && !StringUtil.isEmpty(desInfo.getCancelUser().getUserId())) {
                    layoutCompileView.setVisibility(View.VISIBLE);
                    layoutCompile.setVisibility(View.GONE);
                    tvCompileTitle.setText("审批意见：");
                    // The content row shows only when the record is editable and not revocable. A
                    // null revokeFlag counts as not revocable.
                    if (desInfo.getModifyFlag() != null && desInfo.getModifyFlag() && (desInfo.getRevokeFlag() == null || !desInfo.getRevokeFlag())) {
                        layoutContent.setVisibility(View.VISIBLE);
                    }
                    GlideEngine.loadImageOrText(imgCompileUser, desInfo.getCancelUser().getPhoto(), desInfo.getCancelUser().getUserName());
                    tvCompileUser.setText(desInfo.getCancelUser().getUserName());
                    tvCompileStatus.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(desInfo.getCancelUser().getStatus())) {
                        // Cancel-user status codes: "0" and "4" show no tag, "1" is in review, "3"
                        // passed, "2" rejected, "5" withdrawn, "6" transferred. Any other value
                        // keeps the tag hidden, as set above.
                        if (desInfo.getCancelUser().getStatus().equals("0") || desInfo.getCancelUser().getStatus().equals("4")) {
                            tvCompileStatus.setVisibility(View.GONE);
                        } else if (desInfo.getCancelUser().getStatus().equals("1")) {  //审核中
                            tvCompileStatus.setVisibility(View.VISIBLE);
                            tvCompileStatus.setText("审核中");
                        } else if (desInfo.getCancelUser().getStatus().equals("3")) {  //通过
                            tvCompileStatus.setVisibility(View.VISIBLE);
                            tvCompileStatus.setText("通过");
                        } else if (desInfo.getCancelUser().getStatus().equals("2")) {  //驳回
                            tvCompileStatus.setVisibility(View.VISIBLE);
                            tvCompileStatus.setText("驳回");
                        } else if (desInfo.getCancelUser().getStatus().equals("5") || desInfo.getCancelUser().getStatus().equals("6")) {
                            tvCompileStatus.setVisibility(View.VISIBLE);
                            tvCompileStatus.setText(desInfo.getCancelUser().getStatus().equals("5") ? "已撤回" : "已转审");
                        }
                    }
                    tvCompileContent.setText(StringUtil.isEmpty(desInfo.getCancelUser().getApprovalComment()) ? "(暂无)" : desInfo.getCancelUser().getApprovalComment());
                    tvCompiledtime.setText(desInfo.getCancelUser().getExamineTime());
                }
                // Only lawyer_transfer and charge_apply fill the rejection summary. cost_invoice
                // hides the approval card and shows no summary.
                if (adminType.equals("lawyer_transfer") || (adminType.equals("cost_invoice")) || adminType.equals("charge_apply") || layoutContent.getVisibility() == View.GONE) {
                    layoutCompileView.setVisibility(View.GONE);
                    if (desInfo.getCancelUser() != null && !StringUtil.isEmpty(desInfo.getCancelUser().getUserId())) {
                        if (adminType.equals("lawyer_transfer") || adminType.equals("charge_apply")) {
                            layoutCompileFinance.setVisibility(View.VISIBLE);
                            // The summary reads "<name> <examine time> 驳回". Chars are appended as
                            // spaces because the left operand is already a String.
                            tvCompileInfo.setText(desInfo.getCancelUser().getUserName() + ' ' + desInfo.getCancelUser().getExamineTime() + ' ' + "驳回");
                            tvCompileReason.setText(desInfo.getCancelUser().getApprovalComment());
                        }
                    }
                }
                // The action bar is rebuilt from two flags. modifyFlag adds the update button and
                // revokeFlag adds the cancel button. With neither flag true the bar stays hidden.
                layoutCancompile.setVisibility(View.GONE);
                layoutCompileWork.setVisibility(View.VISIBLE);
                etCompileinfo.setVisibility(View.GONE);
                layoutCompileMore.setVisibility(View.GONE);
                layoutCancelcompile.setVisibility(View.VISIBLE);
                layoutSurecompile.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvNotice.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.GONE);
                if (desInfo.getModifyFlag() != null && desInfo.getModifyFlag()) {
                    layoutCancompile.setVisibility(View.VISIBLE);
                    tvUpdate.setVisibility(View.VISIBLE);
                }
                if (desInfo.getRevokeFlag() != null && desInfo.getRevokeFlag()) {
                    layoutCancompile.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                }

            } else {
                // type picks the layout set. "1" shows the action bar and tvTocompile. "2" titles
                // the section as opinions. "3" hides the bar. "4" hides the bar but keeps
                // tvTocompile. Any other value changes none of these views.
                if (type.equals("1")) {
                    layoutCancompile.setVisibility(View.VISIBLE);
                    tvCompileTitle.setText("审批流程：");
                    tvTocompile.setVisibility(View.VISIBLE);
                    tvCompiletype.setVisibility(View.GONE);
                    layoutCompileEndtime.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    lvCompile.setVisibility(View.VISIBLE);
                    // adminType "51" shows the approval amount block. Under type "1" the approved
                    // value is hidden and the difference starts at "0元".
                    if (adminType.equals("51")) {
                        layoutApprovalView.setVisibility(View.VISIBLE);
                        tvApprovedAmountValue.setVisibility(View.GONE);
                        tvDifferenceAmount.setText("0元");
                    }
                } else if (type.equals("2")) {
                    layoutCancompile.setVisibility(View.GONE);
                    tvCompileTitle.setText("审批意见：");
                    tvTocompile.setVisibility(View.GONE);
                    tvCompiletype.setVisibility(View.VISIBLE);
                    layoutCompileEndtime.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    lvCompile.setVisibility(View.VISIBLE);
                } else if (type.equals("3")) {
                    layoutCancompile.setVisibility(View.GONE);
                    tvCompileTitle.setText("审批流程：");
                    tvTocompile.setVisibility(View.GONE);
                    tvCompiletype.setVisibility(View.VISIBLE);
                    layoutCompileEndtime.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    lvCompile.setVisibility(View.VISIBLE);
                    if (adminType.equals("51")) {
                        layoutApprovalView.setVisibility(View.VISIBLE);
                        layoutApprovedAmount.setVisibility(View.GONE);
                        tvApprovedAmountValue.setVisibility(View.VISIBLE);
                    }
                } else if (type.equals("4")) {
                    layoutCancompile.setVisibility(View.GONE);
                    tvCompileTitle.setText("审批流程：");
                    tvTocompile.setVisibility(View.VISIBLE);
                    tvCompiletype.setVisibility(View.GONE);
                    layoutCompileEndtime.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.GONE);
                    lvCompile.setVisibility(View.VISIBLE);
                    if (adminType.equals("51")) {
                        layoutApprovalView.setVisibility(View.VISIBLE);
                        layoutApprovedAmount.setVisibility(View.GONE);
                        tvApprovedAmountValue.setVisibility(View.VISIBLE);
                    }
                }

                // 审核流程
                newCompileLevelAdapter = new NewCompileLevelAdapter(CompileDesActivity.this, 1, itemList);
                lvCompile.setAdapter(newCompileLevelAdapter);

                // Without flowItemId the action bar is hidden whatever type set above. The type
                // "3" rules below can still show it again.
                if (StringUtil.isEmpty(flowItemId)) {
                    layoutCancompile.setVisibility(View.GONE);
                }

                if (itemList != null && itemList.size() > 0) {
                    // The copy list is taken from the first flow level only.
                    copyItemListData = itemList.get(0).getCopyUserList();

                    // 会签时：已有人通过且仍有人待审批，则不允许转交
                    if (!StringUtil.isEmpty(orAnd) && orAnd.equals("2")) {
                        // canToOther is only ever set to false here. If no one has passed, or no
                        // one is still at "1" or "0", it keeps its previous value.
                        if (!StringUtil.isEmpty(approvalUserList)) {
                            boolean isPass = false;
                            for (int i = 0; i < approvalUserList.size(); i++) {
                                if (approvalUserList.get(i).getStatus().equals("3")) { //已通过
                                    isPass = true;
                                    break;
                                }
                            }

                            for (int i = 0; i < approvalUserList.size(); i++) {
                                if (isPass && (approvalUserList.get(i).getStatus().equals("1") || approvalUserList.get(i).getStatus().equals("0"))) { //存在通过并且待审批
                                    canToOther = false;
                                    break;
                                }
                            }
                        }
                    }

                    if (StringUtil.isEmpty(itemList)) {
                        lvCompile.setVisibility(View.GONE);
                    } else {
                        lvCompile.setVisibility(View.VISIBLE);
                        newCompileLevelAdapter.setList(itemList);
                    }
                }
                // The header stamp uses only "2" and "3". Every other status, including "5" and
                // "6", shows the working image.
                if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("2")) { //已驳回
                    imgCompile.setImageResource(R.drawable.img_compile_return);
                } else if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && desInfo.getApprovalStatus().equals("3")) { //已通过
                    imgCompile.setImageResource(R.drawable.img_compile_pass);
                } else { //待审核
                    imgCompile.setImageResource(R.drawable.img_compile_working);
                    // For type "3" with an empty or "1" status, the bar shows only the cancel
                    // group. The comment box, confirm group and more group stay hidden.
                    if (!StringUtil.isEmpty(type) && type.equals("3") && (StringUtil.isEmpty(desInfo.getApprovalStatus()) || desInfo.getApprovalStatus().equals("1"))) {
                        layoutCancompile.setVisibility(View.VISIBLE);
                        layoutCompileMore.setVisibility(View.GONE);
                        layoutCancelcompile.setVisibility(View.VISIBLE);
                        etCompileinfo.setVisibility(View.GONE);
                        layoutSurecompile.setVisibility(View.GONE);
                    }
                }

                // For type "3" with a rejected or revoked status, the work area is hidden and
                // resubmit is offered. adminType "56" and "save_claim" are excluded, and
                // team_update shows no action bar at all.
                if (type.equals("3") && !StringUtil.isEmpty(desInfo.getApprovalStatus()) && (desInfo.getApprovalStatus().equals("2") || desInfo.getApprovalStatus().equals("5")) && (!adminType.equals("56")) && (!adminType.equals("save_claim"))) {
                    layoutCompileWork.setVisibility(View.GONE);
                    if (desInfo.getType().equals("team_update")) {
                        layoutCancompile.setVisibility(View.GONE);
                    } else {
                        layoutCancompile.setVisibility(View.VISIBLE);
                        tvAgainsubmit.setVisibility(View.VISIBLE);
                    }

                }

                if (adminType.equals("25")) {
                    tvCompileresondes.setText("任务名称");
                    tvCompilereson.setText(StringUtil.isEmpty(desInfo.getBusinessName()) ? "--" : desInfo.getBusinessName());
                    layoutChoosecase.setVisibility(View.VISIBLE);
                    tvChoosecase.setText(!StringUtil.isEmpty(desInfo.getRelatedCaseName()) ? desInfo.getRelatedCaseName() : "--");
                    tvCompileStarttimedes.setText("预计完成");
                    tvCompileStarttime.setText(desInfo.getEndDate());
                    layoutCompileEndtime.setVisibility(View.VISIBLE);
                    tvCompileEndtimedes.setText("申请延期");
                    tvCompileEndtime.setText(desInfo.getCommonDate());
                    tvCompileResondesdes.setText("延期理由");
                    tvCompileResondes.setText(desInfo.getApplyReason());
                } else if (adminType.equals("28") || adminType.equals("29")) {
                    tvCompileresondes.setText("使用权限");
                    tvCompilereson.setText(StringUtil.isEmpty(desInfo.getSubTypeName()) ? "--" : desInfo.getSubTypeName());
                    tvCompileStarttimedes.setText("流程名称");
                    tvCompileStarttime.setText(desInfo.getProcessName());
                    tvCompileResondesdes.setText("适用范围");
                    tvCompileResondes.setText(desInfo.getProcessScope());
                } else if (desInfo.getType().equals("inclusion")) {
                    tvCompileresondes.setText("客户名称");
                    tvCompilereson.setText(StringUtil.isEmpty(desInfo.getCustomerName()) ? "--" : desInfo.getCustomerName());
                    layoutChoosecase.setVisibility(View.VISIBLE);
                    tvChoosecaseDes.setText("主办律师");
                    tvChoosecase.setText(StringUtil.isEmpty(desInfo.getLawyerName()) ? "--" : desInfo.getLawyerName());
                    layoutAddress.setVisibility(View.VISIBLE);
                    tvCompileStarttimedes.setText("所在地");
                    tvCompileStarttime.setText(StringUtil.isEmpty(desInfo.getBankAddress()) ? "--" : desInfo.getBankAddress());
                    layoutCompileEndtime.setVisibility(View.VISIBLE);
                    tvCompileEndtimedes.setText("有效期开始");
                    // A start or end date longer than 10 characters keeps only its first 10. For
                    // example, a "yyyy-MM-dd HH:mm:ss" value becomes "yyyy-MM-dd". An empty value
                    // shows "".
                    tvCompileEndtime.setText(!StringUtil.isEmpty(desInfo.getStartDate()) ? (desInfo.getStartDate().length() > 10 ? desInfo.getStartDate().substring(0, 10) : desInfo.getStartDate()) : "");
                    tvCompileResondesdes.setText("有效期结束");
                    tvCompileResondes.setText(!StringUtil.isEmpty(desInfo.getEndDate()) ? (desInfo.getEndDate().length() > 10 ? desInfo.getEndDate().substring(0, 10) : desInfo.getEndDate()) : "");
                    tvApplyPerson.setText("入库条件");
                    tvApplyPersonValue.setText(!StringUtil.isEmpty(desInfo.getRemark()) ? desInfo.getRemark() : "");
                    tvApplyTeam.setText("委托范围");
                    tvApplyTeamValue.setText(!StringUtil.isEmpty(desInfo.getApplyReason()) ? desInfo.getApplyReason() : "");
                    layoutTicketStatus.setVisibility(View.VISIBLE);
                    tvTicketStatusDes.setText("主办律师");
                    tvTicketStatus.setText(!StringUtil.isEmpty(desInfo.getLawyerName()) ? desInfo.getLawyerName() : "--");

                } else if (adminType.equals("save_claim")) {
                    layoutCompileStarttimedes.setVisibility(View.VISIBLE);
                    tvCompileStarttime.setText(!StringUtil.isEmpty(desInfo.getApplyTime()) ? DateUtil.strTimeToTime(desInfo.getApplyTime(), 3) : "--");
                    lvTicket.setVisibility(View.VISIBLE);
                    // The list and fee are reset on every call so repeated calls don't stack rows
                    // from an earlier run.
                    budgeAmountList.clear();
                    customerFee = 0;
                    if (!StringUtil.isEmpty(desInfo.getBudgetList())) {
                        for (int i = 0; i < desInfo.getBudgetList().size(); i++) {
                            if (!StringUtil.isEmpty(((BudgetInfo) desInfo.getBudgetList().get(i)).getCaseInfoList())) {
                                budgeAmountList.addAll(((BudgetInfo) desInfo.getBudgetList().get(i)).getCaseInfoList());
                            }
                        }
                        if (!StringUtil.isEmpty(fileInfoList)) {
                            // The customer fee comes from the first case only. Per-case payment
                            // files are attached only when attachments exist.
                            customerFee = budgeAmountList.get(0).getCustomerFee();
                            for (int i = 0; i < budgeAmountList.size(); i++) {
                                budgeAmountList.get(i).setPaymentInstructionsList(setFileData(budgeAmountList.get(i).getCaseId()));
                            }
                        }
                    }
                    // The customer fee row is shown only for a non-zero fee.
                    if (customerFee != 0) {
                        layoutCompileuser.setVisibility(View.VISIBLE);
                        tvCompileresondes.setText("客户费用");
                        tvCompilereson.setText("￥" + customerFee);
                    }

                    if (!StringUtil.isEmpty(desInfo.getBusinessName())) {
                        layoutCompileReson.setVisibility(View.VISIBLE);
                        tvCompileResondesdes.setText("内容");
                        tvCompileResondes.setText(desInfo.getBusinessName());
                    }

                    budgeAmountAdapter = new BudgeAmountAdapter(CompileDesActivity.this, budgeAmountList, 2);
                    lvTicket.setAdapter(budgeAmountAdapter);
                    // Claim files are shown inside each case row, so the general file list stays
                    // hidden here. The attachment section below also skips "save_claim".
                    layoutFilelist.setVisibility(View.GONE);
                } else if (desInfo.getType().indexOf("c") != -1) {
                    layoutCompileuser.setVisibility(View.GONE);
                    layoutCompileStarttimedes.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(desInfo.getBusinessName())) {
                        layoutCompileReson.setVisibility(View.VISIBLE);
                        tvCompileResondesdes.setText("内容");
                        tvCompileResondes.setText(desInfo.getBusinessName());
                    } else {
                        layoutCompileReson.setVisibility(View.GONE);
                    }
                } else if (adminType.equals("50") || adminType.equals("54") || adminType.equals("26")) { //代理客户汇款  客户补款   客户退款
                } else if (adminType.equals("56")) {
                    layoutCompileuser.setVisibility(View.GONE);
                    layoutCompileReson.setVisibility(View.GONE);
                    layoutApplyTeam.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(desInfo.getAssignTeamName())) {
                        layoutApplyTeam.setVisibility(View.VISIBLE);
                        tvApplyTeamValue.setText(desInfo.getAssignTeamName());
                    }
                    tvCompileStarttime.setText(!StringUtil.isEmpty(desInfo.getApplyTime()) ? DateUtil.strTimeToTime(desInfo.getApplyTime(), 3) : "--");
                    layoutCaseContract.setVisibility(View.VISIBLE);
                    if (desInfo.getCaseContractInfo() != null) {
                        // The charge mode reads "<mode> / ￥<fee>". The fee part is dropped when
                        // the agency fee is empty.
                        tvChargeMode.setText(desInfo.getCaseContractInfo().getChargeModeName() + (!StringUtil.isEmpty(desInfo.getCaseContractInfo().getAgencyFee()) ? (" / ￥" + desInfo.getCaseContractInfo().getAgencyFee()) : ""));
                        ryContractFile.setLayoutManager(new LinearLayoutManager(CompileDesActivity.this,
                                RecyclerView.VERTICAL, false));
                        caseAgreeFileAdapter = new CaseAgreeFileAdapter(CompileDesActivity.this, desInfo.getContractFileList(), 1);
                        ryContractFile.setAdapter(caseAgreeFileAdapter);
                    }
                } else if (adminType.equals("team_update")) {
                    layoutCompileuser.setVisibility(View.GONE);
                    tvCompileStarttime.setText(!StringUtil.isEmpty(desInfo.getApplyTime()) ? DateUtil.strTimeToTime(desInfo.getApplyTime(), 3) : "--");
                    layoutCompileEndtime.setVisibility(View.VISIBLE);
                    tvCompileEndtimedes.setText("原部门");
                    tvCompileEndtime.setText(desInfo.getName());
                    tvCompileResondesdes.setText("申请部门");
                    tvCompileResondes.setText(!StringUtil.isEmpty(desInfo.getAssignTeamName()) ? desInfo.getAssignTeamName() : "--");
                    tvApplyTeam.setText("新部门");
                    tvApplyTeamValue.setText(desInfo.getBusinessName());
                    if (!StringUtil.isEmpty(desInfo.getRemark())) {
                        layoutRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(desInfo.getRemark());
                    }
                } else {
                    // Fallback layout: null type or business names show "无", and the apply time is
                    // shown as received.
                    tvCompilereson.setText((desInfo.getTypeName() != null) ? desInfo.getTypeName() : "无");
                    tvCompileResondes.setText((desInfo.getBusinessName() != null) ? desInfo.getBusinessName() : "无");
                    tvCompileStarttime.setText(desInfo.getApplyTime());
                }
            }
            // Without this work permission the more-actions group is hidden regardless of the
            // branch taken above.
            if (!WorkPromissionUtil.isWorkPromis(this, "cc93fa96-6a44-11ed-aa8c-0242ac110002")) {
                layoutCompileMore.setVisibility(View.GONE);
            }

            // isRead mirrors the action bar: visible means editable, hidden means read only. This
            // must run after every visibility change above, including the type "3" rules and the
            // permission check.
            if (layoutCancompile.getVisibility() == View.VISIBLE) {
                isRead = false;
            } else {
                isRead = true;
            }
            if (StringUtil.isEmpty(fileInfoList)) { //附件
                layoutFilelist.setVisibility(View.GONE);
            } else {
                // Article approval reuses the expense rows. The first file carries the title in
                // fileName, the summary in mediaText and an HTML body in fileUrl, which is
                // rendered through Html.fromHtml.
                if (adminType.equals("save_article")) {    //文章审批
                    layoutFilelist.setVisibility(View.GONE);
                    tvExpenseTypedes.setText("文章标题");
                    tvExpenseReason.setText("文章简介");
                    tvPaymodedes.setText("申请人");
                    tvPaymoneydes.setText("申请部门");
                    tvMorelineDes.setText("文章内容");
                    layoutApplyPerson.setVisibility(View.GONE);
                    layoutApplyTeam.setVisibility(View.GONE);
                    setHideOrShowView(desInfo.getApplyUserName(), layoutPaymode, tvPaymode);
                    setHideOrShowView(desInfo.getAssignTeamName(), layoutPaymoney, tvPaymoney);
                    if (!StringUtil.isEmpty(fileInfoList)) {
                        setHideOrShowView(fileInfoList.get(0).getFileName(), layoutExpenseType, tvExpenseType);
                        setHideOrShowView(fileInfoList.get(0).getMediaText(), layoutExpenseReason, etExpenseReason);
                        if (!StringUtil.isEmpty(fileInfoList.get(0).getFileUrl())) {
                            layoutMorelineView.setVisibility(View.VISIBLE);
                            tvMorelineValue.setText(Html.fromHtml(fileInfoList.get(0).getFileUrl()));
                        }
                    }
                } else if (!StringUtil.isEmpty(fileInfoList)){
                    // News approval reuses the first file's fileName and mediaText as the happen
                    // and count times.
                    if (adminType.equals("save_news")) { //媒体报道审批
                        //发生时间和统计时间
                        setHideOrShowView(fileInfoList.get(0).getFileName(), layoutHappenTime, tvHappenTime);
                        setHideOrShowView(fileInfoList.get(0).getMediaText(), layoutCountTime, tvCountTime);
                    }
                    // adminType "18" keeps every file in one list, with adapter mode 10 instead of
                    // 0.
                    if (adminType.equals("18")) {
                        layoutFilelist.setVisibility(View.VISIBLE);
                        fileAdapter = new FileListAdapter(CompileDesActivity.this, 10, fileInfoList, false);
                        fileAdapter.setRelatedCaseName(desInfo.getRelatedCaseName());
                        lvShowfile.setAdapter(fileAdapter);
                    } else if (!adminType.equals("save_claim")) {
                        otherFileInfoList.clear();
                        // bizType 为 57、58 的附件移入其他附件列表
                        for (int j = 0; j < fileInfoList.size(); j++) {
                            if (!StringUtil.isEmpty(fileInfoList.get(j).getBizType()) && (fileInfoList.get(j).getBizType().equals("57") || fileInfoList.get(j).getBizType().equals("58"))) {
                                otherFileInfoList.add(fileInfoList.get(j));
                                fileInfoList.remove(j);
                                j--;
                            }
                        }
                        if (!StringUtil.isEmpty(fileInfoList)) {
                            layoutFilelist.setVisibility(View.VISIBLE);
                            fileAdapter = new FileListAdapter(CompileDesActivity.this, 0, fileInfoList, false);
                            fileAdapter.setRelatedCaseName(desInfo.getRelatedCaseName());
                            lvShowfile.setAdapter(fileAdapter);
                        }
                        if (!StringUtil.isEmpty(otherFileInfoList)) {
                            // adminType "13" titles the second list as refund vouchers. Every
                            // other type titles it as expense vouchers.
                            tvOtherFileTitle.setText(adminType.equals("13") ? "退款凭证" : "费用支出凭证");
                            layoutOtherFilelist.setVisibility(View.VISIBLE);
                            otherFileAdapter = new FileListAdapter(CompileDesActivity.this, 0, otherFileInfoList, false);
                            otherFileAdapter.setRelatedCaseName(desInfo.getRelatedCaseName());
                            lvOtherFile.setAdapter(otherFileAdapter);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("tljerror", "error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When layoutCancompile is null, isRead becomes true.
            if (layoutCancompile != null && layoutCancompile.getVisibility() == View.VISIBLE) {
                isRead = false;
            } else {
                isRead = true;
            }
            finish();
        }
        return true;
    }

    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_compilehead)
    ImageView imgCompilehead;
    @BindView(R.id.layout_compile_view)
    LinearLayout layoutCompileView;
    @BindView(R.id.tv_apply_person_value)
    TextView tvApplyPersonValue;
    @BindView(R.id.tv_apply_team)
    TextView tvApplyTeam;
    @BindView(R.id.tv_apply_team_value)
    TextView tvApplyTeamValue;
    @BindView(R.id.img_compile)
    ImageView imgCompile;
    @BindView(R.id.layout_compile)
    LinearLayout layoutCompile;
    @BindView(R.id.img_compile_user)
    ImageView imgCompileUser;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_compile_content)
    TextView tvCompileContent;
    @BindView(R.id.tv_compile_info)
    TextView tvCompileInfo;
    @BindView(R.id.tv_compile_reason)
    TextView tvCompileReason;
    @BindView(R.id.tv_compile_endtime)
    TextView tvCompileEndtime;
    @BindView(R.id.tv_compile_endtimedes)
    TextView tvCompileEndtimedes;
    @BindView(R.id.layout_compile_endtime)
    LinearLayout layoutCompileEndtime;
    @BindView(R.id.layout_choosecase)
    LinearLayout layoutChoosecase;
    @BindView(R.id.tv_choosecase_des)
    TextView tvChoosecaseDes;
    @BindView(R.id.tv_choosecase)
    TextView tvChoosecase;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_compile_starttimedes)
    LinearLayout layoutCompileStarttimedes;
    @BindView(R.id.lv_compile)
    MyListView lvCompile;
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;
    @BindView(R.id.lv_ticket)
    MyListView lvTicket;
    @BindView(R.id.layout_ticket_status)
    LinearLayout layoutTicketStatus;

    @BindView(R.id.layout_compileuser)
    LinearLayout layoutCompileuser;
    @BindView(R.id.layout_compile_reson)
    LinearLayout layoutCompileReson;

    @BindView(R.id.layout_filelist)
    LinearLayout layoutFilelist;
    @BindView(R.id.layout_apply_team)
    LinearLayout layoutApplyTeam;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.layout_expense_type)
    LinearLayout layoutExpenseType;

    @BindView(R.id.layout_expense_reason)
    LinearLayout layoutExpenseReason;

    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;
    @BindView(R.id.layout_apply_person)
    LinearLayout layoutApplyPerson;
    @BindView(R.id.layout_paymode)
    LinearLayout layoutPaymode;
    @BindView(R.id.layout_paymoney)
    LinearLayout layoutPaymoney;
    @BindView(R.id.layout_compile_finance)
    LinearLayout layoutCompileFinance;
    @BindView(R.id.layout_compile_more)
    LinearLayout layoutCompileMore;
    @BindView(R.id.layout_cancelcompile)
    LinearLayout layoutCancelcompile;
    @BindView(R.id.layout_surecompile)
    LinearLayout layoutSurecompile;
    @BindView(R.id.tv_againsubmit)
    TextView tvAgainsubmit;
    @BindView(R.id.layout_compile_work)
    LinearLayout layoutCompileWork;
    @BindView(R.id.lv_showfile)
    MyListView lvShowfile; //文件列表

    @BindView(R.id.layout_happen_time)
    LinearLayout layoutHappenTime; //时间选择
    @BindView(R.id.layout_count_time)
    LinearLayout layoutCountTime; //统计选择

    @BindView(R.id.layout_other_filelist)
    LinearLayout layoutOtherFilelist; //其他文件
    @BindView(R.id.lv_other_file)
    MyListView lvOtherFile; //文件列表

    @BindView(R.id.layout_case_contract)
    LinearLayout layoutCaseContract;
    @BindView(R.id.tv_charge_mode)
    TextView tvChargeMode;
    @BindView(R.id.ry_contract_file)
    RecyclerView ryContractFile;

}
