package io.dcloud.lvbao.function.admin;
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
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.TickContentBean;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.adapter.admin.CasePersonAdapter;
import io.dcloud.lvbao.function.adapter.admin.LawyerAllocationAdapter;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.compile.ChooseBindCompileActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.invitetender.ChooseTenderActivity;
import io.dcloud.lvbao.function.journal.ChooseCustomerActivity;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseCasePersonActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.MyListView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//新增管理
public class AddAdministrativeActivity extends BaseActivity {
    @BindView(R.id.tv_paymode)
    TextView tvPaymode;
    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;//申请事由
    @BindView(R.id.tv_expense_reasonvalue)
    TextView tvExpenseReasonvalue;//审批类型
    @BindView(R.id.tv_expense_type)
    TextView tvExpenseType;//支出类型
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.img_invoice_company)
    ImageView imgInvoiceCompany;//发票抬头
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;//用章单位
    @BindView(R.id.img_not_taxno)
    ImageView imgNotTaxno;//没有纳税人识别号

    @BindView(R.id.img_name_different)
    ImageView imgNameDifferent;//是否发票抬头名称和乙方名称不一样

    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;//发票抬头
    @BindView(R.id.et_dutynum)
    EditText etDutynum;//纳税人识别号
    @BindView(R.id.layout_add_other_compile)
    LinearLayout layoutAddOtherCompile;//新增
    @BindView(R.id.lv_other_compile)
    MyListView lvOtherCompile;//其他面签单据ListView
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.img_bind_other_compile)
    ImageView imgBindOtherCompile;//关联其他面签开关
    @BindView(R.id.img_customer_payment)
    ImageView imgCustomerPayment;//联系人付款开关
    @BindView(R.id.tv_must_accountname)
    TextView tvMustAccountname;//账户名称
    @BindView(R.id.img_case_lawyer)
    ImageView imgCaseLawyer;//案件律师分配
    @BindView(R.id.img_switch_lawyer)
    ImageView imgSwitchLawyer;//是否重置案件计划开关
    @BindView(R.id.layout_bankaccounts)
    LinearLayout layoutBankaccounts;//收款银行
    @BindView(R.id.tv_seal_applyuserdes)
    TextView tvSealApplyuserDes;//管理类型 用章申请人
    @BindView(R.id.tv_firm_name)
    TextView tvFirmName;//开票主体
    @BindView(R.id.layout_banks)
    LinearLayout layoutBanks;//选择银行
    @BindView(R.id.tv_openticket_time)
    TextView tvOpenticketTime;//开票时间
    @BindView(R.id.tv_seal_time)
    TextView tvSealTime;//管理类型 用章时间
    @BindView(R.id.img_choose_case)
    ImageView imgChooseCase;//关联案件查看布局图标
    @BindView(R.id.tv_dutynum_mustinput)
    TextView tvDutynumMustinput;//开票--税号必填
    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;//支出时间

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.img_ready_money)
    ImageView imgReadyMoney;//现金支出按钮
    @BindView(R.id.img_seal)
    ImageView imgSeal;
    @BindView(R.id.layout_seal)
    LinearLayout layoutSeal;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.layout_company_invoice)
    LinearLayout layoutCompanyInvoice;//发票抬头弹框
    @BindView(R.id.tv_ticket_content)
    TextView tvTicketContent;//发票内容

    /**
     * A single picker is shared by every date field and rebuilt by initTimerPicker before each
     * show.
     */
    CustomDatePicker mTimerPicker;

    /**
     * pageFrom is also compared with equals, so it must stay non-null.
     */
    String pageFrom = "";   //页面来源。
    String chooseCaseId = "";  //案件id
    String caseId = "";   //关联的案件id
    String caseType = "";
    String caseClass = "";
    String typeId = "";
    String typeName = "";
    List<String> applyReasonList = new ArrayList<>();
    String applyReasonKey = "";
    /**
     * The shared time picker reads this to decide which field gets the result.
     */
    int isStartOrEnd = 0;  //0为开始 ，1为结束
    /**
     * subType is compared with subType.equals(...) throughout, so it must never be set to null.
     */
    String subType = "";   //  判断是哪个类型的管理。
    List<String> reminderListId = new ArrayList<>();//申请人userId
    String userIdStr = null;
    boolean isCompany = false;
    boolean checkIsNeedTax = false;
    String license = "";
    String customerId = "";
    String identity = "";
    String customerName = "";
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    ArrayList<String> caseIdList = new ArrayList<>();//案件id集合
    ArrayList<String> caseNameList = new ArrayList<>();//案件名称集合

    //-----------面签相关

    boolean haveCaseFlag = false;

    /**
     * While this is false, the seal switch ignores taps.
     */
    private boolean chapterCanModify = false;     //是否允许改章
    private boolean isChapter = true;
    //end---------

    String expenseCategory = "2";//支出类别（认款类型）

    String firmId = null;
    boolean isHasCash = false;
    String chapterType = "";

    List<SysDictionaryBean> flowList = new ArrayList<>();
    boolean canUpdateSealType = false;//是否可以修改流程

    //获取保存的用章类型
    List<String> flowIdList = new ArrayList<>();//流程id列表
    /**
     * This list and oldFlowIdList are read by the same index, so they must stay the same length.
     */
    List<String> oldFlowNameList = new ArrayList<>();//旧流程 流程名称列表
    List<String> oldFlowIdList = new ArrayList<>();//旧流程 流程id列表

    List<LawyerListBean> lawyerList = new ArrayList<>();//律师分配
    LawyerAllocationAdapter caseLawyerAdapter = null;
    List<String> teamNameList = new ArrayList<>();
    CaseCustomPicker teamPicker = null;
    boolean titleCustomerDifferent = false;
    //利冲信息
    List<AddCasePartyBean> partyList = new ArrayList<>();
    CasePersonAdapter casePersonAdapter = null;
    String floor = null;
    String workSetId = null;
    String planUrl = null;
    /**
     * "1" links the form to a case and "2" to a tender. It is compared with equals, so it must not
     * be null.
     */
    String relatedCaseBizType = "1";
    String tenderId = null;
    String assignTeam = "";

    CaseCustomPicker customTagPicker = null;

    /**
     * Butter Knife binds this one handler to every view whose id appears in this list. A case
     * below can only fire if its view id is listed here, so a new clickable row needs both a case
     * and an entry in this list.
     */
    @OnClick({2131298286, 2131298264, 2131298504, 2131299154, 2131298503, 2131298692, 2131298607, 2131298955,
            2131298278, 2131298266, 2131298877, 2131299240, 2131298498, 2131298849, 2131298045, 2131300665, 2131300627,
            2131298697, 2131298448, 2131298502, 2131297645, 2131298914, 2131297469, 2131300435, 2131297368, 2131297586,
            2131297955, 2131297954, 2131297186, 2131298905, 2131298898, 2131299143, 2131298580, 2131299322, 2131297258,
            2131297624, 2131299405, 2131298757, 2131299127, 2131299427, 2131297827, 2131297221, 2131297826, 2131298330,
            2131300659, 2131302220, 2131299263})
    public void onViewClicked(View view) {
        // The whole switch runs only when ButtonUtils.isFastDoubleClick() returns true. Every
        // other click is dropped before any id is looked at.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_sealtype://用章类型
                    // An approval (18) linked to a case needs the case and an approval type before
                    // seal types can be chosen.
                    if (subType.equals("18") && relatedCaseBizType.equals("1") && haveCaseFlag && StringUtil.isEmpty(caseId)) {
                        ToastUtil.toastLongMessage("请先选择关联案件！");
                        return;
                    }
                    if (subType.equals("18") && (StringUtil.isEmpty(applyReasonKey) || TextUtils.isEmpty(tvExpenseReasonvalue.getText()))) {
                        ToastUtil.toastLongMessage("请选择审批类型！");
                        return;
                    }
                    // With the seal type locked and the flow not editable, the chooser offers only
                    // the flows saved earlier. flowList is rebuilt from oldFlowIdList and
                    // oldFlowNameList by index, so the two lists must stay the same length and in
                    // the same order. Both this branch and the one below use request code 33, so
                    // one result handler serves either chooser.
                    if (ConstantUtils.lockSealType && !canUpdateSealType && !StringUtil.isEmpty(oldFlowIdList)) {
                        flowList.clear();
                        for (int i = 0; i < oldFlowIdList.size(); i++) {
                            flowList.add(new SysDictionaryBean(oldFlowIdList.get(i), oldFlowNameList.get(i)));
                        }
                        // The cast to ArrayList works only because flowIdList is created as an
                        // ArrayList. Assigning it any other List type would throw
                        // ClassCastException here and in the other pickers that pass it.
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                        .putExtra("pageFrom", "moreSealType")
                                        .putExtra("flowList", (Serializable) flowList)
                                        .putStringArrayListExtra("dicKey", (ArrayList<String>) flowIdList)
                                        .putExtra("pageFromName", "用章类型")
                                        .putExtra("isOnlyOne", false),
                                33);
                        break;
                    }
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                    .putExtra("pageFrom", "admin_case")
                                    .putStringArrayListExtra("dicKey", (ArrayList<String>) flowIdList)
                                    .putExtra("pageFromName", "用章类型")
                                    .putExtra("type", "0098")
                                    .putExtra("isOnlyOne", false),
                            33);
                    break;
                case R.id.layout_expense_reason:

                    // Approval (18) loads approval types from the server. Every other subType
                    // opens free text input instead: reimbursement reason (2005, up to 300 chars),
                    // resignation reason for 54 (2007, up to 100), or another reason (2006, up to
                    // 100).
                    if (subType.equals("18")) {
                        if (relatedCaseBizType.equals("1") && haveCaseFlag && StringUtil.isEmpty(caseId)) {
                            ToastUtil.toastLongMessage("请先选择关联案件！");
                            return;
                        }
                        if (relatedCaseBizType.equals("2") && StringUtil.isEmpty(tenderId)) {
                            ToastUtil.toastLongMessage("请先选择关联投标！");
                            return;
                        }
                        // Once both the reason list and a chosen key exist, no new request is made
                        // and the tap does nothing further.
                        if (!StringUtil.isEmpty(applyReasonList) && !StringUtil.isEmpty(applyReasonKey))
                            break;
                        //请求审批类型
                        if (relatedCaseBizType.equals("2")) {
                            // Tender-linked approvals use their own dictionary, and the response
                            // is tagged 138 instead of 35.
                            getSysType(138, "0295");
                            break;
                        }
                        // The dictionary code depends on the case class. With a linked case,
                        // caseClass "1" gives "0049", "2" gives "0048", and any other non-empty
                        // value gives "0156". Without a case flag, or with an empty caseClass,
                        // "0161" is used.
                        getSysType(35, (haveCaseFlag && !StringUtil.isEmpty(caseClass)) ?
                                ((caseClass.equals("1") ? "0049" : (caseClass.equals("2") ? "0048" : "0156")))
                                : "0161");
                    } else if (subType.equals("13"))
                        setInput(2005, TextUtils.isEmpty(etExpenseReason.getText()) ? "" : etExpenseReason.getText().toString(),
                                "申请事由", 300, true);
                    else if (subType.equals("54"))
                        setInput(2007, TextUtils.isEmpty(etExpenseReason.getText()) ? "" : etExpenseReason.getText().toString(),
                                "离职原因", 100, true);
                    else
                        setInput(2006, TextUtils.isEmpty(etExpenseReason.getText()) ? "" : etExpenseReason.getText().toString(),
                                "申请事由", 100, true);
                    break;
                case R.id.layout_add_person://新增对象
                    // With no adapter, the party section is not in use and nothing is added.
                    if (casePersonAdapter == null)
                        break;
                    // Conflict parties are capped at 50, and the 51st add is refused.
                    if (!StringUtil.isEmpty(partyList) && partyList.size() == 50) {
                        ToastUtil.toastLongMessage("最多只能添加50个利冲对象！");
                        break;
                    }
                    partyList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                    // The adapter is handed the list again after each add, so the new row shows
                    // up.
                    casePersonAdapter.setDataList(partyList);
                    break;
                case R.id.layout_expense_category:
                    // For subType 41 this row picks a floor (request 115). Otherwise it picks the
                    // expense category (request 113), preselecting the current value.
                    if (subType.equals("41")) {//选择楼层
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                        .putExtra("dicKey", floor)
                                        .putExtra("type", "0284")
                                        .putExtra("pageFrom", "chooseFloor"),
                                115);
                        break;
                    }
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                    .putExtra("dicKey", expenseCategory)
                                    .putExtra("type", "0163")
                                    .putExtra("pageFrom", "adminType"),
                            113);
                    break;
                case R.id.layout_firm_name:
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                    .putExtra("dicKey", firmId)
                                    .putExtra("type", "0182")
                                    .putExtra("pageFrom", "firmName"),
                            114);
                    break;
                case R.id.img_see_floor://查看楼层图
                    // With no floor plan URL, the tap does nothing.
                    if (StringUtil.isEmpty(planUrl))
                        break;
                    startActivity(new Intent(context, FileShowWebActivity.class).putExtra("fileUrl", planUrl).putExtra("pageFrom", "seeFloor")
                            .putExtra("fileName", "楼层"));
                    break;
                case R.id.layout_auto_remark://自动备注
                    // The dialog result replaces the whole text of etRemark, while the second
                    // dialog below writes to etRemarks. It cannot be dismissed by tapping outside.
                    AutoAlertDialog dialog = new AutoAlertDialog(this).builder();
                    dialog.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView textView, String str) {
                            etRemark.setText(str);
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
                case R.id.layout_auto_view://自动备注
                    AutoAlertDialog dialog2 = new AutoAlertDialog(this).builder();
                    dialog2.setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                        @Override
                        public void onResult(TextView textView, String str) {
                            etRemarks.setText(str);
                        }
                    });
                    dialog2.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setCancelable(false).show(this, etRemarks);
                    break;
                case R.id.img_bind_other_compile://是否关联其他面签
                    // The add button and the list of bound compile records are shown or hidden
                    // together.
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
                case R.id.img_case_lawyer:
                    startActivityForResult(new Intent(this, AddLawyerAllocationActivity.class)
                            .putExtra("pageFrom", "lawyerAdd_hide")
                            .putExtra("caseIdList", caseIdList)
                            .putExtra("lawyerList", (Serializable) lawyerList), 135);
                    break;
                case R.id.layout_switch_lawyer:
                    // Turning the reset off discards any edited allocation and reloads the lawyers
                    // from caseLayerListRes. caseLayerListRes and caseLawyerAdapter must both be
                    // set before this switch is tapped, because both are dereferenced without a
                    // null check.
                    if (isResetPlan) {
                        isResetPlan = false;
                        imgSwitchLawyer.setImageResource(R.drawable.check_false);
                        imgCaseLawyer.setVisibility(View.GONE);
                        lawyerList.clear();
                        if (!StringUtil.isEmpty(caseLayerListRes.getPage().getList()))
                            lawyerList.addAll(caseLayerListRes.getPage().getList());
                    } else {
                        isResetPlan = true;
                        imgSwitchLawyer.setImageResource(R.drawable.check_true);
                        imgCaseLawyer.setVisibility(View.VISIBLE);
                    }
                    caseLawyerAdapter.setData(lawyerList, isResetPlan);
                    // sysAdmineFlag is kept equal to the first argument of getSysAdmineCompile, as
                    // at every call in this handler. setAdminData(2) builds the data for this flow
                    // query, while setAdminData(1) is used for saving.
                    sysAdmineFlag = 1;
                    getSysAdmineCompile(1, subType, setAdminData(2));
                    break;
                case R.id.img_invoice_company://发票抬头弹框
                    showInvoiceDialog();
                    break;
                // The ticket content is recorded and the form saved before the title panel is
                // hidden. The save uses setAdminData(1), the save variant, not the flow query
                // variant.
                case R.id.tv_sure_submit://发票抬头弹框  确定按钮
                    userSkinGenerate(new TickContentBean(tvTicketContent.getText().toString(), firmId, tvFirmName.getText().toString()));
                    saveAdmin(setAdminData(1));
                    layoutCompanyInvoice.setVisibility(View.GONE);
                    break;
                case R.id.layout_end_time://结束时间
                    // The end time follows the same subType rules as the start time.
                    if (subType.equals("41")) {
                        initTimerPicker(2, 2);
                        mTimerPicker.show(DateUtil.getData());
                        break;
                    }
                    isStartOrEnd = 1;
                    // The shared picker mode 0 serves both start and end time, so isStartOrEnd
                    // must be set before the picker is built. Otherwise the chosen time lands in
                    // the wrong field.
                    initTimerPicker(0);
                    // The picker opens on the current hour with the minutes fixed at :00.
                    mTimerPicker.show(DateUtil.getDataTimeHour() + ":00");
                    break;
                case R.id.tv_cancel_submit:
                    layoutCompanyInvoice.setVisibility(View.GONE);
                    break;
                case R.id.layout_openticket_time: //开票时间
                    initTimerPicker(3);
                    mTimerPicker.show(TextUtils.isEmpty(tvOpenticketTime.getText()) ? DateUtil.getData() : tvOpenticketTime.getText().toString());
                    break;
                case R.id.layout_isseal://是否盖章
                    // A linked record must exist before the seal switch can change. A case is
                    // needed when the biz type is "1", and a tender when it is "2".
                    if (haveCaseFlag && !StringUtil.isEmpty(relatedCaseBizType) && relatedCaseBizType.equals("1") && StringUtil.isEmpty(caseId)) {
                        ToastUtil.toastLongMessage("请先选择关联案件！");
                        return;
                    }
                    if (haveCaseFlag && !StringUtil.isEmpty(relatedCaseBizType) && relatedCaseBizType.equals("2") && StringUtil.isEmpty(tenderId)) {
                        ToastUtil.toastLongMessage("请先选择关联投标！");
                        return;
                    }
                    if (subType.equals("18") && TextUtils.isEmpty(tvExpenseReasonvalue.getText())) {
                        ToastUtil.toastLongMessage("请选择审批类型！");
                        return;
                    }
                    // When the seal may not be changed, the tap does nothing, with no message
                    // shown.
                    if (!chapterCanModify) return;
                    // Both directions reset the online or offline seal choice through
                    // setOnlineUi(0) and clear chapterType. A seal mode picked earlier never
                    // survives a toggle.
                    if (isChapter) {
                        isChapter = false;
                        imgSeal.setImageResource(R.drawable.img_btnswitch_false);
                        layoutSeal.setVisibility(View.GONE);
                        layoutRemark.setVisibility(View.GONE);
                        setOnlineUi(0);
                        chapterType = "";
                    } else {
                        isChapter = true;
                        imgSeal.setImageResource(R.drawable.img_btnswitch_true);
                        layoutSeal.setVisibility(View.VISIBLE);
                        layoutRemark.setVisibility(View.VISIBLE);
                        setOnlineUi(0);
                        chapterType = "";
                    }
                    break;
                case R.id.img_ready_money://是否现金支出
                    // Cash payment hides both the bank account and bank picker rows. Turning it
                    // off shows them again.
                    if (isHasCash) {
                        isHasCash = false;
                        imgReadyMoney.setImageResource(R.drawable.img_btnswitch_false);
                        layoutBankaccounts.setVisibility(View.VISIBLE);
                        layoutBanks.setVisibility(View.VISIBLE);
                    } else {
                        isHasCash = true;
                        imgReadyMoney.setImageResource(R.drawable.img_btnswitch_true);
                        layoutBankaccounts.setVisibility(View.GONE);
                        layoutBanks.setVisibility(View.GONE);
                    }
                    break;
                case R.id.layout_useseal_company://用章单位
                    // For invoices (subType 21) that can bind only one case, an already assigned
                    // department is locked.
                    if (subType.equals("21") && ConstantUtils.ticketBindOnlyCaseFlag && !StringUtil.isEmpty(assignTeam)) {
                        ToastUtil.toastLongMessage("不支持修改部门");
                        break;
                    }
                    // When cases are linked to an invoice, the department comes from the case side
                    // (request 1304), preselected with assignTeam. Otherwise the applicant must be
                    // chosen first.
                    if (subType.equals("21") && !StringUtil.isEmpty(caseIdList)) {
                        startActivityForResult(new Intent(this, ChooseSysTypeActivity.class)
                                .putExtra("pageFrom", "choose_team")
                                .putExtra("pageFromName", "选择部门")
                                .putExtra("teamId", assignTeam)
                                .putStringArrayListExtra("dicKey", (ArrayList<String>) flowIdList)
                                .putExtra("type", "0098")
                                .putExtra("isOnlyOne", true), 1304);
                        break;
                    }
                    if (StringUtil.isEmpty(userIdStr)) {
                        ToastUtil.toastLongMessage("请选择" + tvSealApplyuserDes.getText());
                        break;
                    }
                    initTeamPicker();
                    // teamNameList.get(0) is read when no unit is shown yet, so initTeamPicker
                    // must leave at least one team in the list. An empty list would throw
                    // IndexOutOfBoundsException.
                    teamPicker.show(TextUtils.isEmpty(tvUsesealCompany.getText()) ? teamNameList.get(0) : tvUsesealCompany.getText().toString(), null);
                    break;

                case R.id.layout_seal_time: //用章时间
                    initTimerPicker(6);
                    mTimerPicker.show(TextUtils.isEmpty(tvSealTime.getText()) ? DateUtil.getData() : tvSealTime.getText().toString());
                    break;
                case R.id.layout_seal_applyuser: { //用章申请人
                    // A reimbursement (13) whose applicant is fixed ignores the tap.
                    if ("13".equals(subType) && applyUserNotUpdate) break;
                    // For invoices linked to a case, with ticket owner setting on, the applicant
                    // is chosen from the case lawyers. The current case ids and selected users are
                    // passed along (request 1301).
                    if ("21".equals(subType) && ConstantUtils.ticketOwnerSetFlag && relatedCaseBizType.equals("1") && haveCaseFlag) {
                        startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class).putExtra("flag", "caseListLawyer").putStringArrayListExtra("caseIdList", caseIdList).putStringArrayListExtra("userIdList", (ArrayList<String>) reminderListId).putExtra("subType", subType).putExtra("bindOneCase", ConstantUtils.ticketBindOnlyCaseFlag), 1301);
                        break;
                    }
                    // Every other case uses the general person picker, which opens with an empty
                    // selection (request 1303).
                    Intent intent = new Intent(this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                    intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                    intent.putExtra("flag", "returnTicket");
                    startActivityForResult(intent, 1303);
                    break;
                }
                case R.id.layout_expense_type://支出类型
                    // The expense type chooser depends on subType. 12 opens reimbursement types
                    // (31), 13 expense types (32), 11 leave types (303), 15 purchase types (304),
                    // 41 work sets (116) and 51 income withdrawal types. Any other subType does
                    // nothing.
                    if (subType.equals("12")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "报销类型")
                                        .putExtra("type", "0096")
                                        .putExtra("isOnlyOne", true),
                                31);
                    } else if (subType.equals("13")) {

                        // Category "3" with bank info required uses the dedicated expense type
                        // page. Both paths return with request code 32.
                        if (!StringUtil.isEmpty(expenseCategory) && expenseCategory.equals("3") && bankInfoMustFlag)
                            startActivityForResult(new Intent(AddAdministrativeActivity.this, ExpensesTypeActivity.class)
                                            .putExtra("pageFrom", "admin_case")
                                            .putExtra("dicKey", chooseCaseId)
                                            .putExtra("pageFromName", "支出类型")
                                            .putExtra("isOnlyOne", true),
                                    32);
                        else startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "支出类型")
                                        .putExtra("type", "0097")
                                        .putExtra("isOnlyOne", true),
                                32);
                    } else if (subType.equals("11")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "请假类型")
                                        .putExtra("type", "0095")
                                        .putExtra("isOnlyOne", true),
                                303);
                    } else if (subType.equals("15")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "采购类型")
                                        .putExtra("type", "0192")
                                        .putExtra("isOnlyOne", true),
                                304);
                    } else if (subType.equals("41")) {
                        // Work sets are listed per floor, so a floor must be chosen first.
                        if (StringUtil.isEmpty(floor)) {
                            ToastUtil.toastLongMessage("请先选择楼层！");
                            break;
                        }
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSystemTypeActivity.class)
                                        .putExtra("dicKey", workSetId)
                                        .putExtra("floor", floor)
                                        .putExtra("type", "0")
                                        .putExtra("pageFrom", "workSetId"),
                                116);
                    } else if (subType.equals("51")) {
                        // A cached type list is shown directly. Otherwise it is fetched once with
                        // dictionary code "0310".
                        if (!StringUtil.isEmpty(incomeWithdrawalTypeList)) {
                            // customTagPicker must be ready after this call, because it is shown
                            // on the next line.
                            initTimerPicker("2");
                            customTagPicker.show(TextUtils.isEmpty(tvExpenseType.getText()) ? "" : tvExpenseType.getText().toString(),"");
                            break;
                        }
                        getSystemType(3, "0310", true);//收入提现支出类型
                    }
                    break;
                case R.id.layout_paymode://付款方式
                    // The payment row's meaning depends on subType. 19 picks the payment method
                    // (36), 21 the invoice type (37), 23 the file type (34), and 54 opens free
                    // text for the next job (2008, up to 100 chars).
                    if (subType.equals("19")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_paymode")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "付款方式")
                                        .putExtra("type", "0041")
                                        .putExtra("isOnlyOne", true),
                                36);
                    } else if (subType.equals("21")) {
                        // The isCompany extra is worked out from the title type first. When
                        // invoiceTitleType is empty, it is false if the company field is empty and
                        // otherwise takes the current isCompany. When invoiceTitleType is "1" it
                        // is false, and any other value gives true. For example, invoiceTitleType
                        // "2" sends true.
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "admin_paymode").putExtra("dicKey", chooseCaseId).putExtra("pageFromName", "发票类型")
                                        .putExtra("type", "0047").putExtra("isOnlyOne", true).putExtra("isCompany", StringUtil.isEmpty(invoiceTitleType) ? (TextUtils.isEmpty(etInvoiceCompany.getText()) ? false : isCompany) : (invoiceTitleType.equals("1") ? false : true)),
                                37);
                    } else if (subType.equals("23")) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "admin_case")
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", "文件类型")
                                        .putExtra("type", "0115")
                                        .putExtra("isOnlyOne", true),
                                34);
                    } else if (subType.equals("54")) {
                        setInput(2008,
                                TextUtils.isEmpty(tvPaymode.getText()) ? "" : tvPaymode.getText().toString(),
                                "离职去向", 100, true);
                    }
                    break;
                case R.id.tv_btnsubmit://提交
                    setSaveData();
                    break;
                case R.id.layout_choose_tender://选择投标
                    startActivityForResult(new Intent(this, ChooseTenderActivity.class).putExtra("pageFrom", "chooseOneTender").putExtra("tenderId", tenderId), 117);
                    break;
                case R.id.layout_choose_company://选择单位
                    // Picking a company title clears the chosen invoice type (typeId, typeName,
                    // tvPaymode). The invoice type list is filtered by the company flag, so an old
                    // choice could belong to the other title kind.
                    invoiceTitleType = "2";
                    isCompany = true;
                    typeId = "";
                    typeName = "";
                    tvPaymode.setText("");
                    invoiceTitleTypeUI();
                    break;
                case R.id.layout_choose_person://选择个人
                    // The same reset applies when switching to a personal title, for the same
                    // reason.
                    invoiceTitleType = "1";
                    isCompany = false;
                    typeId = "";
                    typeName = "";
                    tvPaymode.setText("");
                    invoiceTitleTypeUI();
                    break;
                case R.id.layout_not_taxno:
                    // Unchecking "no tax number" makes the field editable again and restores
                    // license into it. The required mark comes back only when a company name is
                    // present and both checks on it pass.
                    if (notTaxno) {
                        notTaxno = false;
                        etDutynum.setFocusable(true);
                        etDutynum.setFocusableInTouchMode(true);
                        if (!TextUtils.isEmpty(etInvoiceCompany.getText()) && isHaveConfigStr(etInvoiceCompany.getText().toString())
                                && checkIsNeedTax(etInvoiceCompany.getText().toString())
                        ) {
                            tvDutynumMustinput.setVisibility(View.VISIBLE);
                        }
                        etDutynum.setText(license);

                    } else {
                        // Checking it locks the field, empties it and hides the required mark.
                        // license itself keeps its value.
                        notTaxno = true;
                        etDutynum.setFocusable(false);
                        etDutynum.setFocusableInTouchMode(false);
                        etDutynum.setText(null);
                        tvDutynumMustinput.setVisibility(View.GONE);

                    }
                    imgNotTaxno.setImageResource(notTaxno ? R.drawable.check_true : R.drawable.check_false);
                    break;
                case R.id.layout_name_different:
                    // Going back to "same name" forces the invoice title to the customer name and
                    // locks the field. Both directions then re-query the flow.
                    if (titleCustomerDifferent) {
                        titleCustomerDifferent = false;
                        imgNameDifferent.setImageResource(R.drawable.check_false);
                        etInvoiceCompany.setText(!TextUtils.isEmpty(tvCustomername.getText()) ? tvCustomername.getText().toString() : "");
                        etInvoiceCompany.setFocusable(false);
                        etInvoiceCompany.setEnabled(false);
                        imgInvoiceCompany.setVisibility(View.GONE);
                    } else {
                        titleCustomerDifferent = true;
                        imgNameDifferent.setImageResource(R.drawable.check_true);
                        etInvoiceCompany.setFocusable(true);
                        etInvoiceCompany.setEnabled(true);
                        etInvoiceCompany.setFocusableInTouchMode(true);
                        imgInvoiceCompany.setVisibility(View.VISIBLE);

                    }
                    sysAdmineFlag = 1;
                    getSysAdmineCompile(1, subType, setAdminData(2));
                    break;
                case R.id.layout_offline_seal:
                    if (subType.equals("18") && TextUtils.isEmpty(tvExpenseReasonvalue.getText())) {
                        ToastUtil.toastLongMessage("请选择审批类型！");
                        return;
                    }
                    // Offline is 2 and online is 1 in setOnlineUi. Both re-query the flow in mode
                    // 2.
                    setOnlineUi(2);
                    sysAdmineFlag = 2;
                    getSysAdmineCompile(2, subType, setAdminData(2));
                    break;
                case R.id.layout_online_seal:
                    // When only offline seals are allowed, the online option ignores taps.
                    if (onlyOffLineSeal) return;
                    if (subType.equals("18") && TextUtils.isEmpty(tvExpenseReasonvalue.getText())) {
                        ToastUtil.toastLongMessage("请选择审批类型！");
                        return;
                    }
                    setOnlineUi(1);
                    sysAdmineFlag = 2;
                    getSysAdmineCompile(2, subType, setAdminData(2));
                    break;
                case R.id.layout_cartype://车辆类型
                // The row and its text both open the same car type picker.
                case R.id.tv_cartype:
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                    .putExtra("pageFrom", "admin_case")
                                    .putExtra("dicKey", chooseCaseId)
                                    .putExtra("pageFromName", "车辆类型")
                                    .putExtra("type", "0099")
                                    .putExtra("isOnlyOne", true),
                            38);
                    break;
                case R.id.layout_happen_time://支出时间
                    // For income withdrawal (51) this row picks a ledger instead of a date
                    // (request 5001). incomeWithdrawalType "1" selects the hourly ledger and any
                    // other value the personal one. It must not be null, since equals is called on
                    // it.
                    if (subType.equals("51")) {//收入提现时，跳转台账选择页面
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseSysTypeActivity.class)
                                        .putExtra("pageFrom", "incomeWithdrawal")
                                        .putExtra("assignUserId", userIdStr)
                                        .putExtra("dicKey", chooseCaseId)
                                        .putExtra("pageFromName", incomeWithdrawalType.equals("1") ? "小时台账" : "个人台账")
                                        .putExtra("type", incomeWithdrawalType)
                                        .putExtra("isOnlyOne", true),
                                5001);
                        break;
                    }
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvHappenTime.getText()) ? DateUtil.getData() : tvHappenTime.getText().toString());
                    break;
                case R.id.layout_start_time://开始时间
                    // For subType 41 the start and end rows use fixed picker modes (1,1) and (2,2)
                    // and open on today's date.
                    if (subType.equals("41")) {
                        initTimerPicker(1, 1);
                        mTimerPicker.show(DateUtil.getData());
                        break;
                    }
                    // For subType 51 the start time uses picker mode 5 and reopens at the date
                    // already shown.
                    if (subType.equals("51")) {//收入提现申请开始时间
                        initTimerPicker(5);
                        mTimerPicker.show(TextUtils.isEmpty(tvStartTime.getText()) ? DateUtil.getData() : tvStartTime.getText().toString());
                        break;
                    }
                    isStartOrEnd = 0;
                    initTimerPicker(0);
                    mTimerPicker.show(DateUtil.getDataTimeHour() + ":00");
                    break;
                case R.id.layout_add_other_compile:
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseBindCompileActivity.class)
                                    .putExtra("chooseListData", (Serializable) chooseApprovalPojoList)
                                    .putExtra("linkableApprovalType", linkableApprovalType),
                            1002);
                    break;
                case R.id.img_customer_payment:
                    // Turning contact payment on hides the required mark on the account name.
                    if (customerPaymentFlag) {
                        customerPaymentFlag = false;
                        imgCustomerPayment.setImageResource(R.drawable.img_btnswitch_false);
                        tvMustAccountname.setVisibility(View.VISIBLE);
                    } else {
                        customerPaymentFlag = true;
                        imgCustomerPayment.setImageResource(R.drawable.img_btnswitch_true);
                        tvMustAccountname.setVisibility(View.GONE);
                    }
                    break;

                case R.id.layout_link_file://电子公文 关联案卷
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, AgreeFileActivity.class)
                                    .putExtra("pageFrom", "addAdmin")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("pageFlag", 1403),
                            1305);
                    break;
                // identity is cleared before any customer is picked again.
                case R.id.layout_customername:
                    identity = "";
                    // When attorney customers exist, the choice is limited to them (request 168).
                    if (!StringUtil.isEmpty(listCustomerAttorney)) {
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCasePersonActivity.class)
                                        .putExtra("pageFrom", "personHaveAttorneyList")
                                        .putExtra("dicKey", customerId)
                                        .putExtra("dicValue", customerName)
                                        .putExtra("customerList", (Serializable) listCustomerAttorney),
                                168);
                        break;
                    }
                    // Otherwise a customer can be chosen only when the page was opened from a
                    // compile page (107). The name may be edited only for invoices (21).
                    if (pageFrom.equals("compileFragment") || pageFrom.equals("compileDes"))
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCustomerActivity.class)
                                .putExtra("pageFrom", "addAdmin")
                                .putExtra("customerId", customerId)
                                .putExtra("canWrite", subType.equals("21")), 107);
                    break;
                case R.id.layout_choose_case://关联案件
                    if (subType.equals("13") && !StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes") && (!StringUtil.isEmpty(caseId) || !StringUtil.isEmpty(caseIdList)))
                        break;//报销，从面签的详情进入，已选择则不修改
                    Log.i("tljsubtype", subType + "----" + customerId);
                    // Reimbursement (13) and invoices (21) use the multi-case picker (111), with
                    // the customer filter applied only for 21. For 13, single-case binding is on
                    // only for the two listed company ids. For 21 it follows
                    // ticketBindOnlyCaseFlag.
                    if (subType.equals("13") || subType.equals("21")) {
                        startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class).putExtra("flag", "ticketCase")
                                        .putExtra("customerId", subType.equals("13") ? "" : customerId)
                                        .putStringArrayListExtra("caseIdList", caseIdList)
                                        .putStringArrayListExtra("caseNameList", caseNameList)
                                        .putExtra("subType", subType)
                                        .putExtra("bindOneCase", subType.equals("13") ? (H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) : ConstantUtils.ticketBindOnlyCaseFlag)//报销 只能绑定一个案件
                                        .putExtra("isPreCase", true),
                                111);
                        break;
                    }
                    // Other subTypes can pick a case only while the case icon is visible (request
                    // 30).
                    if (imgChooseCase.getVisibility() == View.VISIBLE) {

                        Log.i("tljsubtype", "showTransfer：" + showTransfer);
                        startActivityForResult(new Intent(AddAdministrativeActivity.this, ChooseCaseTypeActivity.class)
                                        .putExtra("flag", "onlyCaseName")
                                        .putExtra("chooseId", caseId)
                                        .putExtra("caseId", caseId)
                                        .putExtra("caseClass", caseClass)
                                        .putExtra("subType", subType)
                                        .putExtra("showTransfer", showTransfer),
                                30);
                    }
                    break;
                case R.id.img_addfile_icon://新增附件
                    addDialogFile(1, true);
                    break;
                case R.id.layout_upload_file://上传文件
                    // Upload mode is 1 when the form has a linked case and 2 otherwise.
                    upLoadFileSeal(haveCaseFlag ? 1 : 2);
                    break;
                case R.id.img_seal_addfile://上传管理 文件类相关
                    // Same mode rule as the upload row above.
                    upLoadFileSeal(haveCaseFlag ? 1 : 2);
                    break;
                case R.id.layout_ticket_content:
                    // With free text input for ticket content off, content is picked from
                    // dictionary "0180" filtered by team (1306). Otherwise free text opens with
                    // 1302 as both pageFlag and request code.
                    if (ticketContentOnlyChooseFlag) {//不支持自由输入时，选择发票内容
                        startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "ticketContent").putExtra("pageFromName", "发票内容")
                                        .putExtra("teamId", assignTeam)
                                        .putExtra("type", "0180")
                                        .putExtra("dicKey", ticketContentKey)
                                        .putExtra("isOnlyOne", true),
                                1306);
                        break;
                    }
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                                    .putExtra("intFlag", 0)
                                    .putExtra("strFlag", "")
                                    .putExtra("hintValue", "请输入发票内容")
                                    .putExtra("textValue", !TextUtils.isEmpty(tvTicketContent.getText()) ? tvTicketContent.getText().toString() : "")
                                    .putExtra("pageFlag", 1302)
                                    .putExtra("inputType", 0),
                            1302);
                    break;
                case R.id.tv_accountname://联系人付款时选择律师
                    // Choosing a lawyer for contact payment works only when the lawyer must be
                    // from the company. Otherwise the tap does nothing.
                    if (lawyerMustCompanyFlag) {
                        Intent intent = new Intent(this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                        intent.putExtra("flag", "companyLawyer");
                        startActivityForResult(intent, 1003);
                    }
                    break;
            }
        }
    }
}
