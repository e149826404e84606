package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.cases.bean.CaseFinanceFileListRes;
import io.dcloud.lvbao.function.cases.bean.RefundCompileBean;
import io.dcloud.lvbao.function.cases.bean.RelationBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.LawRecordListActivity;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.req.CloseCaseReq;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import java.util.ArrayList;
import java.util.List;

/**
 * Closes a case or one of its phases, or records a removal of entrustment when isMove is set, by
 * posting to case/close. It can also generate the archive record for a case.
 */
public class NewFinishCaseActivitys extends BaseActivity {
    @BindView(R.id.layout_link_file)
    LinearLayout layoutLinkFile;
    @BindView(R.id.layout_addfile)
    LinearLayout layoutAddfile;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_remove_entrust_time)
    TextView tvRemoveEntrustTime;
    @BindView(R.id.et_remove_entrust_reason)
    EditText etRemoveEntrustReason;
    @BindView(R.id.tv_judgement_time)
    TextView tvJudgementTime;
    @BindView(R.id.layout_final_case)
    LinearLayout layoutFinalCase;
    @BindView(R.id.tv_final_case)
    TextView tvFinalCase;
    @BindView(R.id.tv_final_cases)
    TextView tvFinalCases;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.et_case_result)
    EditText etCaseResult;
    @BindView(R.id.et_accept_court)
    EditText etAcceptCourt;
    @BindView(R.id.et_document_num)
    EditText etDocumentNum;
    @BindView(R.id.tv_win_status)
    TextView tvWinStatus;
    @BindView(R.id.et_win_remark)
    TextView etWinRemark;
    @BindView(R.id.et_document_amount)
    EditText etDocumentAmount;
    @BindView(R.id.loading)
    Loading loading;
    BaseResult finishCaseResult = null;
    boolean isFinishFile = false;
    List<CaseFileForFinishCaseBean> listMenu = new ArrayList<>();
    List<CaseFileForFinishCaseBean> listMenuData = new ArrayList<>(); //生成档案选中文件
    boolean isCompile = false;
    List<CompileBean> compileBeanList = new ArrayList<>();
    String caseId = "";
    String caseClass = "";
    /**
     * true closes the whole case; false closes only the phase in phaseId.
     */
    boolean isFinishAllCase = true;
    BaseResult baseResult = null;
    String compileId = "";
    String judgementType = null;
    boolean isMove;
    double refundAmount;
    List<String> applyInfoIdList;
    List<RelationBean> relationList;
    List<CompileBean> caseTicketList;
    List<CompileBean> caseBudgetList;
    FileListAdapter fileAdapter;
    List<FileListBean> fileList;
    List<FileListBean> allCaseFileList;
    List<FileListBean> phaseList;
    String phaseId;
    CaseFinanceFileListRes caseFinanceFileListRes;

    /**
     * Loads the files of phaseId and shows them in phase mode. The response is parsed in
     * jsonAnalysis and applied in callBack.
     */
    public void getCaseFileList() {
        OkHttpUtils.post("document/fileInfo/list",
                new CaseInfoReq(0, caseId, phaseId, "72", "ASC", "name"), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljCaseFile", "jsonStr:" + jsonStr);
                        caseFinanceFileListRes = new Gson().
                                fromJson(jsonStr, CaseFinanceFileListRes.class);
                    }

                    @Override
                    public void httpError(String result) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseFinanceFileListRes == null) {
                            return;
                        }
                        if (caseFinanceFileListRes.getCode() == 0) {
                            if (caseFinanceFileListRes.getPage() == null) {
                                return;
                            }
                            // phaseList is replaced only on a successful response. On failure the
                            // previous list stays.
                            phaseList.clear();
                            if (!StringUtil.isEmpty(caseFinanceFileListRes.getPage().getList())) {
                                phaseList.addAll(caseFinanceFileListRes.getPage().getList());
                            }
                            setFileView(2);
                        } else {
                            ToastUtil.toastLongMessage(caseFinanceFileListRes.getMsg());
                        }
                    }
                });
    }

    /**
     * mode==1 显示全部案件文件，mode==2 显示阶段文件
     */
    public void setFileView(int mode) {
        // fileList is the adapter's list and is refilled in place, so it must already exist. A
        // mode other than 1 or 2 leaves it empty.
        fileList.clear();
        if (mode == 1) {
            if (!StringUtil.isEmpty(allCaseFileList)) {
                fileList.addAll(allCaseFileList);
            }
        } else if (mode == 2) {
            if (!StringUtil.isEmpty(phaseList)) {
                fileList.addAll(phaseList);
            }
        }
        if (!StringUtil.isEmpty(fileList)) {
            layoutFile.setVisibility(View.VISIBLE);
            lvFile.setVisibility(View.VISIBLE);
        } else {
            layoutFile.setVisibility(View.GONE);
        }
        // The adapter gets 1 in compile mode and 0 otherwise.
        fileAdapter.setData(fileList, isCompile ? 1 : 0);
        LogUtil.longLog("tljCompile", pageFrom + "333AcceptCourt: " + fileList.size());
        // This block runs after the generic visibility above and overrides it. Outside compile
        // mode, and unless pageFrom is caseCancelled, the file area and the add button show even
        // with no files. The link button is hidden only for secureEntrust.
        if (isCompile) {
            layoutAddfile.setVisibility(View.GONE);
            layoutFile.setVisibility(StringUtil.isEmpty(fileList) ? View.GONE : View.VISIBLE);
        } else {
            if (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("caseCancelled")) {
                layoutFile.setVisibility(View.VISIBLE);
                layoutAddfile.setVisibility(View.VISIBLE);
                layoutLinkFile.setVisibility(!"secureEntrust".equals(pageFrom) ? View.VISIBLE : View.GONE);
            }
        }
    }

    CustomDatePicker datePicker;
    /**
     * Boolean rather than boolean, so that "not chosen" stays null.
     */
    Boolean isFinalCase;

    /**
     * The picker is used as a one-column choice over fieldList, and month is the chosen index.
     * This method only creates the picker.
     */
    public void showDatePicker() {
        datePicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int year, int month, String day, int num, String str) {
                // Index 0 of fieldList means a final case and every other index means not final.
                // The order of fieldList must keep this. Until a choice is made, isFinalCase stays
                // null and is sent as null.
                isFinalCase = month == 0;
                // In removal mode the choice goes to tvFinalCases. The submit check at final-case
                // validation only looks at tvFinalCase.
                if (isMove) {
                    tvFinalCases.setText(fieldList.get(month));
                } else {
                    tvFinalCase.setText(fieldList.get(month));
                }
                getSystemCaseCompile();
            }
        }, 7, true, "是", fieldList);
        datePicker.setTitle(null);
        datePicker.setCancelable(true);
        // 不允许循环滚动
        datePicker.setScrollLoop(false);
        // 允许滚动动画
        datePicker.setCanShowAnim(true);
    }

    List<String> fieldList;
    List<CaseCloseDetailBean> diyCaseCloseDetailList;
    List<CaseCloseDetailBean> caseCloseDetailList;
    boolean isNewFinish;
    List<FileListBean> newFinishFileList;
    List<FileListBean> judicialFileList;
    String winStatus;
    String pageFrom;
    String removeType;

    /**
     * Checks run in order. The first failing one shows a toast and returns before any request is
     * made. Removal needs a reason and a date. A normal close needs a result, and a whole-case
     * close also needs the final-case choice (when shown) and a close date.
     */
    public void setSpprovalFlow() {
        if (isMove && TextUtils.isEmpty(etRemoveEntrustReason.getText())) {
            ToastUtil.toastLongMessage("请录入解除原因");
            return;
        }
        if (isMove && TextUtils.isEmpty(tvRemoveEntrustTime.getText())) {
            ToastUtil.toastLongMessage("请选择解除日期");
            return;
        }
        if (!isMove && TextUtils.isEmpty(etCaseResult.getText())) {
            ToastUtil.toastLongMessage("请录入办理结果");
            return;
        }
        if (layoutFinalCase.getVisibility() == View.VISIBLE && !isMove
                && isFinishAllCase && TextUtils.isEmpty(tvFinalCase.getText())) {
            ToastUtil.toastLongMessage("请选择是否终本案件");
            return;
        }
        if (!isMove && isFinishAllCase && TextUtils.isEmpty(tvFinishTime.getText())) {
            ToastUtil.toastLongMessage("请选择结案日期");
            return;
        }
        CloseCaseReq closeCaseReq = new CloseCaseReq();
        closeCaseReq.setCaseId(caseId);
        closeCaseReq.setUserId(H5Util.getCurUserId());
        closeCaseReq.setCloseResult(etCaseResult.getText().toString());
        closeCaseReq.setFinalCase(isFinalCase);
        if (!TextUtils.isEmpty(etDocumentAmount.getText())) {
            // The amount text must be something Double.parseDouble accepts, such as "1500.5".
            // Empty text leaves closeAmount unset.
            closeCaseReq.setCloseAmount(Double.parseDouble(etDocumentAmount.getText().toString()));
        }
        // The list is cleared first so that repeated submits do not add entries twice. Only
        // level-0 entries of listMenu are sent in the old flow.
        listMenuData.clear();
        if (isFinishAllCase) {
            closeCaseReq.setApprovalType("2");
            // A date text of 12 or more characters is sent as an empty string. A shorter one, such
            // as a 10-character day, is passed to DateUtil.addStringTime with 3. Empty text is
            // also sent as "".
            closeCaseReq.setCloseTime(StringUtil.isEmpty(tvFinishTime.getText()) || tvFinishTime.getText().length() >= 12 ?
                    "" : DateUtil.addStringTime(tvFinishTime.getText().toString(), 3));
            if (!isNewFinish && !StringUtil.isEmpty(listMenu)) {
                for (int index = 0; index < listMenu.size(); index++) {
                    if (listMenu.get(index).getLevel() == 0) {
                        listMenuData.add(listMenu.get(index));
                    }
                }
            }
        } else {
            closeCaseReq.setApprovalType("33"); //阶段结束
        }
        // Exactly one of closureList or archiveList is set, depending on isNewFinish.
        if (isNewFinish) {
            closeCaseReq.setClosureList(newFinishFileList); //系统新的结案生成档案文件List
        } else {
            closeCaseReq.setArchiveList(listMenuData); //老的结案生成档案文件List
        }
        // The flow is rebuilt from the view on each submit and placeholder users are stripped. The
        // last node is then dropped when it is neither assign-later nor has any approvers. Only
        // the last node is checked.
        compileBeanList.clear();
        compileBeanList.addAll(viewCompileMember.getData());
        updateCompileData();
        if (!StringUtil.isEmpty(compileBeanList)) {
            if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater()
                    && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
                compileBeanList.remove(compileBeanList.size() - 1);
            }
        }
        // A whole-case close fills the first-instance judgement time, and a phase close fills the
        // instance judgement time. Both use the same 12-character rule.
        if (isFinishAllCase) {
            closeCaseReq.setFirstInstanceJudgementTime(StringUtil.isEmpty(tvJudgementTime.getText()) || tvJudgementTime.getText().length() >= 12 ?
                    "" : DateUtil.addStringTime(tvJudgementTime.getText().toString(), 3));
        } else {
            closeCaseReq.setInstanceJudgementTime(StringUtil.isEmpty(tvJudgementTime.getText()) || tvJudgementTime.getText().length() >= 12 ?
                    "" : DateUtil.addStringTime(tvJudgementTime.getText().toString(), 3));
        }
        // Close details are sent only when caseClass is "1". Custom details come first, then the
        // standard ones, and entries with an empty value are dropped. caseCloseDetailList must be
        // non-null on this path.
        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
            List<CaseCloseDetailBean> caseCloseDetails = new ArrayList<>();
            if (!StringUtil.isEmpty(diyCaseCloseDetailList)) {
                for (int index = 0; index < diyCaseCloseDetailList.size(); index++) {
                    if (!StringUtil.isEmpty(diyCaseCloseDetailList.get(index).getValue())) {
                        caseCloseDetails.add(diyCaseCloseDetailList.get(index));
                    }
                }
            }
            for (int index = 0; index < caseCloseDetailList.size(); index++) {
                if (!StringUtil.isEmpty(caseCloseDetailList.get(index).getValue())) {
                    caseCloseDetails.add(caseCloseDetailList.get(index));
                }
            }
            closeCaseReq.setCloseDetailList(caseCloseDetails);
        }
        closeCaseReq.setCompanyId(H5Util.getCompanyId());
        closeCaseReq.setCloseDocNum(TextUtils.isEmpty(etDocumentNum.getText()) ? ""
                : etDocumentNum.getText().toString());
        closeCaseReq.setAcceptCourt(TextUtils.isEmpty(etAcceptCourt.getText()) ? ""
                : etAcceptCourt.getText().toString());
        closeCaseReq.setWinStatus(winStatus);
        // The remark is sent only when the win status label reads 其他.
        if (!TextUtils.isEmpty(tvWinStatus.getText()) && tvWinStatus.getText().equals("其他")) {
            closeCaseReq.setWinRemark(TextUtils.isEmpty(etWinRemark.getText()) ? "" :
                    etWinRemark.getText().toString());
        }
        closeCaseReq.setCloseMode(judgementType);
        closeCaseReq.setFinalCase(isFinalCase); //是否终本案件
        // skipFlag starts true and becomes false once an approver id or an approval flow is
        // present. The response handler reads it to choose between "approval submitted" and
        // "closed directly", so this line must come before the two checks below.
        closeCaseReq.setSkipFlag(true);
        if (!StringUtil.isEmpty(compileId)) {
            closeCaseReq.setApprovalUserId(compileId);
            closeCaseReq.setSkipFlag(false);
        } else {
            closeCaseReq.setApprovalUserId(null);
        }
        if (!StringUtil.isEmpty(compileBeanList)) {
            closeCaseReq.setItemList(compileBeanList);
            closeCaseReq.setSkipFlag(false);
        } else {
            closeCaseReq.setItemList(null);
        }
        // The removal branch runs after the normal setters so that its values win. The removal
        // reason replaces closeResult, and the removal date replaces closeTime. Each refund object
        // is attached only when both of its lists are non-empty.
        if (isMove) {
            closeCaseReq.setAbnormalClose(true);
            closeCaseReq.setRemoveType(removeType); //解除原因类别
            closeCaseReq.setCloseResult(etRemoveEntrustReason.getText().toString());
            closeCaseReq.setCloseTime(StringUtil.isEmpty(tvRemoveEntrustTime.getText()) || tvRemoveEntrustTime.getText().length() >= 12 ?
                    "" : DateUtil.addStringTime(tvRemoveEntrustTime.getText().toString(), 3));
            closeCaseReq.setAbnormalClose(true);
            if (!StringUtil.isEmpty(applyInfoIdList) && !StringUtil.isEmpty(caseTicketList)) {
                closeCaseReq.setRefundInvoiceDto(
                        new RefundCompileBean(applyInfoIdList, caseTicketList)); // 退费发票型录入
            }
            if (!StringUtil.isEmpty(relationList) && !StringUtil.isEmpty(caseBudgetList)) {
                closeCaseReq.setRefundDto(
                        new RefundCompileBean(Double.valueOf(refundAmount), relationList, caseBudgetList)); //退费报销型录入
            }
            if (!StringUtil.isEmpty(fileList)) {
                // judicialFileList must be non-null here, because addAll is called on it.
                judicialFileList.addAll(fileList);
            }
        } else {
            closeCaseReq.setAbnormalClose(false);
        }
        closeCaseReq.setJudicialFileList(judicialFileList);
        // phaseId is sent only for a phase close.
        if (!isFinishAllCase) {
            closeCaseReq.setPhaseId(phaseId);
        }
        LogUtil.longLog("tljcaseClose", phaseId + "==结案closeCaseReq:" + new Gson().toJson(closeCaseReq));
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/close", closeCaseReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseClose", "jsonStr:" + jsonStr);
                baseResult = new Gson().
                        fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Loading is hidden before any early return, so every outcome clears it.
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                // On success the screen always closes. A direct whole-case close also opens the
                // archive list and broadcasts LAWLISTCLOSEPAGE. A non-zero code only shows the
                // message and keeps the screen open.
                if (baseResult.getCode() == 0) {
                    if (!closeCaseReq.getSkipFlag()) {
                        ToastUtil.toastShortMessage("审批提交成功");
                    } else {
                        if (isFinishAllCase) {
                            ToastUtil.toastShortMessage("结案成功,请在档案室查看！");
                            Intent intent = new Intent(NewFinishCaseActivitys.this, LawRecordListActivity.class);
                            startActivity(intent);
                            LocalBroadcastManager.getInstance(NewFinishCaseActivitys.this).sendBroadcast(new Intent("LAWLISTCLOSEPAGE")); //关闭除案件系统页面
                        } else {
                            ToastUtil.toastShortMessage("阶段结束成功！");
                        }
                    }
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Removes placeholder users from every node's approver list, but from the copy list of the
     * last node only. Every node must have a non-null approver list, and every user a non-null
     * userId, because equals is called on it.
     */
    public void updateCompileData() {
        // 移除占位用户（userId 为 "1111"）
        for (int index = 0; index < compileBeanList.size(); index++) {
            for (int i = 0; i < compileBeanList.get(index).getApprovalUserList().size(); i++) {
                if (((ApprovalUserListBean) compileBeanList.get(index).getApprovalUserList().get(i)).getUserId().equals("1111")) {
                    compileBeanList.get(index).getApprovalUserList().remove(i);
                }
            }
        }
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int index = 0; index < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); index++) {
                if (((ApprovalUserListBean) compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(index)).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(index);
                }
            }
        }
    }

    /**
     * Collects the level-0 entries of listMenu to archive. isFinishFile becomes true when any
     * entry carries the archive flag, and a toast is shown when none does.
     */
    public void archiveRecord() {
        listMenuData.clear();
        isFinishFile = false;
        if (!StringUtil.isEmpty(listMenu)) {
            for (int index = 0; index < listMenu.size(); index++) {
                if (listMenu.get(index).isArchiveFlag()) {
                    isFinishFile = true;
                }
                if (listMenu.get(index).getLevel() == 0) {
                    listMenuData.add(listMenu.get(index));
                }
            }
        }
        if (!isFinishFile) {
            ToastUtil.toastLongMessage("请选择归档文件！");
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/archiveRecord/generate",
                new CaseSystemCompilReq(caseId, "15", listMenuData), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljarchiveRecord", "jsonStr:" + jsonStr);
                        finishCaseResult = new Gson().
                                fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String result) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (finishCaseResult == null) {
                            return;
                        }
                        if (finishCaseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("结案成功,请在档案室查看！");
                            Intent intent = new Intent(NewFinishCaseActivitys.this, LawRecordListActivity.class);
                            startActivity(intent);
                            finish();
                            LocalBroadcastManager.getInstance(NewFinishCaseActivitys.this).sendBroadcast(new Intent("LAWLISTCLOSEPAGE")); //关闭除案件系统页面
                        } else {
                            ToastUtil.toastLongMessage(finishCaseResult.getMsg());
                        }
                    }
                });
    }
}
