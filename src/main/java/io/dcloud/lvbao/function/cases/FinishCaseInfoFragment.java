/*
 * Shows and edits the closing details of a case inside a fragment, either closing the whole case
 * or closing one phase. onCreate reads the case id, phase id and the two permission flags from the
 * arguments. setUiData later replaces them from the approval-flow response held in
 * spprovalFlowRes, picks the close mode through setCloseCaseUI, fills the form and locks it while
 * an approval is pending. onViewClicked refuses every edit while isCompile is set; otherwise it
 * builds a fresh picker through initTimerPicker, whose callback writes the chosen value back into
 * the matching TextView. Files come from the approval response for a whole-case close, or from the
 * request in getCaseFileList for a phase close, and setFileView copies the matching list into
 * fileList.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseFragment;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseCloseDetailAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.cases.bean.CaseFinanceFileListRes;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * 完成案件资料
 */
public class FinishCaseInfoFragment extends BaseFragment {
    View mBaseView;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_allcase)
    ImageView imgAllcase;
    @BindView(R.id.tv_allcase)
    TextView tvAllcase;
    @BindView(R.id.layout_final_case)
    LinearLayout layoutFinalCase;
    @BindView(R.id.tv_final_case)
    TextView tvFinalCase;
    @BindView(R.id.layout_final_cases)
    LinearLayout layoutFinalCases;
    @BindView(R.id.tv_final_cases)
    TextView tvFinalCases;
    @BindView(R.id.img_casestage)
    ImageView imgCasestage;
    @BindView(R.id.tv_casestage)
    TextView tvCasestage;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.layout_casestage)
    LinearLayout layoutCasestage;
    @BindView(R.id.layout_judgement_time)
    LinearLayout layoutJudgementTime;
    @BindView(R.id.tv_judgement_time)
    TextView tvJudgementTime;
    @BindView(R.id.layout_judgement_type)
    LinearLayout layoutJudgementType;
    @BindView(R.id.tv_judgement_type)
    TextView tvJudgementType;
    @BindView(R.id.layout_document_num)
    LinearLayout layoutDocumentNum;
    @BindView(R.id.layout_document_amount)
    LinearLayout layoutDocumentAmount;
    @BindView(R.id.layout_judgement_content)
    LinearLayout layoutJudgementContent;
    @BindView(R.id.ry_judgement)
    RecyclerView ryJudgement;
    @BindView(R.id.layout_chinese_fee)
    LinearLayout layoutChineseFee;//金额大写
    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;
    @BindView(R.id.layout_case_gradle)
    LinearLayout layoutCaseGradle;
    @BindView(R.id.img_remove_entrust)
    ImageView imgRemoveEntrust;
    @BindView(R.id.layout_summons)
    LinearLayout layoutSummons;
    @BindView(R.id.layout_remove_entrust)
    LinearLayout layoutRemoveEntrust;
    @BindView(R.id.layout_remove_entrust_time)
    LinearLayout layoutRemoveEntrustTime;
    @BindView(R.id.tv_remove_entrust_time)
    TextView tvRemoveEntrustTime;
    @BindView(R.id.et_case_result)
    EditText etCaseResult;
    @BindView(R.id.et_remove_entrust_reason)
    EditText etRemoveEntrustReason;
    @BindView(R.id.layout_finish_time)
    LinearLayout layoutFinishTime;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.et_document_num)
    EditText etDocumentNum;
    @BindView(R.id.et_document_amount)
    EditText etDocumentAmount;

    @BindView(R.id.layout_casestage_view)
    LinearLayout layoutCasestageView;
    @BindView(R.id.layout_allcase_view)
    LinearLayout layoutAllcaseView;
    @BindView(R.id.layout_remove_entrust_view)
    LinearLayout layoutRemoveEntrustView;

    String pageFrom;
    /**
     * caseId and phaseId are sent with the phase file request; setUiData replaces phaseId whenever
     * the response carries phase info.
     */
    String caseId;
    String phaseId;
    int pageFlag = 0; //0：无审批；1：结案审批中；2：阶段结案审批中
    /**
     * Approval-flow response that must be assigned before setUiData is called; setUiData returns
     * at once while it is null.
     */
    SpprovalFlowRes spprovalFlowRes = null;
    /**
     * These defaults only hold when the fragment has no arguments; onCreate otherwise reads both
     * flags with a default of false, and setUiData overwrites them from the response.
     */
    boolean closeCaseAble = true;   //是否可以全案结案
    boolean closePhaseAble = false;  //是否可以阶段结案
    /**
     * Every branch of onViewClicked checks this first; setUiData sets it when either the case or
     * the phase approval list is non-empty.
     */
    boolean isCompile = false;      // 结案审批中,不能再点击修改
    boolean isFinishAllCase = true;     //是否全案结案（true：全案结案；false：阶段结案）
    /**
     * True when the yes/no picker was opened from layout_final_cases, so its answer goes to
     * tvFinalCases instead of tvFinalCase.
     */
    boolean isMove = false;
    /**
     * Stays null until a yes/no choice is made, then holds true for index 0 of fieldList and false
     * for index 1.
     */
    Boolean isFinalCase = null;
    /**
     * Options for the yes/no picker, filled in initView with "是" at index 0 and "否" at index 1.
     */
    List<String> fieldList = new ArrayList<>();
    CustomDatePicker datePicker = null;
    CustomDatePicker mTimerPicker = null;
    CaseCustomPicker caseCustomPicker = null;
    /**
     * keyList and valueList are filled together in getJudgementType, so one index gives a
     * dictionary key and its display value; an empty keyList means the dictionary has not been
     * loaded yet.
     */
    List<String> keyList = new ArrayList<>();
    List<String> valueList = new ArrayList<>();
    SysDictionaryRes sysDictionaryRes = null;
    String judgementType = null;        // 判决类型的字典 key
    CaseFinanceFileListRes caseFinanceFileListRes = null;
    /**
     * Receives, through setFileView, a copy of whichever file list matches the current close mode.
     */
    List<FileListBean> fileList = new ArrayList<>();
    List<FileListBean> allCaseFileList = new ArrayList<>(); //全案结案资料
    List<FileListBean> phaseList = new ArrayList<>();        //阶段结案资料
    CaseCloseDetailAdapter caseCloseDetailAdapter = null;
    List<CaseCloseDetailBean> caseCloseDetailList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With arguments present, a missing closeCaseAble key gives false rather than the field's
        // default of true; without arguments both flags keep their field values, true and false.
        if( getArguments() != null ) {
            pageFrom = getArguments().getString("pageFrom");
            caseId = getArguments().getString("caseId");
            phaseId = getArguments().getString("phaseId");
            closeCaseAble = getArguments().getBoolean("closeCaseAble", false);
            closePhaseAble = getArguments().getBoolean("closePhaseAble", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_finish_case_info, container, false);
        // Binding has to happen before initView, which uses ryJudgement and etDocumentAmount;
        // those fields are null until ButterKnife binds them.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // Clearing first keeps the list at exactly two entries if the view is created again for
        // the same fragment instance.
        fieldList.clear();
        fieldList.add("是");
        fieldList.add("否");
        ryJudgement.setLayoutManager(new LinearLayoutManager(getContext()));
        // Flag 1 makes the watcher rewrite tvChineseFee after every change to the amount field.
        etDocumentAmount.addTextChangedListener(new CustomTextWatcher(1, etDocumentAmount));//监听金额大写转换
    }

    /**
     * Each listed view is dispatched to the switch below by its id; an id that matches no case
     * does nothing.
     */
    @OnClick({2131299071, 2131301330, 2131298710, 2131298711, 2131297890, 2131298227})
    public void onViewClicked(View view) {
        switch( view.getId() ) {
            case R.id.layout_allcase_view: //修改为全案结案
                // Every edit branch checks isCompile first, so nothing changes while a case or
                // phase approval is pending; the two mode switches also need their permission
                // flag.
                if( isCompile ) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                if( !closeCaseAble ) {
                    ToastUtil.toastLongMessage("该案件暂时无法结束");
                    return;
                }
                setCloseCaseUI(1);
                break;
            case R.id.layout_casestage_view: //修改为阶段结案
                if( isCompile ) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                if( !closePhaseAble ) {
                    ToastUtil.toastLongMessage("该案件暂时无法结束阶段");
                    return;
                }
                setCloseCaseUI(2);
                break;
            case R.id.layout_final_case:
            case R.id.layout_final_cases:
                if( isCompile ) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // Both final-case rows share one picker, and isMove records which row was tapped
                // so the callback writes the answer to that row.
                isMove = view.getId() == R.id.layout_final_cases;
                initTimerPicker(0, 2);
                // Pre-selects the current text of tvFinalCase, or "是" when it is empty, even when
                // the tap came from layout_final_cases.
                datePicker.show(TextUtils.isEmpty(tvFinalCase.getText()) ? "是" : tvFinalCase.getText().toString());
                break;
            case R.id.layout_judgement_time: //判决时间
                if( isCompile ) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // Flag 2 with picker type 0 gives a date picker that writes into tvJudgementTime;
                // it opens on the shown date, or on DateUtil.getData() when the field is empty.
                initTimerPicker(2, 0);
                mTimerPicker.show(TextUtils.isEmpty(tvJudgementTime.getText()) ? DateUtil
                        .getData() : tvJudgementTime.getText().toString());
                break;
            case R.id.layout_judgement_type://判决类型
                if( isCompile ) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // The first tap loads the dictionary and opens the picker from the request's
                // callback; later taps reuse keyList and valueList without a request.
                if( StringUtil.isEmpty(keyList) ) {
                    getJudgementType(1);
                } else {
                    initTimerPicker(0, 1);
                    caseCustomPicker.show("判决", "");
                }
                break;
            case R.id.layout_remove_entrust_time: //解除委托时间
                if( isCompile ) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // Flag 3 directs the picked date to tvRemoveEntrustTime.
                initTimerPicker(3, 0);
                mTimerPicker.show(TextUtils.isEmpty(tvRemoveEntrustTime.getText()) ? DateUtil
                        .getData() : tvRemoveEntrustTime.getText().toString());
                break;
            case R.id.tv_finish_time://结案时间
                if( isCompile ) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // Flag 1 directs the picked date to tvFinishTime; this click comes from the text
                // view itself, not from a wrapping layout.
                initTimerPicker(1, 0);
                mTimerPicker.show(TextUtils.isEmpty(tvFinishTime.getText()) ? DateUtil
                        .getData() : tvFinishTime.getText().toString());
                break;
        }
    }

    /**
     * 设置结案类型的界面
     *
     * @param closeType (1: 全案结案；2：阶段结案)
     */
    public void setCloseCaseUI(int closeType) {
        // Any value other than 1 is treated as a phase close. Whole-case mode shows the final-case
        // and finish-time rows, hides the phase row and reuses allCaseFileList. Phase mode does
        // the reverse and starts a request for the phase files, whose result arrives later through
        // the callback in getCaseFileList.
        if( closeType == 1 ) {
            isFinishAllCase = true;
            layoutAllcaseView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            imgAllcase.setImageResource(R.drawable.img_finishallcase_choose);
            tvAllcase.setTextColor(getResources().getColor(R.color.main_color));
            layoutCasestageView.setBackgroundColor(getResources().getColor(R.color.transparent));
            imgCasestage.setImageResource(R.drawable.img_casestage_notchoose);
            tvCasestage.setTextColor(getResources().getColor(R.color.color_case_title));

            layoutFinalCase.setVisibility(View.VISIBLE);
            layoutCasestage.setVisibility(View.GONE);
            layoutFinishTime.setVisibility(View.VISIBLE);
            setFileView(1);
        } else {
            isFinishAllCase = false;
            layoutAllcaseView.setBackgroundColor(getResources().getColor(R.color.transparent));
            imgAllcase.setImageResource(R.drawable.img_finishallcase_notchoose);
            tvAllcase.setTextColor(getResources().getColor(R.color.color_case_title));
            layoutCasestageView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            imgCasestage.setImageResource(R.drawable.img_casestage_choose);
            tvCasestage.setTextColor(getResources().getColor(R.color.main_color));

            layoutFinalCase.setVisibility(View.GONE);
            layoutCasestage.setVisibility(View.VISIBLE);
            layoutFinishTime.setVisibility(View.GONE);
            getCaseFileList();
        }
    }

    /**
     * 设置详情页面的数据
     */
    public void setUiData(int flag) {
        // Leaves the form untouched while no response has been assigned.
        if( spprovalFlowRes == null ) {
            return;
        }
        // Resets the approval state first, so a response with no pending approval leaves the page
        // editable with pageFlag 0 and isCompile false.
        pageFlag = 0;
        if( spprovalFlowRes.getCode() == 0 ) {
            closeCaseAble = spprovalFlowRes.isCloseCaseAble();
            closePhaseAble = spprovalFlowRes.isClosePhaseAble();

            if( spprovalFlowRes.getPhase() != null && spprovalFlowRes.getPhase().getInfo() != null ) {
                phaseId = spprovalFlowRes.getPhase().getInfo().getPhaseId();
            }
            // A whole-case close wins when both closes are allowed. When neither is allowed,
            // setCloseCaseUI is not called and isFinishAllCase keeps its previous value, which
            // still decides the date and file branches below.
            if( closeCaseAble ) {
                setCloseCaseUI(1); //设默认全案结案
            } else if( closePhaseAble ) {
                setCloseCaseUI(2);
            }
            LogUtil.longLog("tljisMove", isFinishAllCase + "===2222isMove:" + isMove);

            // A case-level approval (info plus a non-empty list) takes precedence over a
            // phase-level one; either disables the four text inputs and makes onViewClicked reject
            // every picker.
            if( spprovalFlowRes.getInfo() != null && !StringUtil.isEmpty(spprovalFlowRes.getList()) ) {
                pageFlag = 1;
                isCompile = true;
                etRemoveEntrustReason.setEnabled(false);
                etCaseResult.setEnabled(false);
                etDocumentNum.setEnabled(false);
                etDocumentAmount.setEnabled(false);
            } else if( spprovalFlowRes.getPhase() != null &&
                    !StringUtil.isEmpty(spprovalFlowRes.getPhase().getList()) ) {
                pageFlag = 2;
                etRemoveEntrustReason.setEnabled(false);
                etCaseResult.setEnabled(false);
                etDocumentNum.setEnabled(false);
                etDocumentAmount.setEnabled(false);
                isCompile = true;
            } else {
                isCompile = false;
            }

            if( pageFlag == 1 && spprovalFlowRes.getInfo() != null ) {
                etCaseResult.setText(spprovalFlowRes.getInfo().getCloseResult());
                etRemoveEntrustReason.setText(spprovalFlowRes.getInfo().getCloseResult());
                // A value longer than ten characters is cut to its first ten, so a 16-character
                // value shows characters 0 to 9; a value of ten characters or fewer sets the text
                // to empty.
                if( !StringUtil.isEmpty(spprovalFlowRes.getInfo().getCloseTime()) ) {
                    tvFinishTime.setText(spprovalFlowRes.getInfo().getCloseTime().length() > 10 ?
                            spprovalFlowRes.getInfo().getCloseTime().substring(0, 10) : "");
                    tvRemoveEntrustTime.setText(spprovalFlowRes.getInfo().getCloseTime().length() > 10 ?
                            spprovalFlowRes.getInfo().getCloseTime().substring(0, 10) : "");
                }
                if( isFinishAllCase && !StringUtil.isEmpty(spprovalFlowRes.getInfo()
                        .getFirstInstanceJudgementTime()) ) { //全案结案才设置头审日期
                    tvJudgementTime.setText(spprovalFlowRes.getInfo()
                            .getFirstInstanceJudgementTime().length() > 10 ?
                            spprovalFlowRes.getInfo()
                                    .getFirstInstanceJudgementTime().substring(0, 10) : "");
                }
                tvJudgementType.setText(spprovalFlowRes.getInfo().getCloseModeName());
                judgementType = spprovalFlowRes.getInfo().getCloseMode();
                etDocumentNum.setText(spprovalFlowRes.getInfo().getCloseDocNum());
                // A null amount hides the row. Otherwise setText on etDocumentAmount fires
                // CustomTextWatcher, and the tvChineseFee.setText that follows replaces the
                // watcher's result with the uppercase text of the raw, unformatted amount.
                if( spprovalFlowRes.getInfo().getCloseAmount() == null ) {
                    layoutDocumentAmount.setVisibility(View.GONE);
                } else {
                    layoutDocumentAmount.setVisibility(View.VISIBLE);
                    etDocumentAmount.setText(StringUtil.getFormatMoney(spprovalFlowRes.getInfo()
                            .getCloseAmount() + ""));
                    tvChineseFee.setText(MoneyUtil
                            .toChinese(spprovalFlowRes.getInfo().getCloseAmount() + ""));
                }
            }
            if( spprovalFlowRes.getPhase() != null && spprovalFlowRes.getPhase().getInfo() != null ) {
                // This overwrites phaseId from the response. getCaseFileList, reached below or
                // through setCloseCaseUI(2), posts the current phaseId, so it is also set before
                // setCloseCaseUI is called.
                phaseId = spprovalFlowRes.getPhase().getInfo().getPhaseId();
                tvCaseStage.setText(spprovalFlowRes.getPhase().getInfo().getCasePhaseNoName());
                // Phase values fill the form only while a phase approval is pending (pageFlag 2),
                // but the phase name is shown whenever phase info exists.
                if( pageFlag == 2 ) {
                    etCaseResult.setText(spprovalFlowRes.getPhase().getInfo().getCloseResult());
                    if( !isFinishAllCase && !StringUtil.isEmpty(spprovalFlowRes.getPhase()
                            .getInfo().getInstanceJudgementTime())) { //阶段结案才设置审判日期
                        tvJudgementTime.setText(spprovalFlowRes.getPhase()
                                .getInfo().getInstanceJudgementTime().length() > 10 ?
                                spprovalFlowRes.getPhase().getInfo()
                                        .getInstanceJudgementTime().substring(0, 10) : "");
                    }
                    tvJudgementType.setText(spprovalFlowRes.getPhase().getInfo().getCloseModeName());
                    judgementType = spprovalFlowRes.getPhase().getInfo().getCloseMode();
                    etDocumentNum.setText(spprovalFlowRes.getPhase().getInfo().getCloseDocNum());
                    if( spprovalFlowRes.getPhase().getInfo().getCloseAmount() == null ) {
                        layoutDocumentAmount.setVisibility(View.GONE);
                    } else {
                        layoutDocumentAmount.setVisibility(View.VISIBLE);
                        etDocumentAmount.setText(StringUtil.getFormatMoney(spprovalFlowRes.getPhase()
                                .getInfo().getCloseAmount() + ""));
                        tvChineseFee.setText(MoneyUtil.toChinese(spprovalFlowRes.getPhase().getInfo()
                                .getCloseAmount() + ""));
                    }
                }
            }
            LogUtil.longLog("tljCaseFile", "isFinishAllCase:" + isFinishAllCase);
            // Whole-case mode takes its files straight from the response; phase mode needs a
            // separate request because the response's file list is used only for the whole case.
            if( isFinishAllCase ) {
                allCaseFileList.clear();
                if( !StringUtil.isEmpty(spprovalFlowRes.getFileList()) ) {
                    allCaseFileList.addAll(spprovalFlowRes.getFileList());
                }
                setFileView(1);
            } else {
                getCaseFileList();
            }

        } else {
            // A non-zero code only shows the server message; permissions, mode and form keep their
            // earlier state.
            ToastUtil.toastShortMessage(spprovalFlowRes.getMsg());
        }
    }

    /**
     * 获取阶段结案资料文件列表
     */
    public void getCaseFileList() {
        // Posts caseId and the current phaseId, so phaseId must be set before this is called; the
        // other request arguments are fixed.
        OkHttpUtils.post("document/fileInfo/list", new CaseInfoReq(0, caseId, phaseId,
                "72", "ASC", "name"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseFile", "jsonStr:" + jsonStr);
                // Stores the parsed response in a field that callBack below reads.
                caseFinanceFileListRes = new Gson().fromJson(jsonStr, CaseFinanceFileListRes.class);
            }

            @Override
            public void httpError(String erro) {
                // On a request error only the loading view is hidden, and phaseList keeps its
                // earlier contents.
                loading.setVisibility(View.GONE);
            }

            // Hides the loading view, then stops if nothing was parsed or the page is missing. For
            // code 0, phaseList is replaced by the page list (left empty when that list is empty)
            // and passed on through setFileView(2); any other code shows the server message.
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if( caseFinanceFileListRes == null ) {
                    return;
                }
                if( caseFinanceFileListRes.getCode() == 0 ) {
                    if( caseFinanceFileListRes.getPage() == null ) {
                        return;
                    }
                    phaseList.clear();
                    if( !StringUtil.isEmpty(caseFinanceFileListRes.getPage().getList()) ) {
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
     * 设置文件（1：设置全案结案资料；2：设置阶段结案资料）
     */
    public void setFileView(int fileType) {
        // fileList is cleared on every call, so a type other than 1 or 2, or an empty source list,
        // leaves it empty.
        fileList.clear();
        if( fileType == 1 && !StringUtil.isEmpty(allCaseFileList) ) {
            fileList.addAll(allCaseFileList);
        } else if( fileType == 2 && !StringUtil.isEmpty(phaseList) ) {
            fileList.addAll(phaseList);
        }
    }

    /*** 获取判决类型
     * @param flag （1：获取后弹出判决类型选择框）
     */
    private void getJudgementType(int flag) {
        // Requests the dictionary entries for the current company id; jsonAnalysis stores the
        // parsed result in sysDictionaryRes for callBack to read.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId()
                + "&type=0015", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String erro) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // keyList and valueList are rebuilt only for code 0. An empty dictionary leaves
                // both empty and opens no picker, so the next tap on the judgement-type row sends
                // the request again.
                if( sysDictionaryRes == null ) {
                    return;
                }
                if( sysDictionaryRes.getCode() == 0 ) {
                    keyList.clear();
                    valueList.clear();
                    if( !StringUtil.isEmpty(sysDictionaryRes.getList()) ) {
                        for( int k = 0; k < sysDictionaryRes.getList().size(); k++ ) {
                            keyList.add(sysDictionaryRes.getList().get(k).getDicKey());
                            valueList.add(sysDictionaryRes.getList().get(k).getDicValue());
                        }
                        // Flag 1 comes from a tap and opens the picker right after loading; any
                        // other value only fills the lists.
                        if( flag == 1 ) {
                            initTimerPicker(0, 1);
                            caseCustomPicker.show("判决", "");
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    /**
     * 初始化选择器
     *
     * @param flag (1：结案日期，2：判决日期，3：解除委托日期)
     * @param pickerType 0：日期选择；1：判决类型选择；2：是/否选择
     */
    private void initTimerPicker(int flag, int pickerType) {
        // Each call builds a new picker and replaces the one held in the field, so the callback
        // always captures the flag of the latest tap. Date pickers accept 1950-01-01 00:00 through
        // 2100-12-31 23:59.
        if( pickerType == 0 ) {
            mTimerPicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // The flag selects the TextView to update; a flag other than 1, 2 or 3 drops
                    // the chosen date.
                    if( flag == 1 ) {
                        tvFinishTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if( flag == 2 ) {
                        tvJudgementTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if( flag == 3 ) {
                        tvRemoveEntrustTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            mTimerPicker.setScrollLoop(true); // 允许循环滚动
            mTimerPicker.setCanShowAnim(true); // 允许动画
        } else if( pickerType == 1 ) {
            (caseCustomPicker = new CaseCustomPicker(getContext(),
                    new CaseCustomPicker.CallbackCustom() {
                        @Override
                        public void onTimeSelected(int pos1, int pos2, String selectedStr1,
                                                   int id2, String selectedStr2) {
                            // pos2 indexes keyList, which lines up with the valueList shown in the
                            // picker; for example, choosing the third entry stores keyList.get(2)
                            // as judgementType and shows the selected text.
                            judgementType = keyList.get(pos2);
                            tvJudgementType.setText(selectedStr1);
                        }
                    }, 2, true, valueList, null)).setTitle(null);
            caseCustomPicker.setCancelable(true);
            caseCustomPicker.setScrollLoop(false); // 禁止循环滚动
            caseCustomPicker.setCanShowAnim(true); // 允许动画
        } else if( pickerType == 2 ) {
            (datePicker = new CustomDatePicker(getContext(),
                    new CustomDatePicker.CallbackCustom() {
                        @Override
                        public void onTimeSelected(int pos1, int pos2, String selectedStr1,
                                                   int id2, String selectedStr2) {
                            // Index 0 of fieldList is "是", so choosing it sets isFinalCase to
                            // true, while index 1 ("否") sets it to false.
                            isFinalCase = pos2 == 0;
                            if(isMove) {
                                tvFinalCases.setText(fieldList.get(pos2));
                            }else {
                                tvFinalCase.setText(fieldList.get(pos2));
                            }
                        }
                    }, 7, true, "是", fieldList)).setTitle(null);
            datePicker.setCancelable(true);
            datePicker.setScrollLoop(false); // 禁止循环滚动
            datePicker.setCanShowAnim(true); // 允许动画
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Mirrors an amount field into tvChineseFee as uppercase Chinese money text; the flag chooses
     * the behaviour, and only flag 1 acts.
     */
    private class CustomTextWatcher implements TextWatcher {
        int flag = 0;
        TextView textView;

        public CustomTextWatcher(int flag, TextView textView) {
            this.textView = textView;
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every change, including the setText calls in setUiData. Empty input
            // clears tvChineseFee; any other text is passed whole to MoneyUtil.toChinese, so each
            // keystroke recomputes the full uppercase string.
            if( flag == 1 ) {
                if( editable == null || StringUtil.isEmpty(editable) ) {
                    tvChineseFee.setText(null);
                } else {
                    tvChineseFee.setText(editable == null || StringUtil
                            .isEmpty(editable.toString()) ? "" : MoneyUtil
                            .toChinese(editable.toString()));
                }
            }
        }
    }

}
