package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseBudgetListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseTicketListAdapter;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class NewFinishCaseActivitys extends BaseActivity {


    @BindView(R.id.tit_bar)
    TitleBarLayout titBar;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.layout_win_status)
    LinearLayout layoutWinStatus;
    @BindView(R.id.tv_win_status)
    TextView tvWinStatus;
    @BindView(R.id.layout_accept_court)
    LinearLayout layoutAcceptCourt;
    @BindView(R.id.et_accept_court)
    EditText etAcceptCourt;


    @BindView(R.id.layout_compileuser)
    LinearLayout layoutCompileuser;


    @BindView(R.id.layout_secure_entrust)
    LinearLayout layoutSecureEntrust;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.layout_finishcase)
    LinearLayout layoutFinishcase;
    @BindView(R.id.layout_finish_case_view)
    LinearLayout layoutFinishCaseView;
    @BindView(R.id.layout_case_gradle)
    LinearLayout layoutCaseGradle;
    @BindView(R.id.layout_judgement_content)
    LinearLayout layoutJudgementContent;

    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;
    @BindView(R.id.tv_btn_compileing)
    TextView tvBtnCompileing;
    @BindView(R.id.tv_btn_callback)
    TextView tvBtnCallback;


    @BindView(R.id.layout_final_case)
    LinearLayout layoutFinalCase;
    @BindView(R.id.tv_final_case)
    TextView tvFinalCase;

    @BindView(R.id.layout_final_cases)
    LinearLayout layoutFinalCases;
    @BindView(R.id.tv_final_cases)
    TextView tvFinalCases;

    @BindView(R.id.layout_add_judgement)
    LinearLayout layoutAddJudgement;
    @BindView(R.id.et_case_result)
    EditText etCaseResult;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_judgement_time)
    TextView tvJudgementTime;
    @BindView(R.id.tv_judgement_type)
    TextView tvJudgementType;
    @BindView(R.id.et_document_num)
    EditText etDocumentNum;
    @BindView(R.id.layout_document_amount)
    LinearLayout layoutDocumentAmount;
    @BindView(R.id.et_document_amount)
    EditText etDocumentAmount;
    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;
    @BindView(R.id.tv_file_des)
    TextView tvFileDes;


    @BindView(R.id.layout_case_ticket_compile)
    LinearLayout layoutCaseTicketCompile;
    @BindView(R.id.layout_case_ticket_compile_view)
    LinearLayout layoutCaseTicketCompileView;
    @BindView(R.id.tv_notinfo_caseticket)
    TextView tvNotinfoCaseticket;

    @BindView(R.id.layout_case_refund_compile)
    LinearLayout layoutCaseRefundCompile;
    @BindView(R.id.layout_case_refund_compile_view)
    LinearLayout layoutCaseRefundCompileView;
    @BindView(R.id.tv_notinfo_caserefund)
    TextView tvNotinfoCaserefund;


    @BindView(R.id.img_document_addfile)
    ImageView imgDocumentAddfile;

    @BindView(R.id.img_remove_entrust)
    ImageView imgRemoveEntrust;
    @BindView(R.id.layout_remove_entrust_view)
    LinearLayout layoutRemoveEntrustView;
    @BindView(R.id.et_remove_entrust_reason)
    EditText etRemoveEntrustReason;
    @BindView(R.id.tv_remove_entrust_time)
    TextView tvRemoveEntrustTime;


    @BindView(R.id.lv_case_ticket)
    MyListView lvCaseTicket;
    @BindView(R.id.lv_case_ticket_compile)
    MyListView lvCaseTicketCompile;

    @BindView(R.id.lv_case_refund)
    MyListView lvCaseRefund;
    @BindView(R.id.lv_case_refund_compile)
    MyListView lvCaseRefundCompile;


    String finishFlag = "1";
    boolean isCompile = false;
    List<CompileBean> compileBeanList = new ArrayList<>();
    String caseClass = "";
    SpprovalFlowRes spprovalFlowRes = null;
    boolean isFinishAllCase = true;
    boolean closeCaseAble = true;
    boolean closePhaseAble = false;


    String judgementType = null;

    boolean isMove;
    CaseTicketListAdapter caseTicketListAdapter;
    List<CommonApplyBean> ticketList;

    NewCompileLevelAdapter ticketCompileDesAdapter;
    List<CompileBean> caseTicketList;

    CaseBudgetListAdapter caseBudgetListAdapter;
    List<BudgetInfo> budgetList;


    NewCompileLevelAdapter refundCompileDesAdapter;
    List<CompileBean> caseBudgetList;


    boolean isShowFinance;
    int pageFlag;
    String removeType;

    /**
     * Fills the close-case screen from spprovalFlowRes. It does nothing while the response is
     * null. On a non-zero code it only shows the message. The from argument is not read here.
     */
    public void setUiData(int from) {

        if (spprovalFlowRes == null)
            return;
        // Reset on every call. It ends as 1 when the case info carries a compile list, 2 when only
        // the phase carries one, and 0 otherwise.
        pageFlag = 0;
        if (spprovalFlowRes.getCode() == 0) {

            closeCaseAble = spprovalFlowRes.isCloseCaseAble();
            closePhaseAble = spprovalFlowRes.isClosePhaseAble();
            // Closing the whole case takes precedence. The phase-close UI is set only when the
            // case cannot be closed but the phase can.
            if (!isMove) {
                if (closeCaseAble) {
                    setCloseCaseUI(1);

                } else {
                    if (closePhaseAble) {
                        setCloseCaseUI(2);
                    }
                }
            } else {
                systemSet(1,"0003","70");
            }


            // Cleared before either branch refills it, so calling this again does not duplicate
            // members.
            compileBeanList.clear();
            // The case-level compile list is checked first. The phase list is used only when the
            // case has no info or an empty list.
            if (spprovalFlowRes.getInfo() != null && !StringUtil.isEmpty(spprovalFlowRes.getList())) {//结案有编制
                pageFlag = 1;
                viewCompileMember.cleanData();
                layoutCompileuser.setVisibility(View.VISIBLE);
                isCompile = true;
                layoutAddJudgement.setVisibility(View.GONE);
                compileBeanList.addAll(spprovalFlowRes.getList());
                viewCompileMember.refreshData(false, compileBeanList, false, false);
                showFinishFile(false);
                layoutSecureEntrust.setVisibility(View.GONE);
                layoutFinishcase.setVisibility(View.GONE);
                tvBtnNext.setVisibility(View.GONE);
                tvBtnCompileing.setVisibility(View.VISIBLE);
                tvBtnCallback.setText("上一步");
                // "3" marks compile mode. Both compile branches set it, and the field otherwise
                // starts as "1".
                finishFlag = "3";
                etRemoveEntrustReason.setEnabled(false);
                etCaseResult.setEnabled(false);
                etDocumentNum.setEnabled(false);
                etDocumentAmount.setEnabled(false);
                etAcceptCourt.setEnabled(false);

                // Court and win-status rows are shown only for case class "1" when the user holds
                // this permission key. caseClass starts as "" rather than null, so equals is safe.
                if (caseClass.equals("1") && WorkPromissionUtil.isWorkPromis(this, "5248574a-d1bf-11f0-b719-0242ac110002")) {
                    layoutAcceptCourt.setVisibility(View.VISIBLE);
                    layoutWinStatus.setVisibility(View.VISIBLE);
                } else {
                    layoutWinStatus.setVisibility(View.GONE);
                    layoutAcceptCourt.setVisibility(View.GONE);

                }
            } else if (spprovalFlowRes.getPhase() != null && !StringUtil.isEmpty(spprovalFlowRes.getPhase().getList())) {//结案有阶段被阶段自动结案
                // Same read-only compile layout as above, but built from the phase's list.
                pageFlag = 2;
                etRemoveEntrustReason.setEnabled(false);
                etCaseResult.setEnabled(false);
                etDocumentNum.setEnabled(false);
                etDocumentAmount.setEnabled(false);
                layoutCompileuser.setVisibility(View.VISIBLE);
                isCompile = true;
                layoutAddJudgement.setVisibility(View.GONE);
                compileBeanList.addAll(spprovalFlowRes.getPhase().getList());
                viewCompileMember.refreshData(false, compileBeanList, false, false);
                showFinishFile(false);
                layoutSecureEntrust.setVisibility(View.GONE);
                layoutFinishcase.setVisibility(View.GONE);
                tvBtnNext.setVisibility(View.GONE);
                tvBtnCompileing.setVisibility(View.VISIBLE);
                tvBtnCallback.setText("上一步");
                finishFlag = "3";
            } else {
                isCompile = false;
                layoutAddJudgement.setVisibility(View.VISIBLE);
                getSystemCaseCompile();
            }

            if (isCompile) {
                imgDocumentAddfile.setVisibility(View.GONE);

            }
            //结案详情回显：系统字段按key填值，自定义字段直接加入
            if (!StringUtil.isEmpty(spprovalFlowRes.getCaseCloseDetailList())) {
                // System fields are types other than "1"; their value is copied onto the entry
                // with the same key. Entries with an empty type or type "1" are custom fields and
                // are appended as they are.
                for (int i = 0; i < spprovalFlowRes.getCaseCloseDetailList().size(); i++) {
                    if (!StringUtil.isEmpty(spprovalFlowRes.getCaseCloseDetailList().get(i).getType()) && !spprovalFlowRes.getCaseCloseDetailList().get(i).getType().equals("1")) {
                        if (!StringUtil.isEmpty(caseCloseDetailList)) {
                            for (int j = 0; j < caseCloseDetailList.size(); j++) {
                                // Every entry with a matching key is updated. If the response
                                // repeats a key, the later value wins. The incoming key must be
                                // non-null.
                                if (spprovalFlowRes.getCaseCloseDetailList().get(i).getKey().equals(caseCloseDetailList.get(j).getKey())) {
                                    caseCloseDetailList.get(j).setValue(spprovalFlowRes.getCaseCloseDetailList().get(i).getValue());
                                }
                            }
                        }
                    } else {
                        diyCaseCloseDetailList.add(spprovalFlowRes.getCaseCloseDetailList().get(i));
                    }
                }
                // The second argument makes the rows editable only when not in compile mode.
                diyCaseCloseDetailAdapter.setData(diyCaseCloseDetailList, !isCompile);
                caseCloseDetailAdapter.setData(caseCloseDetailList, !isCompile);
                layoutJudgementContent.setVisibility(View.VISIBLE);
            }
            // Cleared here only. In phase mode the phase's files are appended further down, so the
            // list then holds both sets.
            judicialFileList.clear();
            if (!StringUtil.isEmpty(spprovalFlowRes.getJudicialFileList())) {
                judicialFileList.addAll(spprovalFlowRes.getJudicialFileList());

                documentFileAdapter.setData(judicialFileList, !isCompile ? 1 : -1);
            }

            if (spprovalFlowRes.getInfo() != null) {
                isFinalCase = spprovalFlowRes.getInfo().isFinalCase();
                // isFinalCase is a nullable Boolean. The yes/no text is written only when the
                // server sent a value.
                if (isFinalCase != null) {
                    tvFinalCase.setText(isFinalCase ? "是" : "否");
                    tvFinalCases.setText(isFinalCase ? "是" : "否");
                }
                etCaseResult.setText(spprovalFlowRes.getInfo().getCloseResult());
                // removeType is assigned here only for "2", the void flow. Any other value leaves
                // the field as it was.
                if (!StringUtil.isEmpty(spprovalFlowRes.getInfo().getRemoveType()) && spprovalFlowRes.getInfo().getRemoveType().equals("2")) {
                    removeType = spprovalFlowRes.getInfo().getRemoveType();
                    titBar.setTitle("案件作废", ITitleBarLayout.POSITION.MIDDLE);
                    setRemoveTypeUI();
                }

                // The final-case row appears only for a stage name containing "执行", and never
                // while removing the entrust.
                if (!isMove && !StringUtil.isEmpty(spprovalFlowRes.getInfo().getCasePhaseNoName()) && spprovalFlowRes.getInfo().getCasePhaseNoName().contains("执行")) {
                    layoutFinalCase.setVisibility(View.VISIBLE);
                }
                if (isMove && isCompile) {
                    layoutFinalCases.setVisibility(View.GONE);
                }

                etRemoveEntrustReason.setText(spprovalFlowRes.getInfo().getCloseResult());
                if (!StringUtil.isEmpty(spprovalFlowRes.getInfo().getCloseTime())) {
                    // Keeps the first 10 characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes
                    // "yyyy-MM-dd". A value of 10 characters or fewer shows as blank.
                    tvFinishTime.setText(spprovalFlowRes.getInfo().getCloseTime().length() > 10 ? spprovalFlowRes.getInfo().getCloseTime().substring(0, 10) : "");
                    tvRemoveEntrustTime.setText(spprovalFlowRes.getInfo().getCloseTime().length() > 10 ? spprovalFlowRes.getInfo().getCloseTime().substring(0, 10) : "");
                }

                // When the whole case is closed, the judgement time comes from the case info. For
                // a phase close it comes from the phase info below.
                if (isFinishAllCase) {
                    if (!StringUtil.isEmpty(spprovalFlowRes.getInfo().getFirstInstanceJudgementTime())) {
                        tvJudgementTime.setText(spprovalFlowRes.getInfo().getFirstInstanceJudgementTime().length() > 10 ? spprovalFlowRes.getInfo().getFirstInstanceJudgementTime().substring(0, 10) : "");
                    }

                }
                tvJudgementType.setText(spprovalFlowRes.getInfo().getCloseModeName());
                judgementType = spprovalFlowRes.getInfo().getCloseMode();
                LogUtil.longLog("tljCompile", "11AcceptCourt: " + spprovalFlowRes.getInfo().getAcceptCourt());
                if (!StringUtil.isEmpty(spprovalFlowRes.getInfo().getAcceptCourt())) {
                    etAcceptCourt.setText(spprovalFlowRes.getInfo().getAcceptCourt());
                }
                etDocumentNum.setText(spprovalFlowRes.getInfo().getCloseDocNum());
                layoutDocumentAmount.setVisibility(View.VISIBLE);
                // A null amount leaves the field empty instead of showing "null".
                etDocumentAmount.setText(spprovalFlowRes.getInfo().getCloseAmount() == null ? "" : spprovalFlowRes.getInfo().getCloseAmount() + "");
                tvChineseFee.setText(MoneyUtil.toChinese(spprovalFlowRes.getInfo().getCloseAmount() + ""));
                winStatus = spprovalFlowRes.getInfo().getWinStatus();
                tvWinStatus.setText(spprovalFlowRes.getInfo().getWinStatusName());
            }


            //阶段结案共用
            if (spprovalFlowRes.getPhase() != null && spprovalFlowRes.getPhase().getInfo() != null) {
                // This block runs after the case info, so a non-empty phase court overrides the
                // case-level court text.
                phaseId = spprovalFlowRes.getPhase().getInfo().getPhaseId();
                tvCaseStage.setText(spprovalFlowRes.getPhase().getInfo().getCasePhaseNoName());

                if (!isMove && !StringUtil.isEmpty(spprovalFlowRes.getPhase().getInfo().getCasePhaseNoName()) && spprovalFlowRes.getPhase().getInfo().getCasePhaseNoName().contains("执行")) {
                    layoutFinalCase.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(spprovalFlowRes.getPhase().getInfo().getAcceptCourt())) {
                    etAcceptCourt.setText(spprovalFlowRes.getPhase().getInfo().getAcceptCourt());
                }
                // In phase compile mode, the phase's result, judgement, document and amount fields
                // replace the case-level ones written above.
                if (pageFlag == 2) {
                    etCaseResult.setText(spprovalFlowRes.getPhase().getInfo().getCloseResult());
                    if (!isFinishAllCase && !StringUtil.isEmpty(spprovalFlowRes.getPhase().getInfo().getInstanceJudgementTime())) {
                        tvJudgementTime.setText(spprovalFlowRes.getPhase().getInfo().getInstanceJudgementTime().length() > 10 ? spprovalFlowRes.getPhase().getInfo().getInstanceJudgementTime().substring(0, 10) : "");
                    }
                    tvJudgementType.setText(spprovalFlowRes.getPhase().getInfo().getCloseModeName());
                    judgementType = spprovalFlowRes.getPhase().getInfo().getCloseMode();
                    etDocumentNum.setText(spprovalFlowRes.getPhase().getInfo().getCloseDocNum());
                    layoutDocumentAmount.setVisibility(View.VISIBLE);
                    etDocumentAmount.setText(spprovalFlowRes.getPhase().getInfo().getCloseAmount() == null ? "" : spprovalFlowRes.getPhase().getInfo().getCloseAmount() + "");
                    tvChineseFee.setText(MoneyUtil.toChinese(spprovalFlowRes.getPhase().getInfo().getCloseAmount() + ""));
                    if (!StringUtil.isEmpty(spprovalFlowRes.getPhase().getJudicialFileList())) {
                        judicialFileList.addAll(spprovalFlowRes.getPhase().getJudicialFileList());

                        documentFileAdapter.setData(judicialFileList, !isCompile ? 1 : -1);
                    }
                }
            }
            //文件回显
            LogUtil.longLog("tljCompile", isMove + "===" + pageFrom + "===" + isFinishAllCase + "===" + removeType);
            // Judicial files are echoed when coming from secureEntrust or when removeType is "1",
            // provided the response has any.
            if (((!StringUtil.isEmpty(pageFrom) && pageFrom.equals("secureEntrust")) || "1".equals(removeType))
                    && !StringUtil.isEmpty(spprovalFlowRes.getJudicialFileList())) {
                allCaseFileList.clear();
                allCaseFileList.addAll(spprovalFlowRes.getJudicialFileList());
                setFileView(1);
            } else {
                // A whole-case close uses the response's file list, except on the secureEntrust
                // page. A phase close loads its files separately.
                if (isFinishAllCase) {
                    allCaseFileList.clear();
                    if (!"secureEntrust".equals(pageFrom) && !StringUtil.isEmpty(spprovalFlowRes.getFileList())) {
                        allCaseFileList.addAll(spprovalFlowRes.getFileList());
                    }
                    setFileView(1);
                } else {
                    getCaseFileList();
                }
            }
            // Finance sections are filled from the response only in compile mode. Otherwise
            // setFinanceData(1) is used further down for removal.
            if (isCompile) {
                setFinanceData(2);
                //票据编制
                if (spprovalFlowRes.getRefundInvoiceInfo() != null && !StringUtil.isEmpty(spprovalFlowRes.getRefundInvoiceInfo().getCommonApplyInfoList())) {
                    // Set when either tickets or refunds are present. It is never cleared in this
                    // method.
                    isShowFinance = true;
                    ticketList = spprovalFlowRes.getRefundInvoiceInfo().getCommonApplyInfoList();
                    // The compile list under the tickets is shown only when the response has items
                    // for it.
                    caseTicketListAdapter.setDataList(ticketList, 1);
                    if (!StringUtil.isEmpty(spprovalFlowRes.getRefundInvoiceInfo().getItemList())) {
                        layoutCaseTicketCompile.setVisibility(View.VISIBLE);
                        lvCaseTicketCompile.setVisibility(View.VISIBLE);
                        layoutCaseTicketCompileView.setVisibility(View.GONE);
                        caseTicketList = spprovalFlowRes.getRefundInvoiceInfo().getItemList();
                        ticketCompileDesAdapter.setList(caseTicketList);
                    } else {
                        layoutCaseTicketCompile.setVisibility(View.GONE);
                    }
                } else {
                    tvNotinfoCaseticket.setVisibility(View.VISIBLE);
                    lvCaseTicket.setVisibility(View.GONE);
                    layoutCaseTicketCompile.setVisibility(View.GONE);
                }
                //退费编制
                if (spprovalFlowRes.getRefundInfo() != null && !StringUtil.isEmpty(spprovalFlowRes.getRefundInfo().getBudgetList())) {
                    isShowFinance = true;
                    budgetList = spprovalFlowRes.getRefundInfo().getBudgetList();
                    caseBudgetListAdapter.setDataList(budgetList, 1);
                    if (!StringUtil.isEmpty(spprovalFlowRes.getRefundInfo().getItemList())) {
                        layoutCaseRefundCompile.setVisibility(View.VISIBLE);
                        lvCaseRefundCompile.setVisibility(View.VISIBLE);
                        layoutCaseRefundCompileView.setVisibility(View.GONE);
                        caseBudgetList = spprovalFlowRes.getRefundInfo().getItemList();
                        refundCompileDesAdapter.setList(caseBudgetList);
                    } else {
                        layoutCaseRefundCompile.setVisibility(View.GONE);
                    }
                } else {
                    tvNotinfoCaserefund.setVisibility(View.VISIBLE);
                    layoutCaseRefundCompile.setVisibility(View.GONE);
                    lvCaseRefund.setVisibility(View.GONE);
                }


            }
            // Removal mode hides the close-case and grade sections. It runs last, so it overrides
            // visibility set earlier.
            if (isMove) {
                imgRemoveEntrust.setImageResource(R.drawable.img_switchbtn_true);
                layoutRemoveEntrustView.setVisibility(View.VISIBLE);
                layoutFinishCaseView.setVisibility(View.GONE);
                layoutCaseGradle.setVisibility(View.GONE);
                // Overwrites the date taken from closeTime above with the current date.
                tvRemoveEntrustTime.setText(DateUtil.getData());
                layoutFinalCases.setVisibility(View.GONE);
                tvFileDes.setText("解除协议");
                setRemoveTypeUI();

                if (!isCompile) {
                    setFinanceData(1);
                }
            } else {
                imgRemoveEntrust.setImageResource(R.drawable.img_switchbtn_false);
                layoutRemoveEntrustView.setVisibility(View.GONE);
                layoutFinishCaseView.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
                    layoutCaseGradle.setVisibility(View.VISIBLE);
                    layoutJudgementContent.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Non-zero code: nothing above runs, only the server message is shown.
            ToastUtil.toastShortMessage(spprovalFlowRes.getMsg());
        }

        // Runs whenever not removing, even after an error code, but not when the response was
        // null.
        if (!isMove) {
            checkHasSet();
        }

    }


    /**
     * 设置解除协议/作废UI
     */
    public void setRemoveTypeUI() {
        // "2" relabels the reason, date and attachment fields for voiding. Any other value only
        // marks the file as required.
        if (!StringUtil.isEmpty(removeType) && removeType.equals("2")) {//作废
            imgRemoveEntrustReason.setVisibility(View.VISIBLE);
            tvRemoveEntrustReason.setText("作废原因");
            etRemoveEntrustReason.setHint("请输入作废原因");
            tvRemoveEntrustTimeDes.setText("作废日期");
            tvRemoveEntrustTime.setHint("请选择作废日期");
            layoutFile.setVisibility(View.VISIBLE);
            layoutLinkFile.setVisibility(View.GONE);
            tvFileDes.setText("作废附件");
        } else {
            tvFileMustinput.setVisibility(View.VISIBLE);
        }


    }


}
