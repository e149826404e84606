/*
 * Builds and submits a case fee-allocation application. The user links a case, sets the month,
 * total amount and allocation mode, adds lawyers with a percentage or an amount each, picks an
 * approval flow and optional related approvals, and the request is posted to
 * caseallotinfo/saveCase. initView wires the adapters and listeners, prefills from a serialized
 * desInfo when pageFrom is "compileDes", and queries the configured approval flow; getCaseData
 * loads the case's undistributed amount and files. Each sub-screen is started with its own request
 * code, and its answer lands in onActivityResult, which updates budgetRefundList and the other
 * shared fields. The submit handler checks that shared state in a fixed order before building the
 * request.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.model.BudgetUserAllotBean;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.compile.CompileBindListAdapter;
import io.dcloud.lvbao.function.adapter.compile.SealFileListAdapter;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionDesRes;
import io.dcloud.lvbao.function.cases.CaseLawyerActivity;
import io.dcloud.lvbao.function.cases.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.ChargeBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.CaseDivideReq;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen state lives in fields that network callbacks, adapter listeners and onActivityResult
 * all read and write, so the submit checks see whatever the last result or response left there.
 */
public class CaseDivideCompileActivity extends BaseActivity {
    /**
     * Copied from the approval-flow query response; when true, the section for linking other
     * approvals is made visible.
     */
    boolean approvalLink;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_bound_case)
    LinearLayout layoutBoundCase;
    @BindView(R.id.tv_bound_case)
    TextView tvBoundCase;
    @BindView(R.id.layout_divide_type)
    LinearLayout layout_divide_type;
    @BindView(R.id.tv_divide_type)
    TextView tvDivideType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_chinese_money)
    TextView tvChineseMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_auto_remark)
    LinearLayout layoutAutoRemark;
    @BindView(R.id.tv_title_remark)
    TextView tvTitleRemark;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    @BindView(R.id.img_bind_other_compile)
    ImageView imgBindOtherCompile;
    @BindView(R.id.lv_other_compile)
    MyListView lvOtherCompile;
    @BindView(R.id.layout_add_other_compile)
    LinearLayout layoutAddOtherCompile;
    @BindView(R.id.layout_bind_other_compile)
    LinearLayout layoutBindOtherCompile;
    @BindView(R.id.layout_case_no)
    LinearLayout layoutCaseNo;
    @BindView(R.id.tv_case_no)
    TextView tvCaseNo;
    @BindView(R.id.layout_case_info)
    LinearLayout layoutCaseInfo;
    @BindView(R.id.tv_case_party)
    TextView tvCaseParty;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_case_class)
    TextView tvCaseClass;
    @BindView(R.id.lv_file)
    MyListView lvFile;
    @BindView(R.id.tv_undistributed_price)
    TextView tvUndistributedPrice;
    @BindView(R.id.layout_add_lawyer)
    LinearLayout layoutAddLawyer;
    @BindView(R.id.lv_casefinance_collection)
    MyListView lvCasefinanceCollection;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * The value "compileDes" switches initView into prefill mode, where desInfo is read from the
     * intent and used to fill the form.
     */
    String pageFrom = "";
    /**
     * Sent to the flow query as both type arguments, and on submit as the apply type of
     * ChargeBean.
     */
    String subType = "";
    String title = "";
    String caseId = "";
    /**
     * amountAll mirrors tvMoney as a number, the two input totals are rebuilt on each submit, and
     * undistributedPrice comes from the case init data and caps the amount allowed.
     */
    double amountAll = 0, inputProportion = 0, inputAmount = 0, undistributedPrice = 0;
    //选择的案件的Id
    List<String> caseIdList = new ArrayList<>();
    //待更换的律师列表
    List<LawyerListBean> oldBudgetRefundList = new ArrayList<>();
    //添加的律师
    List<LawyerListBean> budgetRefundList = new ArrayList<>();
    /**
     * Scratch holder reused for each new lawyer row created from the member picker result.
     */
    LawyerListBean lawyerListBean = null;

    //待更换的律师列表ID
    List<String> oldAssignUserIdList = new ArrayList<>();
    //已选律师的ID与名称
    List<String> assignUserIdList = new ArrayList<>();
    /**
     * Kept index-aligned with assignUserIdList so the member picker receives matching ids and
     * names.
     */
    List<String> assignUserNameList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;
    /**
     * Row index of the lawyer last touched in the list; the identity result (code 131) writes into
     * this row, and inputMate forwards it as intFlag.
     */
    int doPos = 0;

    /**
     * "1" means by proportion and "2" means by amount, matching positions 0 and 1 of
     * assignTypeList plus one; empty means no mode chosen yet.
     */
    String allotType = "";
    //    审批流列表
    List<CompileBean> compileBeanList = new ArrayList<>();
    CompileBean memberIdBean = null;
    String compileFlag = "assCaseCompile";
    String copyCompileFlag = "isAdd";

    //    是否存在审批流Id
    boolean haveFlowApprovalId = false;
    /**
     * Last parsed approval-flow response; callBack reads it after jsonAnalysis has filled it.
     */
    CaseSystemCompilRes caseSystemCompilRes = null;

    //    案件初始化数据
    CaseQuestionDesRes caseQuestionDesRes = null;
    /**
     * Shows the case files returned by getCaseData, backed by fileList, which is cleared on each
     * case load.
     */
    SealFileListAdapter fileAdapter = null;
    List<FileListBean> fileList = new ArrayList<>();

    //    抄送人
    List<String> listCopyMemberId = new ArrayList<>();
    /**
     * Parallel to listCopyMemberId and listCopyMemberHead; all three are cleared and refilled
     * together when a copy-member result arrives.
     */
    List<String> listCopyMemberName = new ArrayList<>();
    List<String> listCopyMemberHead = new ArrayList<>();


    /**
     * Built fresh on each valid submit and handed to saveDiyCompile.
     */
    CaseDivideReq caseDivideReq = null;
    ChargeBean chargeBean = null;
    BudgetUserAllotBean budgetUserAllotBean = null;
    /**
     * Parsed save response, checked in callBack to decide between closing the screen and showing
     * the server message.
     */
    BaseResult baseRes = null;
    /**
     * One picker field serves two roles: initTimerPicker(1) makes a month picker and
     * initTimerPicker(2) makes the allocation-mode list, each replacing the previous instance.
     */
    CustomDatePicker mTimerPicker = null;
    CompileDesRes.InfoBean desInfo = null;
    /**
     * Order matters: index 0 maps to allotType "1" and index 1 to "2" in the mode picker callback.
     */
    List<String> assignTypeList = new ArrayList<>();

    /**
     * Toggled by the switch image; it only drives visibility of the related-approval controls.
     */
    boolean isBindOhterCompile = false; //是否关联审批流

    CompileBindListAdapter compileBindListAdapter = null;
    /**
     * Related approvals shown by compileBindListAdapter; replaced wholesale by the picker result,
     * and its flow ids are tracked in relatedFlowApprovalIdList.
     */
    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();
    //        关联审批流ID
    List<String> relatedFlowApprovalIdList = new ArrayList<>();
    //    审批流类型
    String linkableApprovalType = "";
    /**
     * Parsed lawyer-list response read by getContactsList's callBack.
     */
    CaseLayerListRes caseLayerListRes = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate so it is in place before the base class
        // sets up the content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_case_divide_compile;
    }

    @Override
    protected void initView() {
        // Binding must come first because every @BindView field used below is null until
        // ButterKnife.bind runs.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        subType = getIntent().getStringExtra("subType");
        title = getIntent().getStringExtra("title");
        // desInfo is only read in prefill mode; otherwise it stays null and the prefill block
        // below is skipped.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes")) {
            desInfo = (CompileDesRes.InfoBean) getIntent().getSerializableExtra("desInfo");
        }

        titleBar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Labels for the allocation-mode picker; their positions define the allotType codes.
        assignTypeList.add("按比例");
        assignTypeList.add("按金额");
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开 修改|编辑 自定义申请" +
                title + "申请页面", "打开 修改|编辑 自定义申请" + title + "页面");
        /*** 其他审批流 ****/
        compileBindListAdapter = new CompileBindListAdapter(CaseDivideCompileActivity.this, 0, chooseApprovalPojoList);
        // The three list adapters share their backing lists with this activity, so later changes
        // to those lists are followed by setData or notifyDataSetChanged calls.
        lvOtherCompile.setAdapter(compileBindListAdapter);


        caseLawyerAdapter = new CaseLawyerAdapter(this, 1, budgetRefundList);
        lvCasefinanceCollection.setAdapter(caseLawyerAdapter);

