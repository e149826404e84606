package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.RelationBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.adapter.LawManuScriptFileAdapter;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * Case-closing screen: reacts to view clicks, drives the finish-case workflow steps
 * and validates the inputs before moving on.
 */
public class NewFinishCaseActivitys extends BaseActivity {

    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_final_cases)
    TextView tvFinalCases;

    @BindView(R.id.et_document_num)
    EditText etDocumentNum;

    @BindView(R.id.tv_judgement_type)
    TextView tvJudgementType;

    @BindView(R.id.tv_judgement_time)
    TextView tvJudgementTime;

    @BindView(R.id.et_accept_court)
    EditText etAcceptCourt;

    @BindView(R.id.tv_remove_entrust_time_des)
    TextView tvRemoveEntrustTimeDes;

    @BindView(R.id.tv_remove_entrust_time)
    TextView tvRemoveEntrustTime;

    @BindView(R.id.et_remove_entrust_reason)
    EditText etRemoveEntrustReason;

    @BindView(R.id.tv_win_status)
    TextView tvWinStatus;
    @BindView(R.id.layout_finish_case_view)
    LinearLayout layoutFinishCaseView;
    @BindView(R.id.layout_case_gradle)
    LinearLayout layoutCaseGradle;
    @BindView(R.id.layout_remove_entrust_view)
    LinearLayout layoutRemoveEntrustView;
    @BindView(R.id.layout_win_status)
    LinearLayout layoutWinStatus;

    @BindView(R.id.layout_accept_court)
    LinearLayout layoutAcceptCourt;

    @BindView(R.id.layout_finish_casefile)
    LinearLayout layoutFinishCasefile;
    @BindView(R.id.img_allchoose)
    ImageView imgAllchoose;

    @BindView(R.id.img_do_more)
    ImageView imgDoMore;

    @BindView(R.id.layout_compileuser)
    LinearLayout layoutCompileuser;
    @BindView(R.id.tv_btn_callback)
    TextView tvBtnCallback;
    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;
    @BindView(R.id.tv_btn_compileing)
    TextView tvBtnCompileing;
    @BindView(R.id.tv_btn_finishcase)
    TextView tvBtnFinishcase;

    @BindView(R.id.layout_secure_entrust)
    LinearLayout layoutSecureEntrust;
    @BindView(R.id.layout_final_case)
    LinearLayout layoutFinalCase;
    @BindView(R.id.tv_final_case)
    TextView tvFinalCase;

    @BindView(R.id.layout_finishcase)
    LinearLayout layoutFinishcase;
    @BindView(R.id.et_case_result)
    EditText etCaseResult;


    LawManuScriptFileAdapter menuAdapter = null;

    List<CaseFileForFinishCaseBean> listMenu = new ArrayList<>();

    List<CaseFileForFinishCaseBean> listMenuData = new ArrayList<>();

    /**
     * Current step of the closing flow, kept as a string and compared with equals(). Values in
     * this class: "1" is the entry form; "2" is the file step when closing a case and the approver
     * step when closing a stage; "3" is the approver step for a case; "4" is the refund and ticket
     * step. Buttons and layouts are shown or hidden to match on every change.
     */
    String finishFlag = "1";

    boolean isAllChoose = true;

    /**
     * While true, the screen is read-only and the in-approval button replaces the finish button.
     */
    boolean isCompile = false;

    String caseClass = "";

    /**
     * True when closing the whole case, false when closing a stage. This picks the branch in both
     * the next and the back handlers.
     */
    boolean isFinishAllCase = true;

    /**
     * Closing the whole case is allowed by default, while closing a stage is off until it is
     * enabled.
     */
    boolean closeCaseAble = true,closePhaseAble = false;

    CustomDatePicker mTimerPicker = null;
    CaseCustomPicker caseCustomPicker = null;

    List<String> keyList = new ArrayList<>();

    boolean isMove;
    double refundAmount;
    List<String> applyInfoIdList;
    List<RelationBean> relationList;
    List<CommonApplyBean> ticketList;
    List<CommonApplyBean> chooseTicketList;
    List<CompileBean> caseTicketList;
    List<BudgetInfo> budgetList;
    List<BudgetInfo> choosebudgetList;
    List<CompileBean> caseBudgetList;
    boolean isShowFinance;
    List<FileListBean> fileList;
    CustomDatePicker datePicker;
    boolean isNewFinish;
    List<FileListBean> newFinishFileList;
    CaseCustomPicker customTagPicker;
    boolean showFinanceInfo;
    boolean isShowDomore;
    List<FileListBean> doMoreChooseFileList;
    /**
     * Number of files chosen in batch mode. Zero blocks the batch move and delete actions.
     */
    int chooseCount;
    boolean documentNumMustinput;
    int fileFlag;
    String winStatus;
    String pageFrom;

    String removeType;

    /**
     * The click list uses raw resource ids while the switch uses R.id constants. A view is handled
     * only if its id is in this list and also has a case below; any other id falls through and
     * does nothing.
     */
    @OnClick({2131297398, 2131299405, 2131298757, 2131299071, 2131297595, 2131301330, 2131298710, 2131298711,
            2131299451, 2131300619, 2131297890, 2131298227, 2131298601, 2131300615, 2131300621, 2131301331, 2131297891,
            2131298564, 2131298563, 2131299042, 2131298485, 2131299252, 2131297823, 2131300654, 2131301651, 2131301176})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.img_document_addfile:
                // fileFlag tells addDialogFile() which target the document upload belongs to.
                fileFlag = 1;
                addDialogFile();
                break;
            case R.id.layout_upload_file:
            {
                fileFlag = 0;
                // The secure-entrust page uploads with fileFlag 2 instead of 0. The flag is set
                // before addDialogFile() runs.
                if (pageFrom.equals("secureEntrust")) {
                    fileFlag = 2;
                }
                addDialogFile();
                break;
            }
            // While approval is in progress (isCompile), every editing action shows a toast and
            // returns without changing anything.
            case R.id.layout_allcase_view:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                if (!closeCaseAble) {
                    ToastUtil.toastLongMessage("该案件暂时无法结束");
                    return;
                }
                // Mode 1 closes the whole case and mode 2 closes a stage. Each is allowed only
                // when its matching able flag is set.
                setCloseCaseUI(1);
                break;
            }
            case R.id.layout_casestage_view:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                if (!closePhaseAble) {
                    ToastUtil.toastLongMessage("该案件暂时无法结束阶段");
                    return;
                }
                setCloseCaseUI(2);
                break;
            }case R.id.tv_finish_time:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                initTimerPicker(1, 0);
                // The picker opens on the date already chosen, or on DateUtil.getData() when the
                // field is empty.
                mTimerPicker.show(TextUtils.isEmpty(tvFinishTime.getText()) ? DateUtil.getData() : tvFinishTime.getText().toString());
                break;
            }
            case R.id.layout_final_cases:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                showDatePicker();
                // With nothing chosen yet, the yes/no picker opens on "是".
                datePicker.show(!TextUtils.isEmpty(tvFinalCases.getText()) ? tvFinalCases.getText().toString() : "是");
                break;
            }case R.id.layout_final_case:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                showDatePicker();
                datePicker.show(!TextUtils.isEmpty(tvFinalCase.getText()) ? tvFinalCase.getText().toString() : "是");
                break;
            }
            case R.id.layout_judgement_time:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                initTimerPicker(2, 0);
                mTimerPicker.show(TextUtils.isEmpty(tvJudgementTime.getText()) ? DateUtil.getData() : tvJudgementTime.getText().toString());
                break;
            }
            case R.id.layout_remove_entrust_time:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                initTimerPicker(3, 0);
                mTimerPicker.show(TextUtils.isEmpty(tvRemoveEntrustTime.getText()) ? DateUtil.getData() : tvRemoveEntrustTime.getText().toString());
                break;
            }
            case R.id.layout_judgement_type:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // Judgement types are fetched only when keyList is empty; otherwise the cached
                // keys feed the picker directly.
                if (StringUtil.isEmpty(keyList)) {
                    getJudgementType(1);
                }else {
                    initCustomPicker();
                    caseCustomPicker.show("判决", "");
                }
                break;
            }
            case R.id.layout_win_status:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // The result comes back under request code 141. The current winStatus is passed as
                // dicKey, and only one value may be chosen.
                startActivityForResult(new Intent(NewFinishCaseActivitys.this, ChooseSystemTypeActivity.class)
                        .putExtra("dicKey", winStatus)
                        .putExtra("pageFrom", "winStatus")
                        .putExtra("type", "0336")
                        .putExtra("title", "胜负情况")
                        .putExtra("isOnlyOne", true)
                        , 141
                );
                break;
            }

            case R.id.layout_allchoose:
            {
                // This toggles the select-all state and writes it to every item's archive flag
                // before refreshing the adapter.
                if (isAllChoose) {
                    isAllChoose = false;
                    imgAllchoose.setImageResource(R.drawable.check_false);
                }else {
                    isAllChoose = true;
                    imgAllchoose.setImageResource(R.drawable.check_true);
                }
                if (!StringUtil.isEmpty(listMenu)) {
                    for (int i = 0; i < listMenu.size(); i++) {
                        listMenu.get(i).setArchiveFlag(isAllChoose);
                    }
                }
                menuAdapter.setData(listMenu);
                break;
            }
            case R.id.layout_refresh_file:
                //重新生成文件
                showFileDialog("", 3);
                break;
            case R.id.layout_link_file:
            {
                checkGrant();
                break;
            }
            //添加审批流
            case R.id.tv_btn_finishcase:
            {
                setSpprovalFlow();
                break;
            }
            case R.id.tv_finishcase:
                archiveRecord();
                break;
            case R.id.layout_do_more:
                // Turning batch mode off also clears the selection and resets the count, so
                // nothing chosen earlier carries over.
                if (isShowDomore) {
                    isShowDomore = false;
                    imgDoMore.setImageResource(R.drawable.check_false);
                    doMoreChooseFileList.clear();
                    chooseCount = 0;
                }else {
                    isShowDomore = true;
                    imgDoMore.setImageResource(R.drawable.check_true);
                }
                setFileChooseUI();
                break;
            case R.id.tv_move_domore:
                // Batch move and delete need at least one chosen file.
                if (chooseCount == 0) {
                    ToastUtil.toastLongMessage("请先选择要操作的文件！");
                    return;
                }
                initTimerPicker(3,null);
                customTagPicker.show("","");
                break;
            case R.id.tv_delete_domore:
                if (chooseCount == 0) {
                    ToastUtil.toastLongMessage("请先选择要操作的文件！");
                    return;
                }
                showFileDialog("", 0);
                break;
            case R.id.tv_cancel_domore:
                isShowDomore = false;
                imgDoMore.setImageResource(R.drawable.check_false);
                doMoreChooseFileList.clear();
                chooseCount = 0;
                setFileChooseUI();
                break;
            case R.id.layout_add_judgement:
                setInput(507, "", "判项", 500, true, 0, 0);
                break;
            // The back button reverses the next button. From "1" it closes the screen. A case
            // close can step 2→4, 3→4, 3→1, 2/4→1 or 3→2, depending on isMove and the finance
            // flags. A stage close always returns to "1".
            case R.id.tv_btn_callback:
            {
                Log.i("tljcallback", isFinishAllCase + "===" + isMove + "===" + finishFlag + "===" + showFinanceInfo + "===" + isShowFinance);
                if (isFinishAllCase) {
                    if (finishFlag.equals("1")) {
                        finish();
                    }else {
                        // When removing an entrustment with finance shown, going back from "2"
                        // lands on the refund step, but only if there are budget or ticket entries
                        // to show there.
                        if (finishFlag.equals("2") && isMove && showFinanceInfo && (!StringUtil.isEmpty(budgetList) || !StringUtil.isEmpty(ticketList))) {
                            finishFlag = "4";
                            tvBtnCallback.setText("上一步");
                            layoutFinishcase.setVisibility(View.GONE);
                            layoutSecureEntrust.setVisibility(View.VISIBLE);

                            showFinishFile(false);
                        }else {
                            // Going back from the approver step of an entrustment removal returns
                            // to the refund step only when both finance flags are true, the same
                            // condition the next button uses to enter it. It also restores the
                            // removal form in place of the case-result form.
                            if (isMove && finishFlag.equals("3")) {
                                tvBtnCompileing.setVisibility(View.GONE);
                                tvBtnCallback.setText("取消");
                                tvBtnNext.setVisibility(View.VISIBLE);
                                tvBtnFinishcase.setVisibility(View.GONE);
                                if (showFinanceInfo && isShowFinance) {
                                    finishFlag = "4";
                                    tvBtnCallback.setText("上一步");
                                    layoutSecureEntrust.setVisibility(View.VISIBLE);
                                    layoutFinishcase.setVisibility(View.GONE);
                                }else {
                                    finishFlag = "1";
                                    layoutSecureEntrust.setVisibility(View.GONE);
                                    layoutFinishcase.setVisibility(View.VISIBLE);
                                }
                                layoutCompileuser.setVisibility(View.GONE);
                                layoutRemoveEntrustView.setVisibility(View.VISIBLE);
                                layoutFinishCaseView.setVisibility(View.GONE);
                                layoutCaseGradle.setVisibility(View.GONE);
                                layoutFinishCasefile.setVisibility(View.GONE);
                            }else {
                                if (finishFlag.equals("2") || finishFlag.equals("4")) {
                                    finishFlag = "1";
                                    tvBtnCallback.setText("取消");
                                    layoutFinishcase.setVisibility(View.VISIBLE);
                                    layoutSecureEntrust.setVisibility(View.GONE);

                                    showFinishFile(false);
                                    // This break leaves the whole switch, so the "3" check below
                                    // is skipped once the flag has been reset to "1".
                                    break;
                                }

                                // From the approver step of a plain case close, go back to the
                                // file step and show the file list again.
                                if (finishFlag.equals("3")) {
                                    finishFlag = "2";
                                    tvBtnNext.setVisibility(View.VISIBLE);
                                    tvBtnFinishcase.setVisibility(View.GONE);
                                    tvBtnCompileing.setVisibility(View.GONE);

                                    showFinishFile(true);

                                    layoutCompileuser.setVisibility(View.GONE);
                                }
                            }

                        }

                    }
                }else {
                    // A stage close has only steps "1" and "2", so any step other than "1" goes
                    // straight back to the form. The back label then reads "关闭" instead of "取消".
                    if (finishFlag.equals("1")) {
                        finish();
                    }else {
                        finishFlag = "1";
                        tvBtnCallback.setText("关闭");
                        tvBtnNext.setVisibility(View.VISIBLE);
                        tvBtnFinishcase.setVisibility(View.GONE);
                        tvBtnCompileing.setVisibility(View.GONE);

                        layoutFinishcase.setVisibility(View.VISIBLE);
                        showFinishFile(false);
                        layoutCompileuser.setVisibility(View.GONE);
                    }
                }
                break;
            }

            // The next button validates the current step and then moves on. It sets the flag, the
            // button visibility and the layouts together, so a new step has to update all three.
            case R.id.tv_btn_next:
            {
                Log.i("tljnext",removeType + "===" + isFinishAllCase + "===" + isMove + "===" + finishFlag + "===" + showFinanceInfo + "===" + isShowFinance);
                if (isFinishAllCase) {
                    tvBtnFinishcase.setText("结束案件");
                    if (finishFlag.equals("1")) {
                        if (isMove) {
                            if (TextUtils.isEmpty(etRemoveEntrustReason.getText())) {
                                ToastUtil.toastLongMessage(etRemoveEntrustReason.getHint().toString());
                                return;
                            }
                            if (TextUtils.isEmpty(tvRemoveEntrustTime.getText())) {
                                ToastUtil.toastLongMessage(tvRemoveEntrustTimeDes.getHint().toString());
                                return;
                            }
                            // When removeType is "1", at least one uploaded file is required
                            // before an entrustment removal can proceed.
                            if (!StringUtil.isEmpty(removeType) && removeType.equals("1") && StringUtil.isEmpty(fileList)) {
                                ToastUtil.toastLongMessage("请上传解除协议");
                                return;
                            }
                            // An entrustment removal skips the file step entirely. It goes to the
                            // refund step when both finance flags are set, otherwise straight to
                            // the approver step.
                            if (showFinanceInfo && isShowFinance) {
                                finishFlag = "4";
                                layoutSecureEntrust.setVisibility(View.VISIBLE);
                            }else {
                                finishFlag = "3";
                                tvBtnNext.setVisibility(View.GONE);
                                if (isCompile) {
                                    tvBtnFinishcase.setVisibility(View.GONE);
                                    tvBtnCompileing.setVisibility(View.VISIBLE);
                                }else {
                                    tvBtnFinishcase.setVisibility(View.VISIBLE);
                                    tvBtnCompileing.setVisibility(View.GONE);
                                }
                                layoutCompileuser.setVisibility(View.VISIBLE);
                            }
                            tvBtnCallback.setText("上一步");
                            layoutFinishcase.setVisibility(View.GONE);
                            showFinishFile(false);
                        }else {
                            if (TextUtils.isEmpty(etCaseResult.getText())) {
                                ToastUtil.toastLongMessage("请录入办理结果");
                                return;
                            }
                            // Whether the final-case answer is required follows the visibility of
                            // its row.
                            if (layoutFinalCase.getVisibility() == View.VISIBLE) {
                                if (isFinishAllCase) {
                                    if (TextUtils.isEmpty(tvFinalCase.getText())) {
                                        ToastUtil.toastLongMessage("请选择是否终本案件");
                                        return;
                                    }
                                }
                            }
                            // The isFinishAllCase checks in this branch are always true, so finish
                            // date and judgement type depend only on the outer conditions.
                            if (isFinishAllCase) {
                                if (TextUtils.isEmpty(tvFinishTime.getText())) {
                                    ToastUtil.toastLongMessage("请选择结案日期");
                                    return;
                                }

                            }
                            if (caseClass.equals("1") && ConstantUtils.caseJudgementFlag) {
                                if (isFinishAllCase) {
                                    if (TextUtils.isEmpty(tvJudgementType.getText())) {
                                        ToastUtil.toastLongMessage("请选择裁判方式");
                                        return;
                                    }
                                }
                            }
                            if (caseClass.equals("1") && documentNumMustinput) {
                                if (TextUtils.isEmpty(etDocumentNum.getText())) {
                                    ToastUtil.toastLongMessage("请录入裁判文书号");
                                    return;
                                }
                            }
                            if (caseClass.equals("1") && layoutAcceptCourt.getVisibility() == View.VISIBLE) {
                                if (TextUtils.isEmpty(etAcceptCourt.getText())) {
                                    ToastUtil.toastLongMessage("请录入受理机构");
                                    return;
                                }
                            }
                            if (layoutWinStatus.getVisibility() == View.VISIBLE) {
                                if (TextUtils.isEmpty(tvWinStatus.getText())) {
                                    ToastUtil.toastLongMessage("请选择胜负情况");
                                    return;
                                }
                            }
                            // This branch leaves the flag at "1". Advancing is left to
                            // getFinishCaseFileList(1), which runs only after every check above
                            // has passed.
                            getFinishCaseFileList(1);
                        }
                    }else if (finishFlag.equals("2")) {
                        if (isNewFinish) {
                            // Checks stop at the first failure. Every group marked as required
                            // needs at least one file, and every uploaded file, required or not,
                            // needs a file type name.
                            for (int i = 0; i < newFinishFileList.size(); i++) {
                                if (newFinishFileList.get(i).isMust() && StringUtil.isEmpty(newFinishFileList.get(i).getFileList())) {
                                    ToastUtil.toastLongMessage("\"" + newFinishFileList.get(i).getTitle() + "\"至少需要上传一个文件");
                                    return;
                                }
                                if (!StringUtil.isEmpty(newFinishFileList.get(i).getFileList())) {
                                    for (int j = 0; j < newFinishFileList.get(i).getFileList().size(); j++) {
                                        if (StringUtil.isEmpty(newFinishFileList.get(i).getFileList().get(j).getFileTypeName())) {
                                            ToastUtil.toastLongMessage("\"" + newFinishFileList.get(i).getFileList().get(j).getFileName() + "\"请选择文件类型");
                                            return;
                                        }
                                    }
                                }
                            }
                        }else {
                            // Without the new file layout, listMenuData is emptied before the
                            // approver step.
                            listMenuData.clear();
                        }
                        finishFlag = "3";
                        tvBtnNext.setVisibility(View.GONE);
                        showFinishFile(false);
                        if (isCompile) {
                            tvBtnFinishcase.setVisibility(View.GONE);
                            tvBtnCompileing.setVisibility(View.VISIBLE);
                        }else {
                            tvBtnFinishcase.setVisibility(View.VISIBLE);
                            tvBtnCompileing.setVisibility(View.GONE);
                        }
                        layoutCompileuser.setVisibility(View.VISIBLE);
                    }else if (finishFlag.equals("4")) {
                        // A ticket selection needs its own approval flow, and so does a budget
                        // selection. Choosing items without one blocks the step.
                        if (!StringUtil.isEmpty(chooseTicketList) && StringUtil.isEmpty(caseTicketList)) {
                            ToastUtil.toastLongMessage("退票申请请添加审批流");
                            return;
                        }
                        if (!StringUtil.isEmpty(choosebudgetList) && StringUtil.isEmpty(caseBudgetList)) {
                            ToastUtil.toastLongMessage("退款申请请添加审批流");
                            return;
                        }
                        // The id and relation lists and the refund total are rebuilt from scratch
                        // on every press, so pressing next again does not double the entries.
                        applyInfoIdList.clear();
                        if (!StringUtil.isEmpty(chooseTicketList)) {
                            for (int i = 0; i < chooseTicketList.size(); i++) {
                                applyInfoIdList.add(chooseTicketList.get(i).getApplyInfoId());
                            }
                        }

                        refundAmount = 0d;
                        relationList.clear();
                        if (!StringUtil.isEmpty(choosebudgetList)) {
                            for (int i = 0; i < choosebudgetList.size(); i++) {
                                // An editable budget row needs an amount entered, and no row may
                                // refund more than its available amount.
                                if (choosebudgetList.get(i).isUpdate() && choosebudgetList.get(i).getInputAmount() == null) {
                                    ToastUtil.toastLongMessage("请输入退款金额");
                                    return;
                                }
                                if (choosebudgetList.get(i).getInputAmount() > choosebudgetList.get(i).getAmount()) {
                                    ToastUtil.toastLongMessage("输入的退款金额不能大于可退金额");
                                    return;
                                }
                                // Worked example: two selected budgets with inputs 100.0 and 50.5
                                // give refundAmount 150.5 and two RelationBean entries.
                                refundAmount+= choosebudgetList.get(i).getInputAmount();
                                relationList.add(new RelationBean(choosebudgetList.get(i).getBudgetId(), choosebudgetList.get(i).getInputAmount()));
                            }
                        }

                        finishFlag = "3";
                        tvBtnNext.setVisibility(View.GONE);

                        if (isCompile) {
                            tvBtnFinishcase.setVisibility(View.GONE);
                            tvBtnCompileing.setVisibility(View.VISIBLE);
                        }else {
                            tvBtnFinishcase.setVisibility(View.VISIBLE);
                            tvBtnCompileing.setVisibility(View.GONE);
                        }
                        layoutCompileuser.setVisibility(View.VISIBLE);
                        tvBtnCallback.setText("上一步");
                        layoutSecureEntrust.setVisibility(View.GONE);
                    }
                }else {
                    tvBtnFinishcase.setText("结束阶段");
                    // The inner isFinishAllCase check is always false in this branch, so the
                    // judgement type is never required when closing a stage.
                    if (finishFlag.equals("1")) {
                        if (TextUtils.isEmpty(etCaseResult.getText())) {
                            ToastUtil.toastLongMessage("请录入办理结果");
                            return;
                        }
                        if (ConstantUtils.caseJudgementFlag) {
                            if (isFinishAllCase) {
                                if (TextUtils.isEmpty(tvJudgementType.getText())) {
                                    ToastUtil.toastLongMessage("请选择裁判方式");
                                    return;
                                }
                            }
                        }
                        // At stage close the document number depends only on documentNumMustinput,
                        // not on caseClass as it does for a case close.
                        if (documentNumMustinput) {
                            if (TextUtils.isEmpty(etDocumentNum.getText())) {
                                ToastUtil.toastLongMessage("请录入裁判文书号");
                                return;
                            }
                        }
                        if (caseClass.equals("1") && layoutAcceptCourt.getVisibility() == View.VISIBLE) {
                            if (TextUtils.isEmpty(etAcceptCourt.getText())) {
                                ToastUtil.toastLongMessage("请录入受理机构");
                                return;
                            }
                        }
                        tvBtnCallback.setText("上一步");
                        // For a stage close, "2" is the final step: the approver layout and the
                        // finish or in-approval button appear here.
                        finishFlag = "2";
                        layoutFinishcase.setVisibility(View.GONE);

                        showFinishFile(false);
                        tvBtnNext.setVisibility(View.GONE);
                        if (isCompile) {
                            tvBtnFinishcase.setVisibility(View.GONE);
                            tvBtnCompileing.setVisibility(View.VISIBLE);
                        }else {
                            tvBtnFinishcase.setVisibility(View.VISIBLE);
                            tvBtnCompileing.setVisibility(View.GONE);
                        }
                        layoutCompileuser.setVisibility(View.VISIBLE);
                    }
                }

                break;
            }
        }
    }
}
