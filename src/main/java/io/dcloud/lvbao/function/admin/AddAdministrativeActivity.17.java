package io.dcloud.lvbao.function.admin;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.function.entity.obj.LedgerBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.listener.SoftKeyBoardListener;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;

/**
 * One form serves many administrative application kinds. setUIHide shows and hides rows by subType
 * and, with pageFrom "compileDes", fills them from desInfo.
 */
public class AddAdministrativeActivity extends BaseActivity {
    @BindView(R.id.et_accountname)
    EditText etAccountname;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_allmoney)
    EditText etAllmoney;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.et_bankaccounts)
    EditText etBankaccounts;
    @BindView(R.id.et_banks)
    EditText etBanks;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;
    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;
    @BindView(R.id.et_meetaddress)
    EditText etMeetAddress;
    @BindView(R.id.et_payeename)
    EditText etPayeename;
    @BindView(R.id.et_paymoney)
    EditText etPaymoney;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.et_seal_count)
    EditText etSealCount;
    @BindView(R.id.et_withdrawal_apply_money)
    EditText etWithdrawalApplyMoney;
    @BindView(R.id.img_accountname)
    ImageView imgAccountname;
    @BindView(R.id.img_bind_other_compile)
    ImageView imgBindOtherCompile;
    @BindView(R.id.img_choose_case)
    ImageView imgChooseCase;
    @BindView(R.id.img_expense_category)
    ImageView imgExpenseCategory;
    @BindView(R.id.img_expense_reason)
    ImageView imgExpenseReason;
    @BindView(R.id.img_name_different)
    ImageView imgNameDifferent;
    @BindView(R.id.img_paymode)
    ImageView imgPaymode;
    @BindView(R.id.img_ready_money)
    ImageView imgReadyMoney;
    @BindView(R.id.img_seal)
    ImageView imgSeal;
    @BindView(R.id.img_see_floor)
    ImageView imgSeeFloor;
    @BindView(R.id.layout_accountinfo)
    LinearLayout layoutAccountinfo;
    @BindView(R.id.layout_accountname)
    LinearLayout layoutAccountname;
    @BindView(R.id.layout_add_other_compile)
    LinearLayout layoutAddOtherCompile;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.layout_allmoney)
    LinearLayout layoutAllmoney;
    @BindView(R.id.layout_applyuser)
    LinearLayout layoutApplyuser;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;
    @BindView(R.id.layout_bankaccounts)
    LinearLayout layoutBankaccounts;
    @BindView(R.id.layout_banks)
    LinearLayout layoutBanks;
    @BindView(R.id.layout_bind_other_compile)
    LinearLayout layoutBindOtherCompile;
    @BindView(R.id.layout_cartype)
    LinearLayout layoutCartype;
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.layout_choose_tender)
    LinearLayout layoutChooseTender;
    @BindView(R.id.layout_count_time)
    LinearLayout layoutCountTime;
    @BindView(R.id.layout_customer_payment)
    LinearLayout layoutCustomerPayment;
    @BindView(R.id.layout_customername)
    LinearLayout layoutCustomername;
    @BindView(R.id.layout_dutynum)
    LinearLayout layoutDutynum;
    @BindView(R.id.layout_email)
    LinearLayout layoutEmail;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @BindView(R.id.layout_expense_category)
    LinearLayout layoutExpenseCategory;
    @BindView(R.id.layout_expense_reason)
    LinearLayout layoutExpenseReason;
    @BindView(R.id.layout_expense_type)
    LinearLayout layoutExpenseType;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_happen_time)
    LinearLayout layoutHappenTime;
    @BindView(R.id.layout_id_card)
    LinearLayout layoutIdCard;
    @BindView(R.id.layout_invoice_company)
    LinearLayout layoutInvoiceCompany;
    @BindView(R.id.layout_isseal)
    LinearLayout layoutIsseal;
    @BindView(R.id.layout_isshowmores)
    LinearLayout layoutIsshowmores;
    FlowLayoutManager flowLayoutManager;
    /**
     * Holds the interval as hours with the "h" removed, e.g. "2.5h" is stored as "2.5".
     */
    String timeCount;
    /**
     * Starts as "" so the many pageFrom.equals calls do not throw when no value is set.
     */
    String pageFrom = "";

    /**
     * The order matters here. The shared optional rows are hidden first, then the branch for
     * subType turns on only the rows it needs. Any row set VISIBLE above the branch stays visible
     * unless a branch hides it again.
     */
    public void setUIHide() {
        layoutTicketmore.setVisibility(View.GONE);
        layoutIsshowmores.setVisibility(View.GONE);
        layoutProject.setVisibility(View.GONE);
        layoutIsseal.setVisibility(View.GONE); //是否盖章
        layoutExpenseCategory.setVisibility(View.GONE); //费用类型：线上、线下
        layoutAccountname.setVisibility(View.GONE); //收款户名/申请标题
        layoutAccountinfo.setVisibility(View.GONE);//收款账户信息
        tvReasonPoint.setVisibility(View.GONE);//申请事由必填标志
        layoutChooseCase.setVisibility(View.GONE);//关联项目
        layoutOpenticketTime.setVisibility(View.GONE);//离职日期
        tvBankaccounts.setVisibility(View.GONE);//银行卡号
        tvMustAccountname.setVisibility(View.GONE);//账号信息
        tvBanks.setVisibility(View.GONE);//开户银行
        layoutEmail.setVisibility(View.GONE);
        layoutTicketContent.setVisibility(View.GONE);//发票内容
        layoutSealFile.setVisibility(View.GONE);//上传文件
        layoutSealView.setVisibility(View.GONE);//盖章页面地址
        layoutNameDifferent.setVisibility(View.GONE);//是否名称不一致
        layoutSealApplyuser.setVisibility(View.VISIBLE);
        layoutUsesealCompany.setVisibility(View.VISIBLE);
        tvSealApplyuserDes.setText("申请人");
        tvSealApplyuser.setHint("请选择申请人");
        // Only subTypes 18 and 21 decide the case dot themselves further down; every other type
        // starts with it hidden.
        if (!"18".equals(subType) && !"21".equals(subType)) {
            tvChooseCaseDian.setVisibility(View.GONE);
        }
        imgChooseCase.setVisibility(View.VISIBLE);
        imgExpenseCategory.setVisibility(View.VISIBLE);
        // The applicant defaults to the current user only when none is chosen yet. The first
        // argument of teamListByUserId is true when no team has been chosen. In edit mode, subType
        // 18 later overwrites userIdStr and the applicant text with the stored users.
        if (StringUtil.isEmpty(userIdStr)) {
            userIdStr = H5Util.getCurUserId();
            tvSealApplyuser.setText(H5Util.getCurUserNick());
            teamListByUserId(StringUtil.isEmpty(chooseTeamId), H5Util.getCurUserId());
        }
        // Hidden by default; subTypes 12, 13 and 15 show the right icon again.
        titleBar.getRightIcon().setVisibility(View.GONE);
        // Existing related approvals switch the binding on and fill the list. The list is appended
        // to, not replaced.
        if (null != desInfo && !StringUtil.isEmpty(desInfo.getRelatedApprovalList())) {
            layoutBindOtherCompile.setVisibility(View.VISIBLE);
            isBindOhterCompile = true;
            imgBindOtherCompile.setImageResource(R.drawable.img_switchbtn_true);
            layoutAddOtherCompile.setVisibility(View.VISIBLE);
            lvOtherCompile.setVisibility(View.VISIBLE);
            chooseApprovalPojoList.addAll(desInfo.getRelatedApprovalList());
            compileBindListAdapter.setData(chooseApprovalPojoList);
        }
        if (subType.equals("12")) { //报销
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            layoutChooseCase.setVisibility(View.VISIBLE);
            tvChooseCaseDian.setVisibility(View.VISIBLE);
            // INVISIBLE hides the arrow but keeps its space in the row, so a case preset from the
            // detail page is shown without the picker arrow.
            if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(pageFrom) && pageFrom.equals("compileDes")) {
                imgChooseCase.setVisibility(View.INVISIBLE);
            }
            layoutAllmoney.setVisibility(View.VISIBLE);
            layoutExpenseCategory.setVisibility(View.VISIBLE);
            layoutAccountname.setVisibility(View.VISIBLE);
            layoutAccountinfo.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("报销类型");
            tvExpenseReason.setText("报销事由");

            // In edit mode ("compileDes"), this branch reads desInfo and its expense category
            // without a null check, so both must be set.
            if (pageFrom.equals("compileDes")) {
                caseId = desInfo.getCaseId();
                caseClass = desInfo.getCaseClass();
                caseName = desInfo.getRelatedCaseName();
                tvChooseCase.setText(caseName);
                expenseCategory = desInfo.getExpenseCategory();
                tvExpenseCategory.setText(desInfo.getExpenseCategoryName());
                imgExpenseCategory.setVisibility(View.GONE);//详情页不让编辑
                // Category "3" hides the case row and its required dot after they were turned on
                // above.
                if (expenseCategory.equals("3")) {
                    layoutChooseCase.setVisibility(View.GONE);
                    tvChooseCaseDian.setVisibility(View.GONE);
                }
                etExpenseReason.setText(desInfo.getApplyReason());
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvExpenseType.setText(desInfo.getCommonApplyTypeName());
                allAmount = desInfo.getApplyAmount();
                etAccountname.setText(desInfo.getPayee());
                etBankaccounts.setText(desInfo.getPayAccountNumber());
                etBanks.setText(desInfo.getPayBank());
                // Concatenating with "" turns the amount into text for the EditText.
                etAllmoney.setText("" + desInfo.getApplyAmount());
                if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                    contractList.addAll(desInfo.getCommonApplyList());
                    updateTickData(true);
                }

            } else {
                setDataForUI(0, null, null, null);
            }


        } else if (subType.equals("13")) { //申请付款
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            layoutChooseCase.setVisibility(View.VISIBLE);
            tvChooseCaseDian.setVisibility(View.VISIBLE);
            layoutPaymoney.setVisibility(View.GONE);
            layoutAllmoney.setVisibility(View.VISIBLE);
            // The total cannot be typed in for payment requests.
            etAllmoney.setFocusable(false);

            layoutExpenseCategory.setVisibility(View.VISIBLE);
            // When bank info is mandatory and the category is already "3", the category row is
            // hidden and the value stays "3".
            if (bankInfoMustFlag && expenseCategory.equals("3")) {
                layoutExpenseCategory.setVisibility(View.GONE);
                expenseCategory = "3";
            }
            // An empty compileCompanyString falls back to the default label. Otherwise it is used
            // as the label, and the hint becomes "请选择" followed by it.
            if (StringUtil.isEmpty(compileCompanyString)) {
                tvExpenseTypedes.setText("支出类型");
                tvExpenseType.setHint("请选择支出类型");
            } else {
                tvExpenseTypedes.setText(compileCompanyString);
                tvExpenseType.setHint("请选择" + compileCompanyString);
            }

            layoutAccountname.setVisibility(View.VISIBLE);//收款人
            tvMustAccountname.setVisibility(View.VISIBLE);//银行信息是否必填
            if (haveAccountInfoFlag) {//是否有收款账号信息
                layoutAccountinfo.setVisibility(View.VISIBLE);
            } else {
                tvMustAccountname.setVisibility(View.GONE);//银行信息是否必填
            }

            // When lawyerMustCompanyFlag is set, the payee is picked rather than typed: the
            // EditText is hidden and unfocusable, and the text view and arrow are shown. Both
            // branches set all five views, so the row stays consistent whichever way the flag is
            // set.
            if (lawyerMustCompanyFlag) {
                etAccountname.setFocusable(false);
                etAccountname.setFocusableInTouchMode(false);
                imgAccountname.setVisibility(View.VISIBLE);
                tvAccountname.setVisibility(View.VISIBLE);
                etAccountname.setVisibility(View.GONE);
            } else {
                etAccountname.setFocusable(true);
                etAccountname.setFocusableInTouchMode(true);
                imgAccountname.setVisibility(View.GONE);
                tvAccountname.setVisibility(View.GONE);
                etAccountname.setVisibility(View.VISIBLE);
            }

            //客户带的款
            layoutCustomerPayment.setVisibility(View.VISIBLE);
            layoutReadyMoney.setVisibility(View.VISIBLE);
            // This flag overrides the two VISIBLE calls just above, so it must come after them.
            if (notHaveCustomerPaymentFlag) {
                //客户带的款
                layoutCustomerPayment.setVisibility(View.GONE);
                layoutReadyMoney.setVisibility(View.GONE);//是否已付款
            }
            tvExpenseReason.setText("申请事由");
            // The reason text is limited to 300 characters. setFilters replaces any filters set
            // earlier on this view.
            etExpenseReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
            etExpenseReason.setHint("请输入申请事由");
            layoutHappenTime.setVisibility(View.GONE);
            layoutRemarks.setVisibility(View.GONE);
            layoutFile.setVisibility(View.GONE);

            tvBankaccounts.setVisibility(View.VISIBLE);
            tvMustAccountname.setVisibility(View.VISIBLE);//银行信息是否必填账号信息
            if (!haveAccountInfoFlag) {//是否有收款账号信息
                tvMustAccountname.setVisibility(View.GONE);
            }

            tvBanks.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes") && desInfo != null) {
                caseId = desInfo.getCaseId();
                if (!StringUtil.isEmpty(caseId)) {
                    // caseId may hold several ids; strToList turns it into caseIdList.
                    caseIdList.addAll(StringUtil.strToList(desInfo.getCaseId()));
                }
                caseClass = desInfo.getCaseClass();
                caseName = desInfo.getRelatedCaseName();
                tvChooseCase.setText(caseName);
                etExpenseReason.setText(desInfo.getApplyReason());
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvExpenseType.setText(typeName);
                etAllmoney.setText("" + desInfo.getApplyAmount());
                // Dates longer than 10 characters keep only the first 10, so "yyyy-MM-dd HH:mm:ss"
                // shows as "yyyy-MM-dd". Null or empty values are passed through unchanged.
                tvHappenTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? desInfo.getCommonDate() : (desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 10) : desInfo.getCommonDate()));
                setSealUi(desInfo.getFileList());
                expenseCategory = desInfo.getExpenseCategory();
                tvExpenseCategory.setText(desInfo.getExpenseCategoryName());
                // With cash, the switch shows on and the bank-account and bank rows are hidden.
                // Without cash, they are shown.
                if (desInfo.getHasCash()) {
                    isHasCash = true;
                    imgReadyMoney.setImageResource(R.drawable.img_btnswitch_true);
                    layoutBankaccounts.setVisibility(View.GONE);
                    layoutBanks.setVisibility(View.GONE);
                } else {
                    isHasCash = false;
                    imgReadyMoney.setImageResource(R.drawable.img_btnswitch_false);
                    layoutBankaccounts.setVisibility(View.VISIBLE);
                    layoutBanks.setVisibility(View.VISIBLE);
                }
                etAccountname.setText(desInfo.getPayee());
                tvAccountname.setText(desInfo.getPayee());
                etBankaccounts.setText(desInfo.getPayAccountNumber());
                etBanks.setText(desInfo.getPayBank());
                contractList.addAll(desInfo.getCommonApplyList());
                updateTickData(true);
            } else {
                setDataForUI(0, null, null, null);
            }

            // A new payment request that arrives with a case already set hides the case picker. In
            // edit mode the picker stays visible.
            if (!pageFrom.equals("compileDes") && (!StringUtil.isEmpty(caseId) || !StringUtil.isEmpty(caseIdList))) {
                layoutChooseCase.setVisibility(View.GONE);
            }
        } else if (subType.equals("15")) { //采购申请
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
            layoutRemarks.setVisibility(View.GONE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("采购类型");
            tvExpenseType.setHint("请选择采购类型");
            tvExpenseReason.setText("申请事由");
            etExpenseReason.setHint("请输入申请事由");
            layoutHappenTime.setVisibility(View.VISIBLE);
            tvHappenTimedes.setText("交付日期");
            tvHappenTime.setHint("请选择交付日期");
            layoutAllmoney.setVisibility(View.VISIBLE);
            // The total cannot be typed in for purchase requests either.
            etAllmoney.setFocusable(false);
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvExpenseType.setText(desInfo.getCommonApplyTypeName());
                etExpenseReason.setText(desInfo.getApplyReason());
                tvHappenTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? desInfo.getCommonDate() : (desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 10) : desInfo.getCommonDate()));
                setSealUi(desInfo.getFileList());
                etAllmoney.setText("" + desInfo.getApplyAmount());
                if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                    contractList.addAll(desInfo.getCommonApplyList());
                    updateTickData(true);
                }

            } else {
                setDataForUI(0, null, null, null);
            }

        } else if (subType.equals("17")) { //外出申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            tvExpenseReason.setText("外出事由");
            etExpenseReason.setHint("请输入外出事由");
            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutCountTime.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                etExpenseReason.setText(desInfo.getApplyReason());
                tvStartTime.setText(DateUtil.strTimeToTime(desInfo.getStartDate(), 2));
                tvEndTime.setText(DateUtil.strTimeToTime(desInfo.getEndDate(), 2));
                timeCount = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : desInfo.getTimeInterval().replace("h", "").trim();
                // The interval arrives as hours with an "h" suffix. timeCount keeps the number as
                // text, and countTime converts it to minutes before formatting: "2.5h" becomes 2.5
                // × 60 = 150 minutes. An empty or blank interval gives "". Any other non-numeric
                // text left after stripping makes Double.parseDouble throw NumberFormatException.
                String countTime = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : (StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) ? "" : DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60));
                tvCountTime.setText(countTime);
                setSealUi(desInfo.getFileList());

            }
        } else if (subType.equals("18")) { //用章申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            //审批选择
            flowLayoutManager = new FlowLayoutManager();
            ryFlowlayout.setHasFixedSize(true);
            ryFlowlayout.setNestedScrollingEnabled(false);
            ryFlowlayout.setLayoutManager(flowLayoutManager); //定制的流式布局
            tvExpenseReasonvalue.setVisibility(View.VISIBLE);
            imgExpenseReason.setVisibility(View.VISIBLE);
            etExpenseReason.setVisibility(View.GONE);

            layoutExpenseType.setVisibility(View.GONE);
            layoutIsseal.setVisibility(View.VISIBLE);
            // The seal switch starts in the on state for seal forms.
            isChapter = true;
            imgSeal.setImageResource(R.drawable.img_btnswitch_true);
            layoutSeal.setVisibility(View.VISIBLE);
            tvTitleRemark.setText("用章说明");
            tvRemarkMust.setVisibility(View.GONE);
            // The required mark on the remark follows ConstantUtils.chapterRemarkMustInput.
            if (ConstantUtils.chapterRemarkMustInput) {
                tvRemarkMust.setVisibility(View.VISIBLE);
            }
            etRemark.setHint("用章说明（100字以内）");
            layoutRemark.setVisibility(View.VISIBLE);
            layoutSealFile.setVisibility(View.VISIBLE);
            layoutSealView.setVisibility(View.VISIBLE);
            tvExpenseReason.setText("审批类型");
            tvExpenseReasonvalue.setHint("请选择审批类型");
            if (pageFrom.equals("compileDes")) {
                caseId = desInfo.getCaseId();
                caseClass = desInfo.getCaseClass();
                caseName = desInfo.getRelatedCaseName();
                if (!StringUtil.isEmpty(caseId)) {
                    haveCaseFlag = true;
                } else {
                    haveCaseFlag = false;
                }
                etRemark.setText(desInfo.getRemark());
                tvChooseCase.setText(caseName);
                // Both id/name pairs are filled from the same desInfo strings. The old pair keeps
                // the loaded values, and the current pair is handed to initFlowDate.
                flowIdList = StringUtil.strToList(desInfo.getCommonApplyType());
                flowNameList = StringUtil.strToList(desInfo.getCommonApplyTypeName());

                oldFlowIdList = StringUtil.strToList(desInfo.getCommonApplyType());
                oldFlowNameList = StringUtil.strToList(desInfo.getCommonApplyTypeName());

                initFlowDate();

                chapterType = desInfo.getChapterType();
                applyReasonKey = desInfo.getApplyReasonKey();
                tvExpenseReasonvalue.setText(desInfo.getApplyReason());
                // sysAdmineFlag is set to 3 before it is passed to getSysAdmineCompile.
                sysAdmineFlag = 3;
                getSysAdmineCompile(sysAdmineFlag, applyReasonKey, setAdminData(2));

                etSealCount.setText(desInfo.getQuantity());
                // Applicants are rebuilt from the stored use-user list. reminderListId is cleared
                // first, so the ids are not added twice. For users A and B, the names become "A,B"
                // and userIdStr becomes the two ids joined by a comma. With no stored users, both
                // nameStr and userIdStr stay null and the applicant text is set to null.
                userIdStr = null;
                // reminderListId 初始化为空的列表
                reminderListId.clear();
                String nameStr = null;
                if ((desInfo.getUseUserList() != null) && (desInfo.getUseUserList().size() > 0)) {
                    for (int i = 0; i < desInfo.getUseUserList().size(); i++) {
                        // 添加选择到的人
                        reminderListId.add(desInfo.getUseUserList().get(i).getUserId());
                        if (i == 0) {
                            nameStr = desInfo.getUseUserList().get(i).getUserName();
                            userIdStr = desInfo.getUseUserList().get(i).getUserId();
                        } else {
                            nameStr = nameStr + "," + desInfo.getUseUserList().get(i).getUserName();
                            userIdStr = userIdStr + "," + desInfo.getUseUserList().get(i).getUserId();
                        }
                    }
                }
                tvSealApplyuser.setText(nameStr);
                tvSealTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? desInfo.getCommonDate() : (desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 10) : desInfo.getCommonDate()));
                chooseTeamId = desInfo.getAssignTeam();
                tvUsesealCompany.setText(desInfo.getAssignTeamName());
                setSealUi(desInfo.getFileList());
                chapterFileType();
            } else {//用章
                // A new seal form starts with today's date and an empty chapterType.
                tvSealTime.setText(DateUtil.getData());
                setOnlineUi(0);
                chapterType = "";
            }
            // relatedCaseBizType must be non-null. "2" swaps the case picker for the tender
            // picker. Otherwise there are three outcomes: the case is required (shown and empty),
            // preset and fixed (arrow hidden, except when coming from "lawInfo"), or optional
            // (hidden).
            if (relatedCaseBizType.equals("2")) {
                layoutChooseTender.setVisibility(View.VISIBLE);
                layoutChooseCase.setVisibility(View.GONE);
            } else {
                layoutChooseTender.setVisibility(View.GONE);
                if (haveCaseFlag && StringUtil.isEmpty(caseId)) {//必填
                    layoutChooseCase.setVisibility(View.VISIBLE);
                } else {
                    if (!StringUtil.isEmpty(caseId) && !pageFrom.equals("lawInfo")) {//默认有，不给改
                        layoutChooseCase.setVisibility(View.VISIBLE);
                        imgChooseCase.setVisibility(View.INVISIBLE);
                    } else { //选填
                        layoutChooseCase.setVisibility(View.GONE);
                    }
                }
            }
        } else if (subType.equals("19")) { //付款申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            layoutExpenseType.setVisibility(View.GONE);
            tvExpenseReason.setText("付款事由");
            etExpenseReason.setHint("请输入付款事由");
            layoutHappenTime.setVisibility(View.VISIBLE);
            tvHappenTimedes.setText("付款时间");
            tvHappenTime.setHint("请选择付款时间");
            layoutPaymoney.setVisibility(View.VISIBLE);
            layoutPaymode.setVisibility(View.VISIBLE);
            layoutPayeename.setVisibility(View.VISIBLE);
            layoutTicketmore.setVisibility(View.VISIBLE);
            layoutBankaccount.setVisibility(View.VISIBLE);
            layoutBank.setVisibility(View.VISIBLE);
            layoutRemarks.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.VISIBLE);

            if (pageFrom.equals("compileDes")) {
                etExpenseReason.setText(desInfo.getApplyReason());
                tvPaymode.setText(desInfo.getCommonApplyTypeName());
                etPaymoney.setText("" + desInfo.getApplyAmount());
                tvHappenTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? desInfo.getCommonDate() : (desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 10) : desInfo.getCommonDate()));
                etPayeename.setText(desInfo.getCustomerName());
                etBankaccount.setText(desInfo.getBankCard());
                etBank.setText(desInfo.getBankName());
                etRemarks.setText(desInfo.getRemark());
            }
        } else if (subType.equals("20")) { //用车申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            tvExpenseReason.setText("用车事由");
            etExpenseReason.setHint("请输入用车事由");
            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutCountTime.setVisibility(View.VISIBLE);
            tvCountTimedes.setText("用车时长");
            layoutCartype.setVisibility(View.VISIBLE);
            layoutMeetAddress.setVisibility(View.VISIBLE);
            tvMeetAddress.setText("目的地");
            etMeetAddress.setHint("请输入目的地");
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                etExpenseReason.setText(desInfo.getApplyReason());
                tvStartTime.setText(DateUtil.strTimeToTime(desInfo.getStartDate(), 2));
                tvEndTime.setText(DateUtil.strTimeToTime(desInfo.getEndDate(), 2));
                timeCount = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : desInfo.getTimeInterval().replace("h", "").trim();
                String countTime = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : (StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) ? "" : DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60));
                tvCountTime.setText(countTime);
                etMeetAddress.setText(desInfo.getLocation());
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvCartype.setText(typeName);
                setSealUi(desInfo.getFileList());
            }
        } else if (subType.equals("21")) { //发票申请
            tvSealApplyuserDes.setText("发票归属人");
            tvSealApplyuser.setHint("请选择发票归属人");
            titleBar.getRightIcon().setVisibility(View.GONE);
            // A new invoice opened with a preset case shows the customer name in place of the case
            // picker.
            if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(pageFrom) && !pageFrom.equals("compileDes")) {
                layoutChooseCase.setVisibility(View.GONE);
                layoutCustomername.setVisibility(View.VISIBLE);
            }
            layoutExpenseReason.setVisibility(View.GONE);
            layoutPaymoney.setVisibility(View.VISIBLE);
            tvPaymoney.setText("发票金额(含税)");
            etPaymoney.setHint("请输入发票金额");
            layoutPaymode.setVisibility(View.VISIBLE);
            tvPaymodedes.setText("发票类型");
            tvPaymode.setHint("请选择发票类型");

            layoutTicketmore.setVisibility(View.VISIBLE);
            layoutIdCard.setVisibility(View.GONE);//身份证号
            layoutDutynum.setVisibility(View.GONE);//税号
            // Title type "1" shows the ID-card row, with its required mark controlled by
            // ConstantUtils.invoiceClientRequired. Type "2" shows the tax-number row. Any other or
            // empty type leaves both rows hidden.
            if (!StringUtil.isEmpty(invoiceTitleType) && invoiceTitleType.equals("1")) {
                layoutIdCard.setVisibility(View.VISIBLE);
                tvIdcardMust.setVisibility(ConstantUtils.invoiceClientRequired ? View.VISIBLE : View.GONE);
            } else if (!StringUtil.isEmpty(invoiceTitleType) && invoiceTitleType.equals("2")) {
                layoutDutynum.setVisibility(View.VISIBLE);
            }
            layoutInvoiceCompany.setVisibility(View.VISIBLE);
            // addTextChangedListener adds to the existing watchers rather than replacing them.
            // Each pass through this branch attaches another CustomTextWatcher.
            etInvoiceCompany.addTextChangedListener(new CustomTextWatcher(etInvoiceCompany, null, 0, 6));
            layoutTicketContent.setVisibility(View.VISIBLE);
            layoutRemarks.setVisibility(View.VISIBLE);
            tvMustinputRemarks.setVisibility(View.GONE);

            // The hint comes from ConstantUtils.ticketRemarkStr, or is empty when that is unset.
            etRemarks.setHint(StringUtil.isEmpty(ConstantUtils.ticketRemarkStr) ? "" : ConstantUtils.ticketRemarkStr);
            layoutFile.setVisibility(View.VISIBLE);
            layoutEmail.setVisibility(View.VISIBLE);
            tvMustinputEmail.setVisibility(View.GONE);


            Log.i("tljCanModifyInvoice", isCanModifyInvoice + "---" + ConstantUtils.ticketNameDifferentFlag);

            if (pageFrom.equals("compileDes")) {
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvPaymode.setText(typeName);
                etPayeename.setText(desInfo.getCustomerName());
                tvCustomername.setText(desInfo.getCustomerName());
                etPaymoney.setText("" + desInfo.getApplyAmount());
                etDutynum.setText(desInfo.getTaxNumber());
                etBank.setText(desInfo.getBankName());
                etBankaccount.setText(desInfo.getBankCard());
                etInvoiceCompany.setText(desInfo.getTitle());
                etAddress.setText(desInfo.getBankAddress());
                etContacts.setText(desInfo.getContacts());
                etPhone.setText(desInfo.getContactsPhone());
                etRemarks.setText(desInfo.getRemark());
                if (desInfo.isTitleCustomerDifferent()) {
                    titleCustomerDifferent = true;
                    imgNameDifferent.setImageResource(R.drawable.check_true);
                } else {
                    titleCustomerDifferent = false;
                    imgNameDifferent.setImageResource(R.drawable.check_false);
                }
                firmId = desInfo.getOfficeKey();
                tvFirmName.setText(desInfo.getOfficeName());
                etEmail.setText(desInfo.getEmail());
                tvTicketContent.setText(desInfo.getInvoiceContent());
                setSealUi(desInfo.getFileList());

                // The case lists are cleared before they are refilled, and ids and names are added
                // in matching order. A comma in caseId means several cases, so the ready-made id
                // and name lists are used. A single id is paired with the related case name.
                caseIdList.clear();
                caseNameList.clear();
                if (!StringUtil.isEmpty(desInfo.getCaseId())) {
                    haveCaseFlag = true;
                    if (desInfo.getCaseId().contains(",")) {
                        caseIdList.addAll(desInfo.getCaseIdList());
                        caseNameList.addAll(desInfo.getCaseNameList());
                    } else {
                        caseId = desInfo.getCaseId();
                        if (!StringUtil.isEmpty(caseId)) {
                            caseIdList.add(caseId);
                            caseNameList.add(desInfo.getRelatedCaseName());
                        }
                    }
                    bindCaseAdapter.setList(caseNameList, caseIdList);
                } else {
                    haveCaseFlag = false;
                }


                // Stored pre-users replace lawyerList, and the placeholder text is hidden. With an
                // empty list, the current lawyerList is kept.
                if (!StringUtil.isEmpty(desInfo.getInvoicePreUserList())) {
                    lawyerList = desInfo.getInvoicePreUserList();
                    tvNotFawyer.setVisibility(View.GONE);
                }

            }

            // Inside this branch the check always holds, so setLawyerUI runs for every invoice
            // form.
            if (subType.equals("21")) {
                setLawyerUI();
            }
            // This decides the final visibility of the case row for invoices and overrides the
            // choice made at the top of the branch. The row is shown only when a case is required
            // and none is set yet.
            if (haveCaseFlag && StringUtil.isEmpty(caseId)) {//必填
                tvChooseCasedes.setText("关联案件");
                layoutChooseCase.setVisibility(View.VISIBLE);
                layoutCustomername.setVisibility(View.VISIBLE);
            } else {
                layoutChooseCase.setVisibility(View.GONE);
            }

            checkIsNeedTax = false;
            tvDutynumMustinput.setVisibility(View.GONE);
            // The bank, account and address rows appear only when the company name is non-empty
            // and passes isHaveConfigStr. The tax-number required mark also depends on
            // checkIsNeedTax for that name. checkIsNeedTax is reset to false on every pass.
            if (TextUtils.isEmpty(etInvoiceCompany.getText()) || !isHaveConfigStr(etInvoiceCompany.getText().toString())) {
                layoutBank.setVisibility(View.GONE);//开户银行
                layoutBankaccount.setVisibility(View.GONE);//银行卡号
                layoutAddress.setVisibility(View.GONE);//企业地址
            } else {
                if (checkIsNeedTax(etInvoiceCompany.getText().toString())) {
                    tvDutynumMustinput.setVisibility(View.VISIBLE);
                }
                layoutBank.setVisibility(View.VISIBLE);//开户银行
                layoutBankaccount.setVisibility(View.VISIBLE);//银行卡号
                layoutAddress.setVisibility(View.VISIBLE);//企业地址
            }
            // typeId must be non-null here. For types "2", "5", "7" and "9", the upload mark
            // follows ConstantUtils.companySet. When bankInfoMustInputFlag is set, the bank rows
            // are shown again even if the check above hid them. For other types, the required
            // marks are hidden, but the bank rows keep the visibility decided above.
            if (typeId.equals("2") || typeId.equals("5") || typeId.equals("7") || typeId.equals("9")) {
                tvImgupload.setVisibility(View.GONE);
                tvFileMustinputDes.setVisibility(View.GONE);
                if (ConstantUtils.companySet) {
                    tvImgupload.setVisibility(View.VISIBLE);
                    tvFileMustinputDes.setVisibility(View.VISIBLE);
                }

                if (bankInfoMustInputFlag) {
                    layoutPhone.setVisibility(View.VISIBLE);
                    tvImgphone.setVisibility(View.VISIBLE);
                    tvImgbankaccount.setVisibility(View.VISIBLE);
                    tvImgbank.setVisibility(View.VISIBLE);
                    tvImgaddress.setVisibility(View.VISIBLE);
                    layoutBank.setVisibility(View.VISIBLE);//开户银行
                    layoutBankaccount.setVisibility(View.VISIBLE);//银行卡号
                    layoutAddress.setVisibility(View.VISIBLE);//企业地址
                }
            } else {
                tvImgupload.setVisibility(View.GONE);
                tvFileMustinputDes.setVisibility(View.GONE);
                layoutPhone.setVisibility(View.VISIBLE);
                tvImgphone.setVisibility(View.GONE);
                tvImgbank.setVisibility(View.GONE);
                tvImgbankaccount.setVisibility(View.GONE);
                tvImgaddress.setVisibility(View.GONE);
            }

            Log.i("tljtypeId", isMustInputMail + "====typeId:" + typeId);
            // The email mark is required only for typeId "3", "4", "5" or "9". For any other type,
            // isMustInputMail is cleared. It then stays false on later passes even if typeId
            // changes.
            if (isMustInputMail) {//后台配置了邮箱必填
                if (typeId.equals("3") || typeId.equals("4") || typeId.equals("5") || typeId.equals("9")) {
                    tvMustinputEmail.setVisibility(View.VISIBLE);
                } else {
                    tvMustinputEmail.setVisibility(View.GONE);
                    isMustInputMail = false;
                }
            } else {
                tvMustinputEmail.setVisibility(View.GONE);
            }
        } else if (subType.equals("24")) {//会议申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            tvExpenseReason.setText("会议事由");
            etExpenseReason.setHint("请输入会议事由");

            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutCountTime.setVisibility(View.VISIBLE);
            tvCountTimedes.setText("会议时长");
            layoutMeetAddress.setVisibility(View.VISIBLE);
            tvMustinputRemarks.setVisibility(View.GONE);
            layoutRemarks.setVisibility(View.VISIBLE);
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                etExpenseReason.setText(desInfo.getApplyReason());
                tvStartTime.setText(DateUtil.strTimeToTime(desInfo.getStartDate(), 2));
                tvEndTime.setText(DateUtil.strTimeToTime(desInfo.getEndDate(), 2));
                timeCount = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : desInfo.getTimeInterval().replace("h", "").trim();
                String countTime = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : (StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) ? "" : DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60));
                tvCountTime.setText(countTime);
                etRemarks.setText(desInfo.getRemark());
                tvMeetAddress.setText(desInfo.getLocation());

            }
        } else if (subType.equals("23")) { //文件申请
            layoutIsseal.setVisibility(View.VISIBLE);
            titleBar.getRightIcon().setVisibility(View.GONE);
            layoutFile.setVisibility(View.VISIBLE);
            layoutExpenseReason.setVisibility(View.GONE);
            layoutPaymode.setVisibility(View.VISIBLE);
            tvImgupload.setVisibility(View.VISIBLE);
            tvUpload.setText("文件上传");
            tvPaymodedes.setText("文件类型");
            tvPaymode.setHint("请选择文件类型");
            if (pageFrom.equals("compileDes")) {
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvPaymode.setText(typeName);
                setSealUi(desInfo.getFileList());
            }

        } else if (subType.equals("11")) { //请假申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("请假类型");
            tvExpenseType.setHint("请选择请假类型");
            tvExpenseReason.setText("请假事由");
            etExpenseReason.setHint("请输入请假事由");
            layoutFile.setVisibility(View.VISIBLE);
            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutCountTime.setVisibility(View.VISIBLE);
            tvCountTimedes.setText("请假时长");
            if (pageFrom.equals("compileDes")) {
                typeId = desInfo.getCommonApplyType();
                typeName = desInfo.getCommonApplyTypeName();
                tvExpenseType.setText(typeName);
                etExpenseReason.setText(desInfo.getApplyReason());
                tvStartTime.setText(DateUtil.strTimeToTime(desInfo.getStartDate(), 2));
                tvEndTime.setText(DateUtil.strTimeToTime(desInfo.getEndDate(), 2));
                timeCount = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : desInfo.getTimeInterval().replace("h", "").trim();
                String countTime = StringUtil.isEmpty(desInfo.getTimeInterval()) ? "" : (StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) ? "" : DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60));
                tvCountTime.setText(countTime);
                setSealUi(desInfo.getFileList());
            }
        } else if (subType.equals("30")) {//退款申请
            titleBar.getRightIcon().setVisibility(View.GONE);
            tvExpenseReason.setText("退费事由");
            etExpenseReason.setHint("请输入退费事由(100字内)");
            layoutApplyuser.setVisibility(View.VISIBLE);//申请人
            tvApplyuser.setText(H5Util.getCurUserNick());
            layoutPaymoney.setVisibility(View.VISIBLE);
            tvPaymoney.setText("应退金额");
            etPaymoney.setHint("请输入发应退额");
            layoutFile.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                caseId = desInfo.getCaseId();
                caseClass = desInfo.getCaseClass();
                caseName = desInfo.getRelatedCaseName();
                etExpenseReason.setText(desInfo.getApplyReason());
                etPaymoney.setText("" + desInfo.getApplyAmount());
                setSealUi(desInfo.getFileList());
            }
        } else if (subType.equals("cost_invoice")) { //开票申请
            layoutExpenseReason.setVisibility(View.GONE);
        } else if (subType.equals("54")) { //离职申请
            layoutExpenseReason.setVisibility(View.VISIBLE);
            tvExpenseReason.setText("离职原因");
            etExpenseReason.setHint("请录入离职原因");
            layoutPaymode.setVisibility(View.VISIBLE);
            imgPaymode.setVisibility(View.GONE);
            tvPaymodedes.setText("离职去向");
            tvPaymode.setHint("请录入离职去向");
            layoutOpenticketTime.setVisibility(View.VISIBLE);
            tvOpenticketTimeDes.setText("离职日期");
            tvOpenticketTime.setHint("请选择离职日期");
            layoutFile.setVisibility(View.VISIBLE);
            tvImgupload.setVisibility(View.VISIBLE);
            if (pageFrom.equals("compileDes")) {
                if (desInfo != null) {
                    etExpenseReason.setText(desInfo.getApplyReason());
                    tvPaymode.setText(desInfo.getRemark());
                    // An empty date falls back to today; otherwise it is formatted with
                    // strTimeToTime mode 3.
                    tvOpenticketTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? DateUtil.getData() : DateUtil.strTimeToTime(desInfo.getCommonDate(), 3));
                    setSealUi(desInfo.getFileList());
                }
            }
        } else if (subType.equals("51")) {//收益支取申请
            layoutExpenseReason.setVisibility(View.GONE);
            layoutExpenseType.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("收益支取类型");
            tvExpenseType.setHint("请选择收益支取类型");
            // Permission is only ever granted here; haveDoPromiss is never reset to false in this
            // method.
            if (WorkPromissionUtil.isWorkPromis(this, "81b1c70a-5d51-11f0-b68f-0242ac110002")) {
                haveDoPromiss = true;
            }
            if (pageFrom.equals("compileDes")) {
                if (desInfo != null) {
                    incomeWithdrawalType = desInfo.getCommonApplyType();
                    // A fresh LedgerBean holds only the bill id of the first applied entry.
                    ledgerBean = new LedgerBean();
                    if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                        tvExpenseType.setText(desInfo.getCommonApplyList().get(0).getTypeName());
                        tvWithdrawalApplyNo.setText(desInfo.getCommonApplyList().get(0).getSerialNumber());
                        ledgerBean.setLedgerId(desInfo.getCommonApplyList().get(0).getBillId());
                        etWithdrawalApplyMoney.setText(StringUtil.removeLastZero(desInfo.getCommonApplyList().get(0).getAmount().doubleValue()));
                        if (desInfo.getCommonApplyList().get(0).getUserLedgerInfo() != null) {
                            // Only the first entry of commonApplyList is used. Type "1" shows the
                            // exceed amounts; any other or empty type shows the withdrawable
                            // amounts. In both cases the remaining amount is drawable minus
                            // drawing, e.g. 1000 − 300 = 700. tvHappenTime shows it as
                            // "user--year--remaining".
                            if (StringUtil.isEmpty(incomeWithdrawalType) || !incomeWithdrawalType.equals("1")) {
                                tvHappenTime.setText(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getUserName() + "--" +
                                        desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear() + "--" + (desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawableAmount() - desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawingAmount()));
                                tvWithdrawalMoney.setText("" + (desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawableAmount() - desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawingAmount()));
                            } else {
                                tvHappenTime.setText(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getUserName() + "--" +
                                        desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear() + "--" + (desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawableAmount() - desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawingAmount()));
                                tvWithdrawalMoney.setText("" + (desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawableAmount() - desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawingAmount()));
                            }
                            tvLedgerNo.setText(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getLedgerNo());
                            tvLedgerBillYear.setText(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear());
                        }
                    }
                    tvStartTime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? DateUtil.getData() : DateUtil.strTimeToTime(desInfo.getCommonDate(), 3));
                    etRemarks.setText(desInfo.getRemark());
                    // An empty type falls back to 0. A non-numeric type makes Integer.parseInt
                    // throw NumberFormatException.
                    setIncomeWithdrawalUI(!StringUtil.isEmpty(incomeWithdrawalType) ? Integer.parseInt(incomeWithdrawalType) : 0);
                } else {
                    tvStartTime.setText(DateUtil.getData());
                    setIncomeWithdrawalUI(0);
                }
            } else {
                tvStartTime.setText(DateUtil.getData());
                setIncomeWithdrawalUI(0);
            }
        } else if (subType.equals("41")) {//工位申请
            layoutExpenseReason.setVisibility(View.GONE);
            tvExpenseCategoryMust.setVisibility(View.VISIBLE);
            tvExpenseCategoryDes.setText("楼层");
            tvExpenseCategory.setHint("请选择楼层");
            layoutExpenseCategory.setVisibility(View.VISIBLE);//楼层
            layoutExpenseType.setVisibility(View.VISIBLE);
            tvExpenseTypedes.setText("工位");
            tvExpenseType.setHint("请选择工位");

            layoutStartTime.setVisibility(View.VISIBLE);
            layoutEndTime.setVisibility(View.VISIBLE);
            layoutRemarks.setVisibility(View.VISIBLE);
            tvMustinputRemarks.setVisibility(View.GONE);

            if (pageFrom.equals("compileDes")) {
                if (desInfo != null && desInfo.getUserWorkInfoEntity() != null) {
                    imgSeeFloor.setVisibility(View.VISIBLE);
                    floor = desInfo.getUserWorkInfoEntity().getFloor();
                    planUrl = desInfo.getUserWorkInfoEntity().getPlanUrl();
                    workSetId = desInfo.getUserWorkInfoEntity().getWorkSetId();
                    tvExpenseCategory.setText(desInfo.getUserWorkInfoEntity().getFloorName());
                    tvExpenseType.setText(desInfo.getUserWorkInfoEntity().getWorkCode() + "--" + desInfo.getUserWorkInfoEntity().getRegion());
                    tvWorksetWorkcode.setText("工位编码：" + (StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getWorkCode()) ? "--" : desInfo.getUserWorkInfoEntity().getWorkCode()));
                    // Missing area or coefficient values are shown as "--".
                    tvWorksetArea.setText("面积：" + (desInfo.getUserWorkInfoEntity().getArea() == null ? "--" : (StringUtil.removeLastZero(desInfo.getUserWorkInfoEntity().getArea().doubleValue()) + "㎡")));
                    tvWorksetRegion.setText("区域：" + (StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getRegion()) ? "--" : desInfo.getUserWorkInfoEntity().getRegion()));
                    tvWorksetCoefficient.setText("系数：" + (desInfo.getUserWorkInfoEntity().getCoefficient() == null ? "--" : StringUtil.removeLastZero(desInfo.getUserWorkInfoEntity().getCoefficient().doubleValue())));
                    layoutWorksetInfo.setVisibility(View.VISIBLE);
                    // An empty start or end time sets the text to null.
                    tvStartTime.setText(StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getStartTime()) ? null : DateUtil.forMatterTime(desInfo.getUserWorkInfoEntity().getStartTime(), 3));
                    tvEndTime.setText(StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getEndTime()) ? null : DateUtil.forMatterTime(desInfo.getUserWorkInfoEntity().getEndTime(), 3));
                    etRemarks.setText(desInfo.getUserWorkInfoEntity().getRemark());
                }
            }
        }
        // A keyboard listener is registered on every call. Both show and hide refresh the seal
        // address.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                showSealAddress();

            }

            @Override
            public void keyBoardHide(int height) {
                showSealAddress();
            }
        });
    }

}
