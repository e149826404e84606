/*
 * Screen for adding or editing one lawyer pre-allocation entry inside a list that the calling
 * screen passes in and gets back as the result. initView reads the intent extras and fills the
 * form. onViewClicked opens picker screens with startActivityForResult, and onActivityResult
 * copies each pick into shared fields such as chooseUserId, belongUser, lawyerTyp and
 * manageFeeDeductType. The submit tap then validates the inputs, writes those fields and the
 * edit-box text into the list entry, and returns both the entry and the list. Flags in
 * ConstantUtils and the pageFrom string decide which rows are shown and which checks apply.
 */
package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.ocr.ChooseCaseTypeActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增|修改 律师预分配
 */
public class AddLawyerAllocationActivity extends BaseActivity {

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    /**
     * Bound to layout_amount, the row holding etAmount; initView hides it when pageFrom contains
     * "_hide".
     */
    @BindView(R.id.layout_amount)
    LinearLayout layoutAssignType;
    /**
     * Invoice amount row. In "_hide" modes its edit box holds the entry's amount instead; see
     * initView and both submit branches.
     */
    @BindView(R.id.layout_invoice_amount)
    LinearLayout layoutInvoiceAmount;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.layout_case_lawyertype)
    LinearLayout layoutCaseLawyertype;
    @BindView(R.id.layout_manage_user)
    LinearLayout layoutManageUser;
    @BindView(R.id.tv_case_lawyertype)
    TextView tvCaseLawyertype;
    @BindView(R.id.tv_case_lawyer)
    TextView tvCaseLawyer;
    @BindView(R.id.tv_manage_user)
    TextView tvManageUser;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.et_invoice_amount)
    EditText etInvoiceAmount;
    @BindView(R.id.et_service_charge)
    EditText etServiceCharge;
    @BindView(R.id.layout_service_charge)
    LinearLayout layoutServiceCharge;
    @BindView(R.id.layout_manage_fee_deduct_type)
    LinearLayout layoutManageFeeDeductType;
    @BindView(R.id.tv_manage_fee_deduct_type)
    TextView tvManageFeeDeductType;
    @BindView(R.id.layout_manage_fee_ratio)
    LinearLayout layoutManageFeeRatio;
    @BindView(R.id.et_manage_fee_ratio)
    EditText etManageFeeRatio;
    @BindView(R.id.layout_manage_fee_amount)
    LinearLayout layoutManageFeeAmount;
    @BindView(R.id.et_manage_fee_amount)
    EditText etManageFeeAmount;
    @BindView(R.id.tv_manage_des)
    TextView tvManageDes;
    @BindView(R.id.et_case_source_ratio)
    EditText etCaseSourceRatio; //案件来源提成比例
    @BindView(R.id.et_case_handing_ratio)
    EditText etCaseHandingRatio; //案件办理提成比例
    @BindView(R.id.layout_case_source_ratio)
    LinearLayout layoutCaseSourceRatio;
    @BindView(R.id.layout_case_handing_ratio)
    LinearLayout layoutCaseHandingRatio;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Mode string from the caller. Only "lawyerUpdate", "lawyerAdd_hide" and "lawyerUpdate_hide"
     * are compared exactly, and any value containing "_hide" also hides the amount and service
     * charge rows.
     */
    String pageFrom = "";
    String applyId = "";
    /**
     * Index into lawyerBeanList of the entry being edited. It is read only by the "lawyerUpdate"
     * and "lawyerUpdate_hide" submit paths and defaults to 0.
     */
    int choosePos = 0;
    List<LawyerListBean> lawyerBeanList = new ArrayList<>();
    /**
     * User ids already present in lawyerBeanList, collected once in initView; onActivityResult
     * refuses a picked lawyer whose id is in here.
     */
    List<String> lawyerIdList = new ArrayList<>();
    /**
     * Case ids from the caller; when this is non-empty, the lawyer can be chosen from case members
     * (request 1301) instead of the general member picker.
     */
    ArrayList<String> caseIdList = new ArrayList<>();
    /**
     * Member type keys as built by StringUtil.arrayToString from the picker result; strToList
     * splits them again to preselect the picker.
     */
    String lawyerTyp = null;
    String lawyerTypName = null;
    String belongUser = "";
    String belongUserName = "";
    /**
     * Lawyer id and name chosen so far, seeded from lawyerBean and replaced by picker results;
     * submit copies them into the entry.
     */
    String chooseUserId = "";
    String chooseUserName = "";
    String reminderHead = "";
    String teamId = "";
    /**
     * Entry being edited, or a new one made in initView. The non-"lawyerUpdate" submit path fills
     * this object and stores it in the list, and it is always returned as the "lawyerBean" result.
     */
    LawyerListBean lawyerBean = null;

    /**
     * Scratch lists for preselecting the current choice in a picker; they are cleared and rebuilt
     * before each launch.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();

    /**
     * Management fee deduction code "1" to "4" (meanings in the comment in initView); a new entry
     * starts at "2".
     */
    String manageFeeDeductType = null;
    String manageFeeDeductTypeName = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_lawyer_allocation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate, so the window flag is set before anything the base class
        // does during creation.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must come first, because every later line of initView touches bound views.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseIdList = getIntent().getStringArrayListExtra("caseIdList");
        applyId = getIntent().getStringExtra("applyId");
        // Defaults to 0 when the caller sends no position.
        choosePos = getIntent().getIntExtra("choosePos", 0);
        // The caller must pass this list. The add branch of the submit appends to it (on
        // "lawyerUpdate_hide" it replaces the entry at choosePos), and the full list is returned as
        // the "lawyerList" result.
        lawyerBeanList = (List<LawyerListBean>) getIntent().getSerializableExtra("lawyerList");
        lawyerBean = (LawyerListBean) getIntent().getSerializableExtra("lawyerBean");

        titleBar.setTitle("分配律师", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Rebuilt from the incoming list. An empty or missing list leaves it empty, which turns
        // off the duplicate check in onActivityResult.
        lawyerIdList.clear();
        if (!StringUtil.isEmpty(lawyerBeanList)) {
            for (int i = 0; i < lawyerBeanList.size(); i++) {
                lawyerIdList.add(lawyerBeanList.get(i).getUserId());
            }
        }
        // In "_hide" modes the actual amount and service charge rows disappear, and the invoice
        // amount box stands in for the amount.
        if(pageFrom.contains("_hide")){
            layoutAssignType.setVisibility(View.GONE);
            layoutServiceCharge.setVisibility(View.GONE);
        }
        // With billBusinessIncomeSetFlag set in the two "_hide" modes, the ratio rows replace the
        // invoice amount and deduction type rows. Submit skips the invoice and fixed-amount checks
        // under the same flag.
        if(ConstantUtils.billBusinessIncomeSetFlag && (pageFrom.equals("lawyerAdd_hide") || pageFrom.equals("lawyerUpdate_hide"))){
            layoutCaseSourceRatio.setVisibility(View.VISIBLE);
            layoutCaseHandingRatio.setVisibility(View.VISIBLE);
            layoutInvoiceAmount.setVisibility(View.GONE);
            layoutManageFeeDeductType.setVisibility(View.GONE);
        }
        // Editing an existing entry: its values are copied into the activity fields, so a submit
        // with no changes writes the same values back.
        if (lawyerBean != null) {
            tvCaseLawyer.setText(lawyerBean.getUserName());
            tvCaseLawyertype.setText(StringUtil.isEmpty(lawyerBean.getIdentityName()) ? lawyerBean.getIdentity() : lawyerBean.getIdentityName());
            chooseUserId = lawyerBean.getUserId();
            chooseUserName = lawyerBean.getUserName();
            reminderHead = lawyerBean.getHeadUrl();
            lawyerTyp = lawyerBean.getIdentity();
            lawyerTypName = lawyerBean.getIdentityName();
            belongUser = lawyerBean.getBelongUser();
            belongUserName = lawyerBean.getBelongUserName();
            manageFeeDeductType = lawyerBean.getManageFeeDeductType();
            manageFeeDeductTypeName = lawyerBean.getManageFeeDeductTypeName();//管理费抵扣方式（1:不扣管理费；2:按系统设置自动计算；3:固定比例；4:固定金额）
            etCaseSourceRatio.setText(lawyerBean.getCaseSourceRatio());
            etCaseHandingRatio.setText(lawyerBean.getCaseHandingRatio());

            tvCaseLawyer.setText(chooseUserName);
            tvCaseLawyertype.setText(lawyerTypName);
            tvManageUser.setText(belongUserName);
            // Picks the stored value that matches the meaning of the invoice box in this mode:
            // amount for "_hide", invoice amount otherwise.
            if (pageFrom.contains("_hide")) {
                etInvoiceAmount.setText(StringUtil.removeLastZero(lawyerBean.getAmount()));
            } else {
                etInvoiceAmount.setText(StringUtil.removeLastZero(lawyerBean.getInvoiceAmount()));
            }

            // A null amount shows as an empty box rather than going through removeLastZero.
            etAmount.setText(lawyerBean.getAmount() == null ? "" : StringUtil.removeLastZero(lawyerBean.getAmount()));
            etServiceCharge.setText(StringUtil.removeLastZero(lawyerBean.getServiceCharge()));
            tvManageFeeDeductType.setText(lawyerBean.getManageFeeDeductTypeName() != null ? lawyerBean.getManageFeeDeductTypeName() : "");
            // For each known code the label is the bean's name, or a default text when that is
            // empty, followed by a description line. Codes "3" and "4" also fill and show their
            // own input row and hide the other. For example, code "3" with an empty name shows the
            // default label and the ratio box filled from getManageFeeRatio.
            if (!StringUtil.isEmpty(manageFeeDeductType)) {
                if (manageFeeDeductType.equals("1")) {//（1:不扣管理费；2:按系统设置自动计算；3:固定比例；4:固定金额）
                    tvManageFeeDeductType.setText(StringUtil.isEmpty(lawyerBean.getManageFeeDeductTypeName())
                            ? "不扣管理费" : lawyerBean.getManageFeeDeductTypeName());
                    tvManageDes.setText("入账时管理费不扣减");
                } else if (manageFeeDeductType.equals("2")) {
                    tvManageFeeDeductType.setText(!StringUtil.isEmpty(lawyerBean.getManageFeeDeductTypeName())
                            ? lawyerBean.getManageFeeDeductTypeName() : "自动计算");
                    tvManageDes.setText("入账时按系统设置自动计算");
                } else if (manageFeeDeductType.equals("3")) {
                    tvManageFeeDeductType.setText(StringUtil.isEmpty(lawyerBean.getManageFeeDeductTypeName())
                            ? "比例扣减" : lawyerBean.getManageFeeDeductTypeName());
                    tvManageDes.setText("实收金额 * 比例 = 0");
                    etManageFeeRatio.setText(StringUtil.removeLastZero(lawyerBean.getManageFeeRatio()));
                    layoutManageFeeAmount.setVisibility(View.GONE);
                    layoutManageFeeRatio.setVisibility(View.VISIBLE);
                } else if (manageFeeDeductType.equals("4")) {
                    tvManageFeeDeductType.setText(StringUtil.isEmpty(lawyerBean.getManageFeeDeductTypeName())
                            ? "固定金额" : lawyerBean.getManageFeeDeductTypeName());
                    tvManageDes.setText("固定金额/实收金额 = 0");
                    etManageFeeAmount.setText(StringUtil.removeLastZero(lawyerBean.getManageFeeAmount()));
                    layoutManageFeeAmount.setVisibility(View.VISIBLE);
                    layoutManageFeeRatio.setVisibility(View.GONE);
                } else {
                    if (!StringUtil.isEmpty(lawyerBean.getManageFeeDeductTypeName())) {
                        tvManageFeeDeductType.setText(lawyerBean.getManageFeeDeductTypeName());
                    }
                }
            } else {
                tvManageFeeDeductType.setText(lawyerBean.getManageFeeDeductTypeName());
            }
        } else {
            // New entry: the deduction code "2" is set both on the fields and on the bean, so the
            // picker preselects it and submit writes it.
            lawyerBean = new LawyerListBean();
            manageFeeDeductType = "2";
            manageFeeDeductTypeName = "自动计算";
            lawyerBean.setManageFeeDeductType("2");
            lawyerBean.setManageFeeDeductTypeName(manageFeeDeductTypeName);
            tvManageFeeDeductType.setText(manageFeeDeductTypeName);
        }
        // The owner row is shown only when lawyerSetFlag is set, whatever the mode.
        layoutManageUser.setVisibility(View.GONE);
        if (ConstantUtils.lawyerSetFlag) {
            layoutManageUser.setVisibility(View.VISIBLE);
        }
        //日志保存埋点
        SaveSysLogUtils.saveUsedLog("退票申请", "新增|修改律师预分配", "打开新增|修改律师预分配");

    }

    /**
     * Single handler for all pickers and the submit button. Each branch runs only when
     * ButtonUtils.isFastDoubleClick() returns true.
     */
    @OnClick({R.id.layout_case_lawyer, R.id.layout_manage_user, R.id.layout_case_lawyertype,
            R.id.layout_manage_fee_deduct_type, R.id.tv_manage_fee_deduct_type, R.id.tv_sure, R.id.tv_manage_user})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_case_lawyer://律师
                    // The current lawyer, if any, is passed so the picker opens with it selected.
                    userIdList.clear();
                    userNameList.clear();
                    if (!StringUtil.isEmpty(chooseUserId)) {
                        userIdList.add(chooseUserId);
                        userNameList.add(chooseUserName);
                    }
                    // The case-member picker is used only when invoiceBundCaseLawyerFlag is on,
                    // caseIdList is non-empty and the mode is one of the two "_hide" modes. Its
                    // result comes back as lists on request 1301, and the member picker's result
                    // comes back as single extras on 130.
                    if (ConstantUtils.invoiceBundCaseLawyerFlag && !StringUtil.isEmpty(caseIdList) && (pageFrom.equals("lawyerAdd_hide") || pageFrom.equals("lawyerUpdate_hide"))) {
                        startActivityForResult(new Intent(this, ChooseCaseTypeActivity.class)
                                .putExtra("flag", "chooseLawyerOne")
                                .putStringArrayListExtra("caseIdList", caseIdList)
                                .putStringArrayListExtra("userIdList", userIdList)
                                .putExtra("subType", "21")
                                .putExtra("bindOneCase", false), 1301);
                    } else {
                        Intent intent = new Intent(this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", userIdList);
                        intent.putStringArrayListExtra("selectInfoName", userNameList);
                        intent.putExtra("removeFlag", false);
                        intent.putExtra("flag", "chooseLawyerOne");
                        startActivityForResult(intent, 130);
                    }
                    break;
                case R.id.layout_case_lawyertype://成员类型
                    // The type picker needs a lawyer first; the check reads the label text, not
                    // chooseUserId.
                    if (TextUtils.isEmpty(tvCaseLawyer.getText())) {
                        ToastUtil.toastShortMessage("请选择成员姓名");
                        return;
                    }
                    // Preselects the current type keys split by strToList, or an empty list when
                    // none are set; the result returns on 132.
                    startActivityForResult(new Intent(this, ChooseSystemTypeActivity.class)
                            .putExtra("dicKey", StringUtil.isEmpty(lawyerTyp) ? new ArrayList<String>() : (Serializable) StringUtil.strToList(lawyerTyp))
                            .putExtra("type", "0014")
                            .putExtra("pageFrom", "lawyerType"), 132);
                    break;
                // The row and its text both open the owner picker with the current owner
                // preselected; the result returns on 131.
                case R.id.layout_manage_user://归属人
                case R.id.tv_manage_user:
                    userIdList.clear();
                    userNameList.clear();
                    if (!StringUtil.isEmpty(belongUser)) {
                        userIdList.add(belongUser);
                        userNameList.add(belongUserName);
                    }
                    Intent intent = new Intent(this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", userIdList);
                    intent.putStringArrayListExtra("selectInfoName", userNameList);
                    intent.putExtra("removeFlag", false);
                    intent.putExtra("flag", "belongUser");
                    startActivityForResult(intent, 131);
                    break;
                case R.id.tv_sure:
                    // Checks run in order, and the first failure shows a toast and returns,
                    // leaving the list and the result untouched.
                    if (TextUtils.isEmpty(tvCaseLawyer.getText())) {
                        ToastUtil.toastShortMessage("请选择成员姓名");
                        return;
                    }
                    // Invoice amount is required only when billBusinessIncomeSetFlag is off, which
                    // matches the row being hidden in initView when the flag is on.
                    if (!ConstantUtils.billBusinessIncomeSetFlag && TextUtils.isEmpty(etInvoiceAmount.getText())) {
                        ToastUtil.toastShortMessage("请填写票面金额");
                        return;
                    }
                    // parseAmount reads text that is not a number, such as a lone decimal point,
                    // as 0.
                    if (!ConstantUtils.billBusinessIncomeSetFlag && pageFrom.contains("_hide") && parseAmount(etInvoiceAmount.getText().toString()) == 0) {
                        ToastUtil.toastShortMessage("票面金额不能为0");
                        return;
                    }
                    // Outside "_hide" modes both amounts may not be zero together. Invoice "0"
                    // with amount empty is refused; invoice "0" with amount "5" passes.
                    if (!ConstantUtils.billBusinessIncomeSetFlag && !pageFrom.contains("_hide") && parseAmount(etInvoiceAmount.getText().toString()) == 0
                            && (TextUtils.isEmpty(etAmount.getText()) || parseAmount(etAmount.getText().toString()) == 0)) {
                        ToastUtil.toastShortMessage("票面金额和实际金额不能同时为0");
                        return;
                    }
                    // A fixed-amount deduction needs an amount only when billBusinessIncomeSetFlag
                    // is off, while the ratio check below applies whatever the flag.
                    if (!ConstantUtils.billBusinessIncomeSetFlag && !StringUtil.isEmpty(manageFeeDeductType) && manageFeeDeductType.equals("4") && TextUtils.isEmpty(etManageFeeAmount.getText())) {
                        ToastUtil.toastShortMessage("请填写管理费金额");
                        return;
                    }
                    if (!StringUtil.isEmpty(manageFeeDeductType) && manageFeeDeductType.equals("3") && TextUtils.isEmpty(etManageFeeRatio.getText())) {
                        ToastUtil.toastShortMessage("请填写管理费费率");
                        return;
                    }
                    // Checks the ratio box whenever it has text, whatever the deduction code.
                    // "120" is reset to "100" and the user must tap submit again.
                    if (!TextUtils.isEmpty(etManageFeeRatio.getText()) && parseAmount(etManageFeeRatio.getText().toString()) > 100) {
                        ToastUtil.toastShortMessage("管理费费率不能大于100");
                        etManageFeeRatio.setText("100");
                        return;
                    }
                    // Only a pageFrom of exactly "lawyerUpdate" edits the entry at choosePos in
                    // place. Every other value, including "lawyerAdd_hide" and
                    // "lawyerUpdate_hide", goes to the else branch, which fills lawyerBean and
                    // appends it to the list, or on "lawyerUpdate_hide" puts it at choosePos.
                    if (pageFrom.equals("lawyerUpdate")) {
                        // Edits the caller's object in place; choosePos must be a valid index into
                        // lawyerBeanList.
                        lawyerBeanList.get(choosePos).setUserId(chooseUserId);
                        lawyerBeanList.get(choosePos).setUserName(chooseUserName);
                        lawyerBeanList.get(choosePos).setHeadUrl(reminderHead);
                        lawyerBeanList.get(choosePos).setIdentity(lawyerTyp);
                        lawyerBeanList.get(choosePos).setIdentityName(lawyerTypName);
                        lawyerBeanList.get(choosePos).setBelongUser(belongUser);
                        lawyerBeanList.get(choosePos).setBelongUserName(belongUserName);
                        if (!pageFrom.contains("_hide")) {
                            lawyerBeanList.get(choosePos).setInvoiceAmount(!TextUtils.isEmpty(etInvoiceAmount.getText()) ? etInvoiceAmount.getText().toString() : "0");
                            lawyerBeanList.get(choosePos).setAmount(!TextUtils.isEmpty(etAmount.getText()) ? etAmount.getText().toString() : "0");
                            lawyerBeanList.get(choosePos).setServiceCharge(!TextUtils.isEmpty(etServiceCharge.getText()) ? etServiceCharge.getText().toString() : "0");
                        } else {
                            lawyerBeanList.get(choosePos).setAmount(!TextUtils.isEmpty(etInvoiceAmount.getText()) ? etInvoiceAmount.getText().toString() : "0");
                        }
                        lawyerBeanList.get(choosePos).setManageFeeDeductType(manageFeeDeductType);
                        lawyerBeanList.get(choosePos).setManageFeeDeductTypeName(manageFeeDeductTypeName);
                        // Ratio and amount are first reset to "0", and then only the field for the
                        // current code is copied. Switching an entry from "3" to "4" therefore
                        // stores ratio "0" and the typed amount.
                        lawyerBeanList.get(choosePos).setManageFeeRatio("0");
                        lawyerBeanList.get(choosePos).setManageFeeAmount("0");
                        // Empty ratio boxes are stored as null, whereas empty amounts above are
                        // stored as "0".
                        lawyerBeanList.get(choosePos).setCaseSourceRatio(!TextUtils.isEmpty(etCaseSourceRatio.getText()) ? etCaseSourceRatio.getText().toString() : null);
                        lawyerBeanList.get(choosePos).setCaseHandingRatio(!TextUtils.isEmpty(etCaseHandingRatio.getText()) ? etCaseHandingRatio.getText().toString() : null);
                        if (!StringUtil.isEmpty(manageFeeDeductType)) {
                            if (manageFeeDeductType.equals("3")) {
                                lawyerBeanList.get(choosePos).setManageFeeRatio(!TextUtils.isEmpty(etManageFeeRatio.getText()) ? etManageFeeRatio.getText().toString() : "0");
                            } else if (manageFeeDeductType.equals("4")) {
                                lawyerBeanList.get(choosePos).setManageFeeAmount(!TextUtils.isEmpty(etManageFeeAmount.getText()) ? etManageFeeAmount.getText().toString() : "0");
                            }
                        }
                    } else {
                        // Company id and applyId are set only on this path, so an entry edited
                        // through "lawyerUpdate" keeps its earlier values.
                        lawyerBean.setCompanyId(H5Util.getCompanyId());
                        lawyerBean.setApplyId(applyId);
                        lawyerBean.setUserId(chooseUserId);
                        lawyerBean.setUserName(chooseUserName);
                        lawyerBean.setHeadUrl(reminderHead);
                        lawyerBean.setIdentity(lawyerTyp);
                        lawyerBean.setIdentityName(lawyerTypName);
                        lawyerBean.setBelongUser(belongUser);
                        lawyerBean.setBelongUserName(belongUserName);

                        if (!pageFrom.contains("_hide")) {
                            lawyerBean.setInvoiceAmount(!TextUtils.isEmpty(etInvoiceAmount.getText()) ? etInvoiceAmount.getText().toString() : "0");
                            lawyerBean.setAmount(!TextUtils.isEmpty(etAmount.getText()) ? etAmount.getText().toString() : "0");
                            lawyerBean.setServiceCharge(!TextUtils.isEmpty(etServiceCharge.getText()) ? etServiceCharge.getText().toString() : "0");
                        } else {
                            lawyerBean.setAmount(!TextUtils.isEmpty(etInvoiceAmount.getText()) ? etInvoiceAmount.getText().toString() : "0");
                        }
                        lawyerBean.setManageFeeDeductType(manageFeeDeductType);
                        lawyerBean.setManageFeeDeductTypeName(manageFeeDeductTypeName);
                        lawyerBean.setManageFeeRatio("0");
                        lawyerBean.setManageFeeAmount("0");
                        lawyerBean.setCaseSourceRatio(!TextUtils.isEmpty(etCaseSourceRatio.getText()) ? etCaseSourceRatio.getText().toString() : null);
                        lawyerBean.setCaseHandingRatio(!TextUtils.isEmpty(etCaseHandingRatio.getText()) ? etCaseHandingRatio.getText().toString() : null);
                        if (!StringUtil.isEmpty(manageFeeDeductType)) {
                            if (manageFeeDeductType.equals("3")) {
                                lawyerBean.setManageFeeRatio(!TextUtils.isEmpty(etManageFeeRatio.getText()) ? etManageFeeRatio.getText().toString() : "0");
                            } else if (manageFeeDeductType.equals("4")) {
                                lawyerBean.setManageFeeAmount(!TextUtils.isEmpty(etManageFeeAmount.getText()) ? etManageFeeAmount.getText().toString() : "0");
                            }
                        }
                        // "lawyerUpdate_hide" overwrites the slot at choosePos with lawyerBean;
                        // all other modes append, so the returned list grows by one.
                        if (pageFrom.equals("lawyerUpdate_hide")) {
                            lawyerBeanList.set(choosePos, lawyerBean);
                        } else {
                            lawyerBeanList.add(lawyerBean);
                        }
                    }
                    LogUtil.longLog("tljlawyerReq", "lawyerBeanList：" + new Gson().toJson(lawyerBeanList));
                    // The list is sent back as Serializable in full, and lawyerBean goes with it
                    // even on the "lawyerUpdate" path, where it is not the edited element.
                    setResult(RESULT_OK, new Intent()
                            .putExtra("lawyerBean", lawyerBean)
                            .putExtra("lawyerList", (Serializable) lawyerBeanList));
                    finish();
                    break;
                // The current code is passed as dicKey to preselect it, and the result returns on
                // request 133.
                case R.id.tv_manage_fee_deduct_type:
                case R.id.layout_manage_fee_deduct_type://管理费抵扣方式
                    startActivityForResult(new Intent(this, ChooseSystemTypeActivity.class)
                            .putExtra("dicKey", manageFeeDeductType)
                            .putExtra("type", "0248")
                            .putExtra("pageFrom", "feeDeductType"), 133);
                    break;
            }
        }
    }

    /**
     * Each request code stores the picked values in the fields that submit reads later. Cancelled
     * results change nothing, and on RESULT_OK the data intent is read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 130 && resultCode == RESULT_OK) {//律师
            // The picked id is refused when it already appears among the ids collected in
            // initView, and nothing is changed.
            if (!StringUtil.isEmpty(lawyerIdList) && lawyerIdList.contains(data.getStringExtra("reminderId"))) {
                ToastUtil.toastLongMessage("律师已存在请选择其他律师！");
                return;
            }
            chooseUserId = data.getStringExtra("reminderId");
            chooseUserName = data.getStringExtra("reminderName");
            reminderHead = data.getStringExtra("reminderHead");
            // The owner is taken from memberBean only when the picker sends one; otherwise the
            // earlier owner stays.
            MemberBean memberBean = (MemberBean) data.getSerializableExtra("memberBean");
            tvCaseLawyer.setText(chooseUserName);
            if (memberBean != null) {
                belongUser = memberBean.getBelongUser();
                belongUserName = memberBean.getBelongUserName();
                tvManageUser.setText(belongUserName);
            }

        } else if (requestCode == 1301 && resultCode == RESULT_OK) {//从案件中选择律师
            // An empty or missing id list is ignored. Otherwise only index 0 of the id, name and
            // head lists is used, so those lists must line up.
            if (StringUtil.isEmpty(data.getStringArrayListExtra("userIdList"))) {
                return;
            }
            if (!StringUtil.isEmpty(lawyerIdList) && lawyerIdList.contains(data.getStringArrayListExtra("userIdList").get(0))) {
                ToastUtil.toastLongMessage("律师已存在请选择其他律师！");
                return;
            }
            chooseUserId = data.getStringArrayListExtra("userIdList").get(0);
            chooseUserName = data.getStringArrayListExtra("userNameList").get(0);
            reminderHead = data.getStringArrayListExtra("userHeadList").get(0);
            tvCaseLawyer.setText(chooseUserName);
            // The owner is replaced on every successful pick. A missing extra makes it null,
            // because getStringExtra returns null for absent keys.
            belongUser = data.getStringExtra("belongUser");
            belongUserName = data.getStringExtra("belongUserName");
            tvManageUser.setText(belongUserName);
        } else if (requestCode == 131 && resultCode == RESULT_OK) {//归属人
            belongUser = data.getStringExtra("reminderId");
            belongUserName = data.getStringExtra("reminderName");
            tvManageUser.setText(belongUserName);
        } else if (requestCode == 132 && resultCode == RESULT_OK) {//成员类型
            // The keys and names are joined into single strings, and the bean is updated directly
            // as well. The name is read back from the label, with + "" turning the CharSequence
            // into a String.
            lawyerTyp = StringUtil.arrayToString(data.getStringArrayListExtra("dicKey"));
            lawyerTypName = StringUtil.arrayToString(data.getStringArrayListExtra("dicValue"));
            tvCaseLawyertype.setText(lawyerTypName);
            lawyerBean.setIdentity(lawyerTyp);
            lawyerBean.setIdentityName(tvCaseLawyertype.getText() + "");
        } else if (requestCode == 133 && resultCode == RESULT_OK) {//管理费抵扣方式
            // Both input rows are hidden first, and then only the one for code "3" or "4" is
            // shown, so codes "1" and "2" leave both hidden. An empty code leaves the rows as they
            // were.
            manageFeeDeductType = data.getStringExtra("dicKey");
            manageFeeDeductTypeName = data.getStringExtra("dicValue");
            tvManageFeeDeductType.setText(manageFeeDeductTypeName);
            if (!StringUtil.isEmpty(manageFeeDeductType)) {
                layoutManageFeeAmount.setVisibility(View.GONE);
                layoutManageFeeRatio.setVisibility(View.GONE);
                if (manageFeeDeductType.equals("1")) {//（1:不扣管理费；2:按系统设置自动计算；3:固定比例；4:固定金额）
                    tvManageDes.setText("入账时管理费不扣减");
                } else if (manageFeeDeductType.equals("2")) {//选择系统设置
                    tvManageDes.setText("入账时按系统设置自动计算");
                } else if (manageFeeDeductType.equals("3")) {
                    tvManageDes.setText("实收金额 * 比例 = 0");
                    layoutManageFeeRatio.setVisibility(View.VISIBLE);
                } else if (manageFeeDeductType.equals("4")) {
                    tvManageDes.setText("固定金额/实收金额 = 0");
                    layoutManageFeeAmount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Turns text into a number for the checks above, and any text parseDouble rejects counts as
     * zero. For example "12.5" gives 12.5, while "" or "abc" gives 0.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Watcher that keeps at most two digits after a decimal point in an edit box; the flag passed
     * in is only stored.
     */
    private class CustomTextWatcher implements TextWatcher {
        int flag = 0;

        CustomTextWatcher(int flag) {
            this.flag = flag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String temp = editable.toString();

            // 删除“.”后面超过2位后的数据
            int posDot = temp.indexOf(".");
            // posDot > 0 skips text with no dot and text that starts with one, so ".123" is left
            // as it is.
            if (posDot > 0) {
                if (temp.length() - posDot - 1 > 2) {
                    // Removes the one character at the third decimal place. For "12.345", posDot
                    // is 2 and 6 - 2 - 1 = 3 > 2, so delete(5, 6) leaves "12.34".
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        }
    }
}