// 文件
        fileAdapter = new SealFileListAdapter(this, 1, fileList);
        lvFile.setAdapter(fileAdapter);
/***** 添加事件监听 *****/
        compileBindListAdapter.setItemSelectOnClickListener(new CompileBindListAdapter.SelectOnClickListener() {
            @Override
            public void onItemClick(View v, int type, int position, ApprovalPojoBean bean) {
                // Type 1 is the remove action; after confirmation both the flow id and the row are
                // dropped.
                if (type == 1) {
                    new TUIKitDialog(context)
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("您确定不关联该审批么？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The id is looked up and removed before the row is
                                            // removed, because removing the row first would shift
                                            // position to a different approval.
                                            relatedFlowApprovalIdList.remove(chooseApprovalPojoList.get(position).getFlowApprovalId());
                                            chooseApprovalPojoList.remove(position);
                                            compileBindListAdapter.notifyDataSetChanged();
                                        }
                                    }

                            )
                            .setNegativeButton(getString(R.string.cancel),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                            .show();
                }
            }
        });

        // Every row action records its row in doPos first, because the results that come back
        // later find their row through it or through intFlag.
        caseLawyerAdapter.setOnItemDoneClick(new CaseLawyerAdapter.OnItemDoneClick() {
            @Override
            public void onSelectLawyer(View v, int pos, LawyerListBean bean) {
                doPos = pos;
            }

            @Override
            public void onLawyerType(View v, int pos, LawyerListBean bean) {
                doPos = pos;
                // The identity picker gets the row's current identities as a list (empty when
                // none) and answers under request code 131.
                startActivityForResult(new Intent(CaseDivideCompileActivity.this, ChooseSystemTypeActivity.class)
                        .putExtra("dicKey", StringUtil.isEmpty(bean.getIdentity()) ? new ArrayList<String>() : (Serializable) StringUtil.strToList(bean.getIdentity()))
                        .putExtra("type", "0014")
                        .putExtra("pageFrom", "lawyerType"), 131);
            }

            @Override
            public void onAssignType(View v, int pos, LawyerListBean bean) {
                doPos = pos;
            }

            @Override
            public void LawyerPostion(View v, int pos, LawyerListBean bean) {
            }

            @Override
            public void onInputDone(View v, int pagerFlat, int pos, LawyerListBean bean) {
                doPos = pos;
                // pagerFlat picks the field: 1 edits the percent (code 4004, max 5 chars), 2 the
                // amount (4005, max 10), 3 the fee (4006, max 10).
                if (pagerFlat == 1) {
                    inputMate(4004, "比例", StringUtil.removeLastZero(bean.getPercent()), 5);
                } else if (pagerFlat == 2) {
                    inputMate(4005, "金额", StringUtil.removeLastZero(bean.getAmount()), 10);
                } else if (pagerFlat == 3) {
                    inputMate(4006, "手续费", StringUtil.removeLastZero(bean.getBearFee()), 10);
                }
            }

            @Override
            public void onDelete(View v, int pos, LawyerListBean bean) {
                doPos = pos;
                deleteLaywer(pos, bean);
            }
        });

        // Prefill path: month, case, amount, mode, remark and lawyer rows are copied from desInfo.
        if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes") && desInfo != null) {
            if (desInfo.getCaseAllotInfoEntity() != null) {
                tvTime.setText(desInfo.getCaseAllotInfoEntity().getAllotDate());  //日期
                caseId = desInfo.getCaseAllotInfoEntity().getCaseId();
                // Loading the case also fills undistributedPrice, without which submit stops with
                // the no-undistributed-amount message.
                getCaseData();
                tvBoundCase.setText(desInfo.getCaseAllotInfoEntity().getCaseReason());   //关联案由
                //                    金额
                tvMoney.setText(desInfo.getCaseAllotInfoEntity().getAllotAmount());
                //                       计算大写
                if (!TextUtils.isEmpty(tvMoney.getText())) {
                    // amountAll must track tvMoney, because percent entries are converted to
                    // amounts with it.
                    amountAll = Double.parseDouble(tvMoney.getText().toString());
                    tvChineseMoney.setText(MoneyUtil.toChinese(tvMoney.getText().toString()));
                } else {
                    amountAll = 0;
                    tvChineseMoney.setText(null);
                }
                allotType = desInfo.getCaseAllotInfoEntity().getAllotType(); //分配方式
                // Any non-empty mode other than "1" is shown as by-amount.
                tvDivideType.setText(StringUtil.isEmpty(allotType) ? "" : allotType.equals("1") ? "按比例" : "按金额");  //分配方式文字
            }

            etRemark.setText(desInfo.getRemark());  //备注

            // Rows from desInfo go straight into the shared list, and the empty-state layout is
            // hidden.
            if (!StringUtil.isEmpty(desInfo.getCaseUserAllotInfoEntityList())) {
                layoutNotinfo.setVisibility(View.GONE);
                budgetRefundList.addAll(desInfo.getCaseUserAllotInfoEntityList());
                caseLawyerAdapter.setData(budgetRefundList, true);
            }
        } else {
            // A new application defaults the month to the current one from DateUtil.
            tvTime.setText(DateUtil.getDataMonth());
        }
        //查询所有的审批流
        getSysAdmineCompile();
    }

    @OnClick({R.id.layout_auto_remark, R.id.tv_money, R.id.layout_bound_case, R.id.layout_time,
            R.id.layout_add_lawyer, R.id.btn_submit, R.id.layout_add_other_compile,
            R.id.img_bind_other_compile, R.id.layout_divide_type})
    public void onViewClicked(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise
        // the click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_auto_remark:
                    // The dialog writes its chosen text into etRemark through the result callback;
                    // the two audio listeners do nothing.
                    AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
                    dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView tv, String message) {
                            etRemark.setText(message);
                        }
                    });
                    dialog.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setCancelable(false).show(this, etRemark);
                    break;
                case R.id.layout_bound_case:
                    // The case picker gets the current caseId as the preselection and answers
                    // under code 30 with caseId and caseName.
                    startActivityForResult(new Intent(CaseDivideCompileActivity.this, ChooseCaseTypeActivity.class)
                            .putExtra("flag", "caseAllotList")
                            .putExtra("chooseId", caseId)
                            .putExtra("caseId", caseId)
                            .putExtra("isPreCase", false), 30);
                    break;
                case R.id.tv_money:
                    // The total amount is edited on a separate input screen; code 4003 brings back
                    // the value, which also resets amountAll and the uppercase text.
                    inputMate(4003, "分配金额", !TextUtils.isEmpty(tvMoney.getText()) ? tvMoney.getText().toString() : "", 10);
                    break;
                case R.id.layout_time:
                    // A new month picker is built on each click and opened on the shown month, or
                    // on the current month if the field is empty.
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvTime.getText()) ? DateUtil.getDataMonth() : tvTime.getText().toString());
                    break;
                case R.id.layout_add_lawyer:
                    // Lawyers can only be added once a case, a mode and a total amount exist,
                    // because new rows take allotType and percent rows need amountAll.
                    if (StringUtil.isEmpty(caseId)) {
                        ToastUtil.toastLongMessage("请先选择关联案件！");
                        return;
                    }
                    if (StringUtil.isEmpty(allotType)) {
                        ToastUtil.toastLongMessage("请先选择分成模式！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvMoney.getText())) {
                        ToastUtil.toastLongMessage("请输入本次分成金额！");
                        return;
                    }


                    // The current rows are saved so that lawyers still selected after the picker
                    // returns keep their entered values (see code 4008).
                    oldAssignUserIdList.clear();
                    assignUserIdList.clear();
                    assignUserNameList.clear();
                    oldBudgetRefundList.clear();
                    if (!StringUtil.isEmpty(budgetRefundList)) {
                        oldBudgetRefundList.addAll(budgetRefundList);
                        for (int i = 0; i < budgetRefundList.size(); i++) {
                            oldAssignUserIdList.add(budgetRefundList.get(i).getUserId());
                            assignUserIdList.add(budgetRefundList.get(i).getUserId());
                            assignUserNameList.add(budgetRefundList.get(i).getUserName());
                        }

                    }
                    // The member picker preselects the current lawyers by id and name and answers
                    // under code 4008.
                    Intent intent = new Intent(this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) assignUserIdList);
                    intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) assignUserNameList);
                    intent.putExtra("flag", "caseLawyer_more");
                    startActivityForResult(intent, 4008);
                    break;
                case R.id.btn_submit:
                    // Checks run in this order, and the first failure shows its message and stops
                    // the submit.
                    if (StringUtil.isEmpty(caseId)) {
                        ToastUtil.toastLongMessage("请先选择关联案件！");
                        return;
                    }
                    // A case with zero undistributed amount, or one whose data never loaded,
                    // blocks submission.
                    if (undistributedPrice == 0) {
                        ToastUtil.toastLongMessage("该案件没有未分配金额！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvTime.getText())) {
                        ToastUtil.toastLongMessage("请选择所属年月");
                        return;
                    }
                    if (StringUtil.isEmpty(allotType)) {
                        ToastUtil.toastLongMessage("请先选择分成模式！");
                        return;
                    }
                    if (TextUtils.isEmpty(tvMoney.getText())) {
                        ToastUtil.toastLongMessage("请输入本次分成金额！");
                        return;
                    }
                    // Example: with 500 undistributed, a total of 600 is rejected, while 500
                    // passes.
                    if (undistributedPrice < Double.parseDouble(tvMoney.getText().toString())) {
                        ToastUtil.toastLongMessage("本次分成金额大于未分配金额！");
                        return;
                    }
                    if (StringUtil.isEmpty(budgetRefundList)) {
                        ToastUtil.toastLongMessage("请添加分配律师！");
                        return;
                    }
//                    验证金额
                    inputProportion = 0;
                    inputAmount = 0;
                    // Each row needs an identity, plus a percent in mode "1" or an amount in mode
                    // "2"; the message numbers rows from 1.
                    for (int i = 0; i < budgetRefundList.size(); i++) {
                        if (StringUtil.isEmpty(budgetRefundList.get(i).getIdentity())) {
                            ToastUtil.toastLongMessage("承办" + (i + 1) + "请先选择承办角色");
                            return;
                        }
                        if (allotType.equals("1") && StringUtil.isEmpty(budgetRefundList.get(i).getPercent())) {
                            ToastUtil.toastLongMessage("承办" + (i + 1) + "请录入比例");
                            return;
                        }
                        if (allotType.equals("2") && StringUtil.isEmpty(budgetRefundList.get(i).getAmount())) {
                            ToastUtil.toastLongMessage("承办" + (i + 1) + "请录入金额");
                            return;
                        }

                        if (allotType.equals("1")) {
                            // Sums go through BigDecimal from decimal strings, so percents 33.3,
                            // 33.3 and 33.4 add to exactly 100.0; a value that is not a number
                            // makes the BigDecimal constructor throw.
                            inputProportion = new BigDecimal(String.valueOf(inputProportion)).add(new BigDecimal(budgetRefundList.get(i).getPercent().trim())).doubleValue();
                        } else {
                            inputAmount = new BigDecimal(String.valueOf(inputAmount)).add(new BigDecimal(budgetRefundList.get(i).getAmount().trim())).doubleValue();
                        }
                    }

                    // Percents must total exactly 100, and amounts must equal amountAll; for
                    // example rows 600 and 400 against a total of 1000 pass.
                    if (allotType.equals("1") && inputProportion != 100) {
                        ToastUtil.toastLongMessage("分配比例与总比例不符合");
                        return;
                    }
                    if (allotType.equals("2") && inputAmount != amountAll) {
                        ToastUtil.toastLongMessage("分配金额与总金额不匹配");
                        return;
                    }
//                    取当前审批流
                    compileBeanList.clear();
                    // The flow is read back from the member view at submit time, so edits made in
                    // the view are included.
                    compileBeanList.addAll(viewCompileMember.getData());
                    // For a custom flow, placeholder ids are stripped from approver and copy lists
                    // before the checks.
                    if (viewCompileMember.isDiySetCompile()) {
                        updateCompileData();
                    }
                    //                    验证审批流
                    if (!StringUtil.isEmpty(compileBeanList)) {
                        // A lone node with no approvers means no flow was picked.
                        if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {
                            ToastUtil.toastLongMessage("请选择审批流");
                            return;
                        }
                        // Copy members are attached only to the first node.
                        compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                        compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                        // A trailing node with no approvers that is not marked for later
                        // assignment is dropped; for example, of three nodes where the last is
                        // empty, two are sent.
                        if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList()))
                            compileBeanList.remove(compileBeanList.size() - 1);
                    } else {
                        ToastUtil.toastLongMessage("请选择审批流");
                        return;
                    }

                    // The request has the case id, an allot-info bean, the lawyer rows, and a
                    // ChargeBean carrying the approval data.
                    caseDivideReq = new CaseDivideReq();
                    caseDivideReq.setCaseId(caseId);
                    // Arguments are the mode, total, month, two values derived from the month with
                    // DateUtil formats 13 and 14, the current user, "0" and the remark.
                    budgetUserAllotBean = new BudgetUserAllotBean(allotType, tvMoney.getText().toString(), tvTime.getText().toString(),
                            DateUtil.forMatterTime(tvTime.getText().toString() + "-00 12:00:00", 13),
                            DateUtil.forMatterTime(tvTime.getText().toString() + "-00 12:00:00", 14),
                            H5Util.getCurUserId(), "0", TextUtils.isEmpty(etRemark.getText()) ? "" : etRemark.getText().toString());
                    caseDivideReq.setCaseAllotInfoEntity(budgetUserAllotBean);
                    caseDivideReq.setCaseUserAllotInfoEntityList(budgetRefundList);

                    // Company id fills both the company and the assign-team fields; commonDate is
                    // the current time from DateUtil.
                    chargeBean = new ChargeBean();
                    chargeBean.setApplyType(subType);
                    chargeBean.setUserId(H5Util.getCurUserId());
                    chargeBean.setCommonDate(DateUtil.getDataTimes());
                    chargeBean.setRemark(!TextUtils.isEmpty(etRemark.getText()) ? etRemark.getText().toString() : "");
                    chargeBean.setCompanyId(H5Util.getCompanyId());
                    chargeBean.setAssignTeam(H5Util.getCompanyId());
                    chargeBean.setCaseIdList(caseIdList);
                    chargeBean.setFlowItemApprovalList(compileBeanList); //审批流
                    chargeBean.setRelatedApprovalList(chooseApprovalPojoList);
                    chargeBean.setRelatedFlowApprovalIdList(relatedFlowApprovalIdList);
                    caseDivideReq.setCommonApply(chargeBean);
                    // The screen closes only if the save response has code 0.
                    saveDiyCompile(caseDivideReq);
                    break;

                case R.id.img_bind_other_compile:
                    // Switches between the on and off images and shows or hides the add button and
                    // the related-approval list together.
                    if (isBindOhterCompile) {
                        isBindOhterCompile = false;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_false);
                        layoutAddOtherCompile.setVisibility(View.GONE);
                        lvOtherCompile.setVisibility(View.GONE);
                    } else {
                        isBindOhterCompile = true;
                        imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
                        layoutAddOtherCompile.setVisibility(View.VISIBLE);
                        lvOtherCompile.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.layout_add_other_compile:
                    // The picker gets the current selection and the allowed linkable type, and
                    // answers under code 1002.
                    startActivityForResult(new Intent(CaseDivideCompileActivity.this, ChooseBindCompileActivity.class)
                            .putExtra("chooseListData", (Serializable) chooseApprovalPojoList)
                            .putExtra("linkableApprovalType", linkableApprovalType), 1002);

                    break;
                case R.id.layout_divide_type:

                    // The same picker field becomes the mode list; the date passed to show does
                    // not select a mode.
                    initTimerPicker(2);
                    mTimerPicker.show(DateUtil.getDataTime());
                    break;
            }
        }
    }

    //    更新组建数据，去掉占位成员"1111"
    public void updateCompileData() {
        // Every node's approver list is scanned, and matching ids are removed in place.
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    // Stepping back after a removal keeps the element that slid into index j from
                    // being skipped.
                    j--;
                }
            }
        }
        // Only the last node's copy list is cleaned, and only when there is at least one node.
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int i = 0; i < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); i++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(i).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(i);
                    i--;
                }
            }
        }
    }

    /***** 数据操作 ****/
    //删除
    public void deleteLaywer(final int pos, LawyerListBean bean) {
        // After confirmation, the row at pos is removed and the adapter is refreshed from the
        // shared list.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("你确定要删除该律师么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The removal runs only when ButtonUtils.isFastDoubleClick()
                                // returns true.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    budgetRefundList.remove(pos);
                                    caseLawyerAdapter.setData(budgetRefundList, true);
                                }
                            }
                        }
                )
                .setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ButtonUtils.isFastDoubleClick();
                            }
                        })
                .show();
    }

    /**
     * Fetches the case's lawyers and opens the lawyer chooser (code 4007) only when the returned
     * page list is non-empty; otherwise it shows a hint or the server message.
     */
    private void getContactsList() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId=" + caseId + "&companyId=" + H5Util.getCompanyId(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                caseLayerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
            }

            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseLayerListRes == null) return;
                if (caseLayerListRes.getCode() == 0) {
                    if (caseLayerListRes.getPage() != null && !StringUtil.isEmpty(caseLayerListRes.getPage().getList())) {
                        startActivityForResult(new Intent(CaseDivideCompileActivity.this,
                                CaseLawyerActivity.class)
                                .putExtra("pageFrom", "caseLawyer")
                                .putExtra("caseId", caseId)
                                .putExtra("justLeader", false)
                                .putExtra("oldLawyerList", (Serializable) budgetRefundList), 4007);
                    } else {
                        ToastUtil.toastShortMessage("没有可以添加的本案律师，请前往案件添加律师！");
                    }
                } else {
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                }
            }

        });
    }

    //    保存分成申请
    public void saveDiyCompile(CaseDivideReq caseDivideReq) {
        // The loading overlay stays up until the response or error arrives, which blocks the form
        // during the save.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        OkHttpUtils.post("caseallotinfo/saveCase", caseDivideReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljapplyCompile", "jsonStr:" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A missing parse result leaves the screen open with no message.
                if (baseRes == null) return;
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功");
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }

            }
        });
    }

    //    查询所有审批流
    public void getSysAdmineCompile() {
        // Asks the server for the flow configured for subType; callBack rebuilds the member view
        // from the answer.
        OkHttpUtils.post("flow/set/commonApply", new SysAdmineCompileReq(H5Util.getCompanyId(), H5Util.getCurUserId(), "", subType, subType), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseSystemCompilRes == null) return;
//                删除数据
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                compileBeanList.clear();
                viewCompileMember.cleanData();

                if (caseSystemCompilRes.getCode() == 0) {
                    approvalLink = caseSystemCompilRes.isApprovalLink();
                    linkableApprovalType = caseSystemCompilRes.getLinkableApprovalType();

                    if (approvalLink) {
                        layoutBindOtherCompile.setVisibility(View.VISIBLE);
                    }

                    haveFlowApprovalId = false;
                    // A non-empty data list marks the flow as preconfigured and is shown
                    // read-only; otherwise an empty custom flow starts with one add slot.
                    if (!StringUtil.isEmpty(caseSystemCompilRes.getData())) {
                        haveFlowApprovalId = true;
                        compileBeanList.addAll(caseSystemCompilRes.getData());

                        if (!StringUtil.isEmpty(compileBeanList)) {
                            viewCompileMember.refreshData(false, compileBeanList, false, false);
                        }
                    } else {
                        compileFlag = "assCaseCompile";
                        copyCompileFlag = "isAdd";
                        viewCompileMember.addCompileMemberIcon(true, 1, null);
                    }
                } else {
                    // Code 500 with a dataObject falls back to a custom flow with one add slot
                    // after showing the message; any other failure offers a retry.
                    if (caseSystemCompilRes.getCode() == 500 && caseSystemCompilRes.getDataObject() != null) {
                        ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                        compileFlag = "assCaseCompile";
                        copyCompileFlag = "isAdd";
                        viewCompileMember.addCompileMemberIcon(true, 1, null);

                    } else {
                        ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                        showErrorDialog();
                    }
                }

            }
        });
    }

    public void showErrorDialog() {
        // Not cancelable, so the user must either retry the query or leave the screen.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(false)
                .setCancelOutside(true)
                .setTitle("审批流获取失败，请重试！")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getSysAdmineCompile();
                            }
                        }

                )
                .setNegativeButton("退出",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        })
                .show();
    }

    //  公用参数
    public void setSealInfo(AdminDataReq adminDataReq) {
        AdminDataReq adminData = new AdminDataReq();
        adminData.setCompanyId(H5Util.getCompanyId());
        adminData.setAssignTeam(H5Util.getCompanyId());
        adminData.setUserId(H5Util.getCurUserId());
        adminData.setCommonDate(TextUtils.isEmpty(adminDataReq.getCommonDate()) ? null : DateUtil.strTimeToTime(adminDataReq.getCommonDate(), 1));
        adminData.setRemark(adminDataReq.getRemark());
    }

    //    案件详情
    public void getCaseData() {
        // An empty caseId stops here with a message and no request.
        if (StringUtil.isEmpty(caseId)) {
            ToastUtil.toastLongMessage("未获取到有效案件，请重新选择");
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseallotinfo/getInitData", new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                caseQuestionDesRes = new Gson().fromJson(jsonStr, CaseQuestionDesRes.class);
            }

            @Override
            public void httpError(String str) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseQuestionDesRes == null) return;
                // The file list is cleared before the code check, so a failed load leaves it empty
                // in memory.
                fileList.clear();
                if (caseQuestionDesRes.getCode() == 0) {
                    layoutCaseInfo.setVisibility(View.VISIBLE);
                    if (caseQuestionDesRes.getCaseReasonDTO() != null) {
                        tvCaseParty.setText(StringUtil.isEmpty(caseQuestionDesRes.getCaseReasonDTO().getLawyerName()) ? "--" : caseQuestionDesRes.getCaseReasonDTO().getLawyerName());
                        tvCaseReason.setText(StringUtil.isEmpty(caseQuestionDesRes.getCaseReasonDTO().getCaseNo()) ? "--" : caseQuestionDesRes.getCaseReasonDTO().getCaseNo());
                        tvCaseClass.setText(StringUtil.isEmpty(caseQuestionDesRes.getCaseReasonDTO().getCaseClassName()) ? "--" : caseQuestionDesRes.getCaseReasonDTO().getCaseClassName());
                    }
                    // This value is the cap checked on submit and is shown as the unallocated
                    // label.
                    undistributedPrice = caseQuestionDesRes.getUndistributedPrice();
                    tvUndistributedPrice.setText("未分配：" + StringUtil.removeLastZero(undistributedPrice));

                    if (!StringUtil.isEmpty(caseQuestionDesRes.getFileInfoPojoList())) {
                        lvFile.setVisibility(View.VISIBLE);
                        fileList.addAll(caseQuestionDesRes.getFileInfoPojoList());
                    } else {
                        lvFile.setVisibility(View.GONE);
                    }
                    // The adapter is refreshed even when no files came back, so files from an
                    // earlier case do not stay on screen.
                    fileAdapter.setData(fileList);
                } else {
                    ToastUtil.toastLongMessage(caseQuestionDesRes.getMsg());
                }
            }
        });
    }

    //  打开输入页面
    public void inputMate(int pagerFlat, String title, String inputText, int maxNum) {
        // The request code equals pagerFlat, and intFlag carries doPos, so each result knows both
        // the field and the row it belongs to.
        startActivityForResult(new Intent(this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("intFlag", doPos)
                .putExtra("title", title)
                .putExtra("textValue", inputText)
                .putExtra("showNum", false)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", pagerFlat)
                .putExtra("inputType", 3), pagerFlat);
    }

    private void initTimerPicker(int type) {
        // Type 1: a month picker over 1950 to 2100 that writes the chosen time into tvTime with
        // DateFormatUtils format 4.
        if (type == 1) {
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    tvTime.setText(DateFormatUtils.long2Str(timestamp, 4));
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(4);
            mTimerPicker.setScrollLoop(true);
            mTimerPicker.setCanShowAnim(true);
        } else if (type == 2) {
            // Type 2: a list picker over assignTypeList; the chosen cell index plus one becomes
            // allotType.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int selectIndex, int cellSelectIndex, String parentNmae, int pagerFlag, String cellName) {
                    // Choosing the current mode again does nothing; a new mode is copied onto
                    // every lawyer row, and the list is redrawn.
                    if (StringUtil.isEmpty(allotType) || !allotType.equals(cellSelectIndex + 1 + "")) {
                        allotType = cellSelectIndex + 1 + "";
                        tvDivideType.setText(assignTypeList.get(cellSelectIndex));
                        for (int i = 0; i < budgetRefundList.size(); i++) {
                            budgetRefundList.get(i).setAllotType(allotType);
                        }
                        caseLawyerAdapter.setData(budgetRefundList, true);
                    }
                }
            }, 7, true, "分配方式", assignTypeList);
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }


    }

    // 重写onActivityResult()方法，获取返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK; data is read without a null check, so those results
        // are expected to carry an intent.
        if (requestCode == 30 && resultCode == RESULT_OK) {
            caseId = data.getStringExtra("caseId");
            tvBoundCase.setText(data.getStringExtra("caseName"));
            getCaseData();
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {
//                负责人
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");
            // The approver picks are passed to the member view for the node at the returned
            // postion index.
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), reminders, remindersNickName, remindersHead);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {
//                抄送人
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");

            // Placeholder ids are removed from all three parallel lists at the same index, keeping
            // names and heads aligned with ids.
            for (int i = 0; i < reminders.size(); i++) {
                if (reminders.get(i).equals("1111")) {
                    reminders.remove(i);
                    remindersNickName.remove(i);
                    remindersHead.remove(i);
                    i--;
                }
            }

            // The copy lists are replaced, not merged, so they always hold the latest selection.
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(reminders);
            listCopyMemberName.addAll(remindersNickName);
            listCopyMemberHead.addAll(remindersHead);
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), reminders, remindersNickName, remindersHead);

        } else if (requestCode == 4003 && resultCode == RESULT_OK) {
            // Same conversion as the prefill: a non-empty value sets amountAll and the uppercase
            // amount, and an empty one resets both.
            tvMoney.setText(data.getStringExtra("inputValue"));
            //                       计算大写
            if (!TextUtils.isEmpty(tvMoney.getText())) {
                amountAll = Double.parseDouble(tvMoney.getText().toString());
                tvChineseMoney.setText(MoneyUtil.toChinese(tvMoney.getText().toString()));
            } else {
                amountAll = 0;
                tvChineseMoney.setText(null);
            }
        } else if (requestCode == 4004 && resultCode == RESULT_OK) {
            // The row comes from intFlag; a non-empty percent also sets the row's amount, and an
            // empty one clears it.
            budgetRefundList.get(data.getIntExtra("intFlag", 0)).setPercent(data.getStringExtra("inputValue"));
            if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                // amount = percent × amountAll × 0.01 in doubles, passed through
                // StringUtil.removeLastZero; for example percent 50 of total 2000 gives about
                // 1000.
                budgetRefundList.get(data.getIntExtra("intFlag", 0)).setAmount("" + StringUtil.removeLastZero(Double.parseDouble(data.getStringExtra("inputValue")) * amountAll * 0.01));
            } else {
                budgetRefundList.get(data.getIntExtra("intFlag", 0)).setAmount("");
            }
            caseLawyerAdapter.setData(budgetRefundList, true);
        } else if (requestCode == 4005 && resultCode == RESULT_OK) {
            // Setting an amount directly leaves the row's percent unchanged.
            budgetRefundList.get(data.getIntExtra("intFlag", 0)).setAmount(data.getStringExtra("inputValue"));
            caseLawyerAdapter.setData(budgetRefundList, true);
        } else if (requestCode == 4006 && resultCode == RESULT_OK) {
            budgetRefundList.get(data.getIntExtra("intFlag", 0)).setBearFee(data.getStringExtra("inputValue"));
            caseLawyerAdapter.setData(budgetRefundList, true);
        } else if (requestCode == 4008 && resultCode == RESULT_OK) {

            // The picker's order decides the new row order; lawyers kept from before reuse their
            // old row objects, and new ones start with empty percent, amount and fee.
            List<MemberBean> list = (List<MemberBean>) data.getSerializableExtra("memberBeanList");
            if (list != null) {
                budgetRefundList.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Example: old rows A and B, picker returns B and C, giving B's old row plus a
                    // new row for C, while A is dropped.
                    if (!StringUtil.isEmpty(oldAssignUserIdList) && oldAssignUserIdList.contains(list.get(i).getUserId())) {
                        for (int j = 0; j < oldBudgetRefundList.size(); j++) {
                            if (oldBudgetRefundList.get(j).getUserId().equals(list.get(i).getUserId())) {
                                budgetRefundList.add(oldBudgetRefundList.get(j));
                                break;
                            }
                        }
                    } else {
                        lawyerListBean = new LawyerListBean();
                        lawyerListBean.setUserId(list.get(i).getUserId());
                        lawyerListBean.setUserName(list.get(i).getUserName());
                        lawyerListBean.setName(list.get(i).getUserName());
                        lawyerListBean.setAllotType(allotType);
                        lawyerListBean.setApprovalStatus("0");
                        lawyerListBean.setPercent("");
                        lawyerListBean.setAmount("");
                        lawyerListBean.setBearFee("");
                        budgetRefundList.add(lawyerListBean);
                    }
                }
            }

            // These run even when the picker sent no list, and then the rows stay as they were.
            lvCasefinanceCollection.setVisibility(View.VISIBLE);
            layoutNotinfo.setVisibility(View.GONE);
            caseLawyerAdapter.setData(budgetRefundList, true);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The list field is replaced, not refilled; the adapter is given the new list, and the
            // remove dialog reads the field when clicked, so it uses the new one.
            chooseApprovalPojoList = (List<ApprovalPojoBean>) data.getSerializableExtra("chooseListData");
            relatedFlowApprovalIdList = data.getStringArrayListExtra("relatedFlowApprovalIdList");
            compileBindListAdapter.setData(chooseApprovalPojoList);
        } else if (requestCode == 131 && resultCode == RESULT_OK) {
            // Identity keys and names are joined into single strings with StringUtil.arrayToString
            // on the row in doPos.
            budgetRefundList.get(doPos).setIdentity(StringUtil.arrayToString(data.getStringArrayListExtra("dicKey")));
            budgetRefundList.get(doPos).setIdentityName(StringUtil.arrayToString(data.getStringArrayListExtra("dicValue")));
            caseLawyerAdapter.setData(budgetRefundList);
        }
    }
}
