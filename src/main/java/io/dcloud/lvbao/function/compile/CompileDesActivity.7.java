package io.dcloud.lvbao.function.compile;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.admin.LawyerAllocationAdapter;
import io.dcloud.lvbao.function.adapter.admin.MoneyTicketAdapter;
import io.dcloud.lvbao.function.adapter.admin.ReturnTicketAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileTicketViewAdapter;
import io.dcloud.lvbao.function.adapter.compile.TransferCaseAdapter;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.admin.LawyerAllocationListActivity;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Detail screen for one approval record. setUIHide picks labels, rows and list adapters according
 * to adminType and the fields of desInfo.
 */
public class CompileDesActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_remark)
    LinearLayout layoutRemark;
    @BindView(R.id.layout_case_party)
    LinearLayout layoutCaseParty;
    @BindView(R.id.lv_opparty)
    MyListView lvOpparty;
    @BindView(R.id.lv_ticket)
    MyListView lvTicket;
    @BindView(R.id.layout_ticket_status)
    LinearLayout layoutTicketStatus;
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.layout_expense_type)
    LinearLayout layoutExpenseType;
    @BindView(R.id.layout_paymode)
    LinearLayout layoutPaymode;
    @BindView(R.id.layout_paymoney)
    LinearLayout layoutPaymoney;
    @BindView(R.id.layout_dutynum)
    LinearLayout layoutDutynum;
    @BindView(R.id.layout_meet_view)
    LinearLayout layoutMeetView;
    @BindView(R.id.layout_expense_reason)
    LinearLayout layoutExpenseReason;
    @BindView(R.id.layout_customername)
    LinearLayout layoutCustomername;
    @BindView(R.id.layout_happen_time)
    LinearLayout layoutHappenTime;
    @BindView(R.id.layout_payeename)
    LinearLayout layoutPayeename;
    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.layout_remarks)
    LinearLayout layoutRemarks;
    @BindView(R.id.layout_compile_all)
    FrameLayout layoutCompileAll;
    @BindView(R.id.layout_compileuser)
    LinearLayout layoutCompileuser;
    @BindView(R.id.layout_apply_person)
    LinearLayout layoutApplyPerson;
    @BindView(R.id.layout_apply_team)
    LinearLayout layoutApplyTeam;
    @BindView(R.id.layout_workset_info)
    LinearLayout layoutWorksetInfo;
    @BindView(R.id.layout_filelist)
    LinearLayout layoutFilelist;
    @BindView(R.id.layout_amount)
    LinearLayout layoutAmount;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_bankaccount)
    TextView tvBankaccount;
    @BindView(R.id.layout_contacts)
    LinearLayout layoutContacts;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_addressdes)
    TextView tvAddressdes;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_allmoney)
    TextView tvAllmoney;
    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;
    @BindView(R.id.layout_allmoney)
    LinearLayout layoutAllmoney;
    @BindView(R.id.lv_lawyer)
    MyListView lvLawyer;
    @BindView(R.id.layout_firm_name)
    LinearLayout layoutFirmName;
    @BindView(R.id.layout_email)
    LinearLayout layoutEmail;
    @BindView(R.id.layout_cartype)
    LinearLayout layoutCartype;
    @BindView(R.id.layout_invoice_company)
    LinearLayout layoutInvoiceCompany;
    @BindView(R.id.layout_ticket_content)
    LinearLayout layoutTicketContent;
    @BindView(R.id.lv_ticket_file)
    MyListView lvTicketFile;
    @BindView(R.id.layout_seal_type)
    LinearLayout layoutSealType;
    @BindView(R.id.layout_seal_count)
    LinearLayout layoutSealCount;
    @BindView(R.id.et_seal_count)
    TextView etSealCount;
    @BindView(R.id.layout_lawyer)
    LinearLayout layoutLawyer;
    @BindView(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @BindView(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @BindView(R.id.layout_count_time)
    LinearLayout layoutCountTime;
    @BindView(R.id.layout_transfer)
    LinearLayout layoutTransfer;
    @BindView(R.id.layout_refund_reason)
    LinearLayout layoutAbolishReasons;
    @BindView(R.id.tv_apply_person_value)
    TextView tvApplyPersonValue;
    @BindView(R.id.tv_apply_team_value)
    TextView tvApplyTeamValue;
    @BindView(R.id.layout_ticket)
    LinearLayout layoutTicket;
    @BindView(R.id.tv_approved_amount)
    TextView tvApprovedAmount;
    @BindView(R.id.tv_approved_amount_value)
    TextView tvApprovedAmountValue;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Defaults to "1", which enables the remaining-amount row and ticket editing further down.
     */
    String type = "1";

    /**
     * Lays out the detail rows for the current adminType. Several rows are reused with different
     * labels depending on the type, so a row's label only has meaning together with its branch.
     */
    public void setUIHide() {
        // The whole layout runs inside one catch-all. An exception at any point, such as a
        // non-numeric interval or a missing nested object, silently stops the rest of the method.
        // Rows already changed keep their new state and later rows keep whatever they had before.
        try {
            String countTime = "";
            // For "24" the interval text is used as it stands. For other types the "h" and spaces
            // are stripped and the rest is parsed as hours and converted to minutes, so "1.5h"
            // becomes 90. Text that does not parse throws and ends the whole method through the
            // outer catch.
            if (adminType.equals("24") && !StringUtil.isEmpty(desInfo.getTimeInterval())) {
                countTime = desInfo.getTimeInterval();
            } else if (!StringUtil.isEmpty(desInfo.getTimeInterval()) && !StringUtil.isEmpty(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim())) {
                countTime = DateUtil.minConvertDayHourMin(Double.parseDouble(desInfo.getTimeInterval().replace("h", "").replace(" ", "").trim()) * 60);
            }
            // Keeps only the first 10 characters of commonDate, so a full timestamp shows as its
            // date part. Values of 10 characters or fewer are shown unchanged.
            String happenTime = "";
            if (!StringUtil.isEmpty(desInfo.getCommonDate())) {
                if (desInfo.getCommonDate().length() > 10) {
                    happenTime = desInfo.getCommonDate().substring(0, 10);
                } else {
                    happenTime = desInfo.getCommonDate();
                }
            }
            // Hides the optional rows shared by several types before any branch runs. Each branch
            // then shows only what it needs. Rows not listed here are not reset and keep their
            // layout default or an earlier state.
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
            layoutFirmName.setVisibility(View.GONE);
            layoutEmail.setVisibility(View.GONE);
            layoutTicketContent.setVisibility(View.GONE);
            tvChineseMoney.setVisibility(View.GONE);
            tvChineseAllmoney.setVisibility(View.GONE);
            tvChineseAmount.setVisibility(View.GONE);
            layoutCompileAll.setVisibility(View.VISIBLE);
            layoutMeetView.setVisibility(View.GONE);
            layoutCaseParty.setVisibility(View.GONE);
            layoutAbolishReasons.setVisibility(View.GONE);
            layoutPayeename.setVisibility(View.GONE);
            if (adminType.equals("11")) {
                layoutExpenseType.setVisibility(View.VISIBLE);
                tvExpenseReason.setText("请假事由");
                tvExpenseTypedes.setText("请假类型");
                tvCountTimedes.setText("请假时长");
                layoutHappenTime.setVisibility(View.GONE);
                layoutStartTime.setVisibility(View.VISIBLE);
                layoutEndTime.setVisibility(View.VISIBLE);
                layoutCountTime.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutExpenseType, tvExpenseType);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                if (!StringUtil.isEmpty(desInfo.getStartDate())) {
                    // Start and end times are cut to 16 characters, the date plus hours and
                    // minutes. Shorter values are shown unchanged.
                    tvStartTime.setText(StringUtil.isEmpty(desInfo.getStartDate()) ? "" : desInfo.getStartDate().length() > 16 ? desInfo.getStartDate().substring(0, 16) : desInfo.getStartDate());
                    layoutStartTime.setVisibility(View.VISIBLE);
                } else {
                    layoutStartTime.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(desInfo.getEndDate())) {
                    tvEndTime.setText(StringUtil.isEmpty(desInfo.getEndDate()) ? "" : desInfo.getEndDate().length() > 16 ? desInfo.getEndDate().substring(0, 16) : desInfo.getEndDate());
                    layoutEndTime.setVisibility(View.VISIBLE);
                } else {
                    layoutEndTime.setVisibility(View.GONE);
                }
                setHideOrShowView(countTime, layoutCountTime, tvCountTime);
            } else if (adminType.equals("12")) {
                layoutExpenseType.setVisibility(View.VISIBLE);
                layoutChooseCase.setVisibility(View.VISIBLE);
                layoutAllmoney.setVisibility(View.VISIBLE);
                layoutPayeename.setVisibility(View.VISIBLE);
                layoutBankaccount.setVisibility(View.VISIBLE);
                layoutBank.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);
                tvExpenseTypedes.setText("报销类型");
                tvExpenseReason.setText("报销事由");
                setHideOrShowView(desInfo.getRelatedCaseName(), layoutChooseCase, tvChooseCase);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutExpenseType, tvExpenseType);
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutAllmoney, tvAllmoney);
                // The amount in Chinese characters shows only when the conversion gives text and
                // the amount is above 0. Zero or negative amounts leave it hidden from the reset
                // at the top.
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseAllmoney.setVisibility(View.VISIBLE);
                    tvChineseAllmoney.setText(MoneyUtil.toChinese(applyAmount));
                }
            } else if (adminType.equals("13")) {
                layoutExpenseType.setVisibility(View.VISIBLE);
                layoutChooseCase.setVisibility(View.VISIBLE);
                layoutPaymoney.setVisibility(View.VISIBLE);
                layoutPayeename.setVisibility(View.VISIBLE);
                // Bank rows show only when account info is enabled and the request is not cash.
                // Cash requests show just the cash flag.
                if (haveAccountInfoFlag) {
                    if (desInfo.getHasCash()) {
                        tvHascash.setText("是");
                    } else {
                        tvHascash.setText("否");
                        layoutBankaccount.setVisibility(View.VISIBLE);
                        layoutBank.setVisibility(View.VISIBLE);
                        setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                        setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);
                    }
                }
                setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                tvExpenseTypedes.setText(!StringUtil.isEmpty(compileCompanyString) ? compileCompanyString : "支出类型");
                tvExpenseReason.setText("申请事由");
                tvPaymoneydes.setText("总 金 额");
                // The remaining amount reuses the happen-time row. It needs a non-empty value,
                // type "1" and the permission checked here.
                if (!StringUtil.isEmpty(desInfo.getRemainingAmount()) && type.equals("1") && WorkPromissionUtil.isWorkPromis(this, "42bc420f-1392-11f0-a6a0-0242ac110002")) {
                    tvHappenTimedes.setText("剩余金额");
                    layoutHappenTime.setVisibility(View.VISIBLE);
                    tvHappenTime.setText("￥ " + desInfo.getRemainingAmount());
                }
                layoutRemarks.setVisibility(View.GONE);
                tvFileTitle.setText("凭证");
                if (StringUtil.isEmpty(desInfo.getCommonApplyType())) {
                    desInfo.getCommonApplyType().equals("tuifei");
                }
                setHideOrShowView(desInfo.getRelatedCaseName(), layoutChooseCase, tvChooseCase);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                // When compileCompanyString is set, only the type name shows. Otherwise a
                // non-empty category is appended in brackets, as in "Name (Category)".
                setHideOrShowView(!StringUtil.isEmpty(compileCompanyString) ? desInfo.getCommonApplyTypeName() : desInfo.getCommonApplyTypeName() + (StringUtil.isEmpty(desInfo.getExpenseCategoryName()) ? "" : " (" + desInfo.getExpenseCategoryName() + ")"), layoutExpenseType, tvExpenseType);
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("15")) {
                tvExpenseTypedes.setText("采购类型");
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutExpenseType, tvExpenseType);
                tvExpenseReason.setText("申请事由");
                layoutHappenTime.setVisibility(View.VISIBLE);
                tvHappenTimedes.setText("交付日期");
                tvPaymoneydes.setText("总\t金\t额");
                layoutPaymoney.setVisibility(View.VISIBLE);
                // The raw applyAmount is joined to the currency sign without formatting, so the
                // text passed is never empty.
                setHideOrShowView("\u00a5 " + applyAmount, layoutPaymoney, tvPaymoney);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(happenTime, layoutHappenTime, tvHappenTime);

            } else if (adminType.equals("17")) {
                tvExpenseReason.setText("外出事由");
                layoutStartTime.setVisibility(View.VISIBLE);
                layoutEndTime.setVisibility(View.VISIBLE);
                layoutCountTime.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                tvStartTime.setText(StringUtil.isEmpty(desInfo.getStartDate()) ? "" : desInfo.getStartDate().length() > 16 ? desInfo.getStartDate().substring(0, 16) : desInfo.getStartDate());
                tvEndTime.setText(StringUtil.isEmpty(desInfo.getEndDate()) ? "" : desInfo.getEndDate().length() > 16 ? desInfo.getEndDate().substring(0, 16) : desInfo.getEndDate());
                setHideOrShowView(countTime, layoutCountTime, tvCountTime);
            } else if (adminType.equals("18")) {
                layoutChooseCase.setVisibility(View.VISIBLE);
                layoutExpenseType.setVisibility(View.VISIBLE);
                layoutSealType.setVisibility(View.VISIBLE);
                layoutSealCount.setVisibility(View.VISIBLE);
                tvExpenseTypedes.setText("用章类型");
                tvExpenseReason.setText("审批类型");
                layoutHappenTime.setVisibility(View.VISIBLE);
                tvHappenTimedes.setText("用章时间");
                // Without a type name, the type row is hidden and cleared, and the time and remark
                // labels switch to their fallback wording.
                if (StringUtil.isEmpty(desInfo.getCommonApplyTypeName())) {
                    layoutExpenseType.setVisibility(View.GONE);
                    tvExpenseType.setText(null);
                    tvHappenTimedes.setText("申请时间");
                    tvTitleRemarks.setText(getString(R.string.tv_remarks));
                } else {
                    layoutExpenseType.setVisibility(View.VISIBLE);
                    tvExpenseType.setText(desInfo.getCommonApplyTypeName());
                    tvTitleRemarks.setText("用章说明");
                }
                setHideOrShowView(desInfo.getApplyReason(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
                setHideOrShowView(desInfo.getRelatedCaseName(), layoutChooseCase, tvChooseCase);
                // The seal type row needs both the chapter type name and the apply type name. A
                // missing type name hides it even when a chapter type exists.
                if (!StringUtil.isEmpty(desInfo.getChapterTypeName()) && !StringUtil.isEmpty(desInfo.getCommonApplyTypeName())) {
                    layoutSealType.setVisibility(View.VISIBLE);
                    tvSealType.setText(desInfo.getChapterTypeName());
                } else {
                    layoutSealType.setVisibility(View.GONE);
                    tvSealType.setText(null);
                }
                setHideOrShowView(desInfo.getQuantity(), layoutSealCount, etSealCount);
                setHideOrShowView(happenTime, layoutHappenTime, tvHappenTime);
            } else if (adminType.equals("19")) {
                layoutChooseCase.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.GONE);
                tvExpenseReason.setText("付款事由");
                layoutHappenTime.setVisibility(View.VISIBLE);
                tvHappenTimedes.setText("付款时间");
                layoutPaymoney.setVisibility(View.VISIBLE);
                layoutPaymode.setVisibility(View.VISIBLE);
                layoutPayeename.setVisibility(View.VISIBLE);
                layoutBankaccount.setVisibility(View.VISIBLE);
                layoutBank.setVisibility(View.VISIBLE);
                layoutRemarks.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutPaymode, tvPaymode);
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(happenTime, layoutHappenTime, tvHappenTime);
                // For this type the payee, account and bank rows are filled from customerName,
                // bankCard and bankName instead of the payee fields.
                setHideOrShowView(desInfo.getCustomerName(), layoutPayeename, tvPayeename);
                setHideOrShowView(desInfo.getBankCard(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getBankName(), layoutBank, tvBank);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("20")) {
                tvExpenseReason.setText("用车事由");
                layoutStartTime.setVisibility(View.VISIBLE);
                layoutEndTime.setVisibility(View.VISIBLE);
                layoutCountTime.setVisibility(View.VISIBLE);
                tvCountTimedes.setText("用车时长");
                layoutAddress.setVisibility(View.VISIBLE);
                layoutCartype.setVisibility(View.VISIBLE);
                tvAddressdes.setText("目的地");
                setHideOrShowView(desInfo.getBusinessName(), layoutExpenseReason, etExpenseReason);
                tvStartTime.setText(StringUtil.isEmpty(desInfo.getStartDate()) ? "" : desInfo.getStartDate().length() > 16 ? desInfo.getStartDate().substring(0, 16) : desInfo.getStartDate());
                tvEndTime.setText(StringUtil.isEmpty(desInfo.getEndDate()) ? "" : desInfo.getEndDate().length() > 16 ? desInfo.getEndDate().substring(0, 16) : desInfo.getEndDate());
                setHideOrShowView(countTime, layoutCountTime, tvCountTime);
                setHideOrShowView(desInfo.getLocation(), layoutAddress, tvAddress);
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutCartype, tvCartype);
            } else if (adminType.equals("21")) {
                layoutExpenseReason.setVisibility(View.GONE);
                layoutCustomername.setVisibility(View.GONE);
                layoutPaymoney.setVisibility(View.VISIBLE);
                tvPaymoneydes.setText("发票金额");
                layoutPaymode.setVisibility(View.VISIBLE);
                tvPaymodedes.setText("发票类型");
                layoutDutynum.setVisibility(View.VISIBLE);
                layoutBank.setVisibility(View.VISIBLE);
                layoutBankaccount.setVisibility(View.VISIBLE);
                layoutInvoiceCompany.setVisibility(View.VISIBLE);
                // The happen-time row is reused for the title category and shown only when a
                // category name exists.
                if (!StringUtil.isEmpty(desInfo.getInvoiceTitleTypeName())) {
                    layoutHappenTime.setVisibility(View.VISIBLE);
                    tvHappenTimedes.setText("抬头类别");
                    tvHappenTime.setText(desInfo.getInvoiceTitleTypeName());
                }
                layoutAddress.setVisibility(View.VISIBLE);
                layoutContacts.setVisibility(View.GONE);
                layoutPhone.setVisibility(View.VISIBLE);
                layoutRemarks.setVisibility(View.VISIBLE);
                // Ticket status is shown unless the approval status is empty or "1". The pending
                // label is the fallback when no status name is given.
                if (!StringUtil.isEmpty(desInfo.getApprovalStatus()) && !desInfo.getApprovalStatus().equals("1")) {
                    layoutTicketStatus.setVisibility(View.VISIBLE);
                    tvTicketStatus.setText(StringUtil.isEmpty(desInfo.getInvoiceStatusName()) ? "待开票" : desInfo.getInvoiceStatusName());
                }
                if (!StringUtil.isEmpty(invoiceFileList)) {
                    invoiceFileAdapter = new FileListAdapter(this, 1, invoiceFileList);
                    lvTicketFile.setAdapter(invoiceFileAdapter);
                }
                if (!StringUtil.isEmpty(desInfo.getInvoicePreUserList())) {
                    layoutLawyer.setVisibility(View.VISIBLE);
                    lawyerList = desInfo.getInvoicePreUserList();
                    moveCaseAdapter = new LawyerAllocationAdapter(CompileDesActivity.this, 3, lawyerList);
                    lvLawyer.setAdapter(moveCaseAdapter);
                }
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutPaymode, tvPaymode);
                // The tax number label switches to the ID number label whenever invoiceTitleType
                // is non-empty.
                tvDutynumDes.setText(StringUtil.isEmpty(desInfo.getInvoiceTitleType()) ? "税号" : "身份证号");
                setHideOrShowView(desInfo.getTaxNumber(), layoutDutynum, tvDutynum);
                setHideOrShowView(desInfo.getBankCard(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getTitle(), layoutInvoiceCompany, tvInvoiceCompany);
                setHideOrShowView(desInfo.getOfficeName(), layoutFirmName, tvFirmName);
                setHideOrShowView(desInfo.getEmail(), layoutEmail, tvEmail);
                setHideOrShowView(desInfo.getInvoiceContent(), layoutTicketContent, tvTicketContent);
                // The client row shows only for invoices linked to a case. Otherwise it stays
                // hidden even if customerName has a value.
                if (!StringUtil.isEmpty(desInfo.getCaseId())) {
                    layoutCustomername.setVisibility(View.VISIBLE);
                    tvCustomernameDes.setText("委托人");
                    tvCustomername.setText(desInfo.getCustomerName());
                } else {
                    layoutCustomername.setVisibility(View.GONE);
                }
                setHideOrShowView(desInfo.getBankAddress(), layoutAddress, tvAddress);
                setHideOrShowView(desInfo.getContacts(), layoutContacts, tvContacts);
                if (!StringUtil.isEmpty(desInfo.getContactsPhone())) {
                    layoutPhone.setVisibility(View.VISIBLE);
                    // The phone number is wrapped in an HTML underline so that it looks tappable.
                    tvPhone.setText(StringUtil.isEmpty(desInfo.getContactsPhone()) ? "" : Html.fromHtml("<u>" + desInfo.getContactsPhone() + "</u>"));
                } else {
                    layoutPhone.setVisibility(View.GONE);
                }
                setHideOrShowView(desInfo.getBankName(), layoutBank, tvBank);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("24")) {
                layoutCompileAll.setVisibility(View.GONE);
                layoutMeetView.setVisibility(View.VISIBLE);
                // This type replaces the general container with the meeting view. The record's
                // file list is attached before setMeetUI so that the meeting UI gets the files
                // along with the record.
                meetingAppointmentRecord = desInfo.getMeetingAppointmentRecord();
                meetingAppointmentRecord.setFileList(desInfo.getFileList());
                setMeetUI();
            } else if (adminType.equals("23")) {
                layoutExpenseReason.setVisibility(View.GONE);
                tvPaymodedes.setText("文件类型");
                setHideOrShowView(desInfo.getCommonApplyTypeName(), layoutPaymode, tvPaymode);
            } else if (adminType.equals("26")) {
                // Only batch transfers are laid out here. Any other "26" record keeps the default
                // labels.
                if (desInfo.isBatchTransfer()) {
                    tvCompileresondes.setText("移交人");
                    tvCompilereson.setText(desInfo.getExitName());
                    tvCompileStarttimedes.setText("接管人");
                    tvCompileStarttime.setText(desInfo.getJoinName());
                    tvCompileResondesdes.setText("申请时间");
                    tvCompileResondes.setText(StringUtil.isEmpty(desInfo.getApplyTime()) ? "--" : DateUtil.strTimeToTime(desInfo.getApplyTime(), 2));
                    layoutApplyPerson.setVisibility(View.GONE);
                    layoutApplyTeam.setVisibility(View.GONE);
                    layoutCaseParty.setVisibility(View.VISIBLE);
                    tvOpparty.setText("移交案件申请");
                    TransferCaseAdapter adapter = new TransferCaseAdapter(CompileDesActivity.this, 0, desInfo.getTransferCaseList());
                    lvOpparty.setAdapter(adapter);
                    adapter.setSelectOnClickListener(new TransferCaseAdapter.SelectOnClickListener() {
                        @Override
                        public void onClick(int position, CaseFinancialBean caseFinancialBean, int flag) {
                            // Passes the case identifiers plus flowApprovalId and flowItemId, with
                            // type "26" and isCollectCase true. The remaining extras are sent as
                            // empty strings.
                            startActivity(new Intent(CompileDesActivity.this, NewCaseInfoActivity.class)
                                    .putExtra("from", "compileList_hideTab")
                                    .putExtra("caseId", caseFinancialBean.getCaseId()).putExtra("caseType", caseFinancialBean.getCaseType()).putExtra("caseClass", caseFinancialBean.getCaseClass()).putExtra("flowApprovalId", flowApprovalId).putExtra("flowItemId", flowItemId).putExtra("applyUser", "").putExtra("businessId", "").putExtra("approvalStatus", "").putExtra("type", "26").putExtra("pageTab", "").putExtra("caseStatus", "").putExtra("isCollectCase", true));
                        }
                    });
                }
            } else if (adminType.equals("30")) {
                layoutExpenseReason.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.VISIBLE);
                tvExpenseTypedes.setText("申请时间");
                lvTicket.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(desInfo.getAbolishReasonsName())) {
                    tvRefundReasonDes.setText("退款原因");
                    tvRefundReason.setText(desInfo.getAbolishReasonsName());
                    layoutAbolishReasons.setVisibility(View.VISIBLE);
                }
                setHideOrShowView(desInfo.getCustomerName(), layoutCustomername, tvCustomername);
                setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);
                tvPaymoneydes.setText("退款金额");
                setHideOrShowView(StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
                // A commonDate longer than 10 characters is cut to 16, giving the date plus hours
                // and minutes.
                tvExpenseType.setText(!StringUtil.isEmpty(desInfo.getCommonDate()) && desInfo.getCommonDate().length() > 10 ? desInfo.getCommonDate().substring(0, 16) : desInfo.getCommonDate());

                lvTicket.setVisibility(View.VISIBLE);
                // The list is cleared and the adapter recreated on every call, so the details can
                // be shown again without duplicate rows.
                moneyTicketList.clear();
                if (!StringUtil.isEmpty(desInfo.getBudgetList())) {
                    moneyTicketList.addAll(desInfo.getBudgetList());
                }
                moneyTicketAdapter = new MoneyTicketAdapter(CompileDesActivity.this, moneyTicketList, 2);
                lvTicket.setAdapter(moneyTicketAdapter);
            } else if (adminType.equals("35")) {
                layoutExpenseReason.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.VISIBLE);
                tvExpenseTypedes.setText("申请时间");
                tvCustomernameDes.setText("发票抬头");
                setHideOrShowView(desInfo.getBusinessName(), layoutCustomername, tvCustomername);

                tvExpenseType.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? "--" : DateUtil.strTimeToTime(desInfo.getCommonDate(), 3));
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
                if (!StringUtil.isEmpty(desInfo.getAbolishReasonsName())) {
                    tvRefundReasonDes.setText("退票原因");
                    tvRefundReason.setText(desInfo.getAbolishReasonsName());
                    layoutAbolishReasons.setVisibility(View.VISIBLE);
                }
                setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);

                lvTicket.setVisibility(View.VISIBLE);
                ticketList.clear();
                if (!StringUtil.isEmpty(desInfo.getCommonApplyInfoList())) {
                    ticketList.addAll(desInfo.getCommonApplyInfoList());
                }
                // The adapter mode is 2 when lawyer allocation is shown and -1 otherwise.
                // Add-lawyer opens the lawyer list in view mode for that ticket.
                returnTicketAdapter = new ReturnTicketAdapter(CompileDesActivity.this, ticketList, showLawyerAllocation ? 2 : -1);
                lvTicket.setAdapter(returnTicketAdapter);
                returnTicketAdapter.setOnAddOrDeleteListener(new ReturnTicketAdapter.OnAddOrDeleteListener() {
                    @Override
                    public void onDelete(int pos, CommonApplyBean commonApplyBean) {
                    }

                    @Override
                    public void onBundleCase(int pos, CommonApplyBean commonApplyBean) {

                    }

                    @Override
                    public void onAddLawyer(int pos, CommonApplyBean commonApplyBean) {
                        startActivity(new Intent(CompileDesActivity.this, LawyerAllocationListActivity.class).putExtra("pageFrom", "seeLawyerList").putExtra("commonApplyBean", commonApplyBean));
                    }
                });
            } else if (adminType.equals("cost_invoice")) {
                //费用发票申请
                layoutCompileuser.setVisibility(View.GONE);
                layoutExpenseReason.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.GONE);
                layoutFilelist.setVisibility(View.GONE);
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                if (WorkPromissionUtil.isWorkPromis(this, "026db6e0-5ca5-11f0-b68f-0242ac110002")) {
                    layoutPayeename.setVisibility(View.VISIBLE);
                    tvBankaccountDes.setText("收款账号");
                    layoutBankaccount.setVisibility(View.VISIBLE);
                    layoutBank.setVisibility(View.VISIBLE);
                    setHideOrShowView(desInfo.getPayee(), layoutPayeename, tvPayeename);
                    setHideOrShowView(desInfo.getPayAccountNumber(), layoutBankaccount, tvBankaccount);
                    setHideOrShowView(desInfo.getPayBank(), layoutBank, tvBank);
                }
                if (haveAllMoney) {
                    layoutAmount.setVisibility(View.VISIBLE);
                    tvAmount.setText("\u00a5 " + StringUtil.getFormatMoney(applyAmount + ""));
                    if (!StringUtil.isEmpty(MoneyUtil.toChinese(applyAmount)) && applyAmount > 0) {
                        tvChineseAmount.setVisibility(View.VISIBLE);
                        tvChineseAmount.setText(MoneyUtil.toChinese(applyAmount));
                    }
                } else {
                    layoutAmount.setVisibility(View.GONE);
                }
                // In this branch adminType is always "cost_invoice", so whether fileInfoList is
                // empty is the only thing that decides if the file list shows.
                if (!(StringUtil.isEmpty(fileInfoList) || adminType.equals("save_claim"))) {
                    layoutFilelist.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(desInfo.getApplyUserName())) {
                    layoutApplyPerson.setVisibility(View.VISIBLE);
                    tvApplyPersonValue.setText(desInfo.getApplyUserName());
                }
                if (!StringUtil.isEmpty(desInfo.getAssignTeamName())) {
                    layoutApplyTeam.setVisibility(View.VISIBLE);
                    tvApplyTeamValue.setText(desInfo.getAssignTeamName());
                }
                if (!StringUtil.isEmpty(desInfo.getCostInvoiceList())) {
                    // The counters and compileTicketList are reset before counting, so opening the
                    // details again rebuilds the totals instead of adding to them.
                    ticketAllCount = 0;
                    ticketTrueCount = 0;
                    ticketErrorCount = 0;
                    ticketDoCount = 0;
                    lvTicket.setVisibility(View.VISIBLE);
                    compileTicketList.clear();
                    for (int i = 0; i < desInfo.getCostInvoiceList().size(); i++) {
                        for (int j = 0; j < desInfo.getCostInvoiceList().get(i).getList().size(); j++) {
                            // A ticket is counted and listed only when the current user is the
                            // applicant, or when its isAbolish is non-null and non-zero. Other
                            // users therefore never see tickets whose isAbolish is null or 0.
                            if (desInfo.getApplyUser().equals(H5Util.getCurUserId()) || (desInfo.getCostInvoiceList().get(i).getList().get(j).getIsAbolish() != null && desInfo.getCostInvoiceList().get(i).getList().get(j).getIsAbolish() != 0)) {
                                ticketAllCount++;
                                // Each listed ticket falls in exactly one bucket, so the three
                                // bucket counters always add up to ticketAllCount. Status "1"
                                // counts as in progress. Otherwise, a non-empty remark, a missing
                                // commonApplyInfo, or an isReal that is null or false counts as an
                                // error. Only the remaining tickets count as recognised.
                                if (!StringUtil.isEmpty(desInfo.getCostInvoiceList().get(i).getList().get(j).getStatus()) && desInfo.getCostInvoiceList().get(i).getList().get(j).getStatus().equals("1")) {
                                    ticketDoCount++;
                                } else if (!StringUtil.isEmpty(desInfo.getCostInvoiceList().get(i).getList().get(j).getRemark()) || (desInfo.getCostInvoiceList().get(i).getList().get(j).getCommonApplyInfo() == null || desInfo.getCostInvoiceList().get(i).getList().get(j).getCommonApplyInfo().getIsReal() == null || !desInfo.getCostInvoiceList().get(i).getList().get(j).getCommonApplyInfo().getIsReal())) {
                                    ticketErrorCount++;
                                } else {
                                    ticketTrueCount++;
                                }
                                // Copies the group's catalogAmount, invoiceContent and amount onto
                                // every ticket in it, so later steps can read group data from a
                                // single ticket. systemReturn is derived from isAbolish == 0
                                // before the next step may overwrite isAbolish, so these two steps
                                // must keep this order.
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setOldCatalogAmount(desInfo.getCostInvoiceList().get(i).getCatalogAmount());
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setCatalogAmount(desInfo.getCostInvoiceList().get(i).getCatalogAmount());
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setInvoiceContent(desInfo.getCostInvoiceList().get(i).getInvoiceContent());
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setSystemReturn(desInfo.getCostInvoiceList().get(i).getList().get(j).getIsAbolish() == 0);
                                // For anyone other than the applicant, each shown ticket's
                                // isAbolish is reset to 0, so their selection always starts empty.
                                // The earlier value survives only in systemReturn.
                                if (!desInfo.getApplyUser().equals(H5Util.getCurUserId())) {
                                    desInfo.getCostInvoiceList().get(i).getList().get(j).setIsAbolish(0);
                                }
                                desInfo.getCostInvoiceList().get(i).getList().get(j).setAllAmount(desInfo.getCostInvoiceList().get(i).getAmount());
                                compileTicketList.add(desInfo.getCostInvoiceList().get(i).getList().get(j));
                            }
                        }
                    }
                    // Assigns group levels by walking the list in order. The first ticket gets
                    // level 1, and each ticket whose invoiceContent differs from the one just
                    // before it gets the previous level plus one. Contents A, A, B, A give levels
                    // 1, 1, 2, 3. Only consecutive runs share a level, so the order the tickets
                    // were added in decides the grouping.
                    if (!StringUtil.isEmpty(compileTicketList)) {
                        compileTicketList.get(0).setLevel(1);
                        if (compileTicketList.size() > 1) {
                            for (int i = 1; i < compileTicketList.size(); i++) {
                                if (compileTicketList.get(i).getInvoiceContent().equals(compileTicketList.get(i - 1).getInvoiceContent())) {
                                    compileTicketList.get(i).setLevel(compileTicketList.get(i - 1).getLevel());
                                } else {
                                    compileTicketList.get(i).setLevel(compileTicketList.get(i - 1).getLevel() + 1);
                                }
                            }
                        }
                    }
                    // The upload and recognition summary appears only when a subtype name exists
                    // and it is not the paper-invoice value.
                    if (!StringUtil.isEmpty(desInfo.getSubTypeName()) && !desInfo.getSubTypeName().equals("纸质发票")) {
                        layoutTicket.setVisibility(View.VISIBLE);
                        tvUploadCount.setText("已上传" + ticketAllCount + "张");
                        tvTicketTrue.setText("识别正常" + ticketTrueCount + "张");
                        tvTicketError.setText("识别异常" + ticketErrorCount + "张");
                        tvTicketDoing.setText("识别中" + ticketDoCount + "张");
                    }
                    LogUtil.longLog("tljcompileTicket", "compileTicketList: " + new Gson().toJson(compileTicketList));
                    // The adapter mode is 0 when commonApplyType is empty or "1", and 1 otherwise.
                    // The last argument allows editing only when the approval status is empty or
                    // "1" and type is "1". Any other status gives false.
                    compileTicketViewAdapter = new CompileTicketViewAdapter(CompileDesActivity.this, StringUtil.isEmpty(desInfo.getCommonApplyType()) || desInfo.getCommonApplyType().equals("1") ? 0 : 1, compileTicketList, StringUtil.isEmpty(desInfo.getApprovalStatus()) || desInfo.getApprovalStatus().equals("1") ? type.equals("1") : false);
                    lvTicket.setAdapter(compileTicketViewAdapter);
                    compileTicketViewAdapter.setOnCheckAmountClickListener(new CompileTicketViewAdapter.OnCheckAmountClickListener() {
                        @Override
                        public void onTicketEditClickListener(int pos, CommonApplyBean commonApplyBean) {
                            // ticketPos and invoiceContent are kept so the result of request 1201
                            // can be applied to the right ticket. categoryTicketList is rebuilt
                            // from every ticket's content, duplicates included, before the edit
                            // screen opens.
                            ticketPos = pos;
                            invoiceContent = commonApplyBean.getInvoiceContent();
                            categoryTicketList.clear();
                            for (int i = 0; i < compileTicketList.size(); i++) {
                                categoryTicketList.add(compileTicketList.get(i).getInvoiceContent());
                            }
                            startActivityForResult(new Intent(CompileDesActivity.this, TicketUpdateActivity.class).putExtra("commonApplyType", desInfo.getCommonApplyType()).putExtra("haveTicketType", haveTicketType).putExtra("commonApplyBean", commonApplyBean).putStringArrayListExtra("categoryTicketList", categoryTicketList), 1201);
                        }

                        @Override
                        public void onCheckAmountClickListener(int pos, int pos2, CommonApplyBean commonApplyBean, boolean isAbolish, Double costTicketAmount, int flag) {
                            isResetFlag = true;
                            // flag 1 toggles a single ticket. It becomes chosen when isAbolish was
                            // false, and chosen maps to isAbolish 2, unchosen to 0.
                            if (flag == 1) {
                                compileTicketList.get(pos).setChoose(!isAbolish);
                                compileTicketList.get(pos).setIsAbolish(compileTicketList.get(pos).isChoose() ? 2 : 0);
                                int abolishCount = 0;
                                for (CommonApplyBean bean : compileTicketList) {
                                    if (bean.getInvoiceContent().equals(compileTicketList.get(pos).getInvoiceContent())) {
                                        abolishCount++;
                                    }
                                }
                                // When this ticket is the only one with its invoiceContent, the
                                // group's select-all state must follow it. Otherwise the group
                                // checkbox would disagree with its only member.
                                if (abolishCount == 1) {
                                    compileTicketList.get(pos).setAllChoose(compileTicketList.get(pos).isChoose());
                                }
                            } else {
                                // Any other flag toggles the whole level pos2. Every ticket there
                                // takes the inverse of the clicked ticket's allChoose, so mixed
                                // states inside the level are overwritten.
                                boolean isChooseAll = !commonApplyBean.isAllChoose();
                                for (int i = 0; i < compileTicketList.size(); i++) {
                                    if (compileTicketList.get(i).getLevel() == pos2) {
                                        compileTicketList.get(i).setChoose(isChooseAll);
                                        compileTicketList.get(i).setIsAbolish(isChooseAll ? 2 : 0);
                                        compileTicketList.get(i).setAllChoose(isChooseAll);
                                    }
                                }
                            }
                            // Recomputed from scratch after every toggle. extraJsonList and
                            // chooseCountInvoice cover tickets with isAbolish 2 at every level,
                            // while chooseMoney sums only chosen tickets at level pos2, with a
                            // null amount counted as 0. Chosen amounts of 100 and 50 at level 2
                            // give 150.
                            chooseCountInvoice = 0;
                            extraJsonList.clear();
                            double chooseMoney = 0.0;
                            for (CommonApplyBean bean : compileTicketList) {
                                if (bean.getIsAbolish() == 2) {
                                    extraJsonList.add(bean.getApplyId());
                                    chooseCountInvoice++;
                                }
                                if (bean.getLevel() == pos2 && bean.isChoose()) {
                                    chooseMoney += bean.getAmount() != null ? bean.getAmount() : 0;
                                }
                            }
                            // The confirm button shows the number of tickets marked 2 across all
                            // levels and is hidden when that number is 0.
                            if (chooseCountInvoice > 0) {
                                tvSave.setVisibility(View.VISIBLE);
                                tvSave.setText("确认" + "(" + chooseCountInvoice + ")");
                            } else {
                                tvSave.setVisibility(View.GONE);
                            }
                            // Writes the level total into chooseMoney and catalogAmount of every
                            // ticket at level pos2, chosen or not, so the whole group shows one
                            // figure.
                            for (CommonApplyBean bean : compileTicketList) {
                                if (bean.getLevel() == pos2) {
                                    bean.setChooseMoney(chooseMoney);
                                    bean.setCatalogAmount(chooseMoney);
                                }
                            }
                            compileTicketViewAdapter.setData(compileTicketList);
                        }
                    });
                }
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("lawyer_transfer")) {
                //律师转账
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                layoutExpenseType.setVisibility(View.VISIBLE);
                tvExpenseTypedes.setText("申请时间");
                tvExpenseType.setText(StringUtil.isEmpty(desInfo.getApplyTime()) ? "--" : DateUtil.strTimeToTime(desInfo.getApplyTime(), 3));

                layoutExpenseReason.setVisibility(View.VISIBLE);
                tvExpenseReason.setText("转出律师");
                etExpenseReason.setText(desInfo.getLawyerTransferRecordInfo().getTransferorName());

                tvPaymodedes.setText("转入律师");
                setHideOrShowView(desInfo.getLawyerTransferRecordInfo().getTransfereeName(), layoutPaymode, tvPaymode);
                // The transfer type row needs both a subtype name and
                // ConstantUtils.haveTransferAccounts.
                if (!StringUtil.isEmpty(desInfo.getSubTypeName()) && ConstantUtils.haveTransferAccounts) {
                    tvRefundReasonDes.setText("转账类型");
                    tvRefundReason.setText(desInfo.getSubTypeName());
                    layoutAbolishReasons.setVisibility(View.VISIBLE);
                }
                tvPaymoneydes.setText("金额");
                // The amount is formatted with a currency-sign prefix, and the text falls back to
                // a currency sign and 0 when the amount string is empty.
                setHideOrShowView(StringUtil.isEmpty(desInfo.getLawyerTransferRecordInfo().getAmount() + "") ? "\u00a5 0" : "\u00a5 " + StringUtil.getFormatMoney(desInfo.getLawyerTransferRecordInfo().getAmount() + ""), layoutPaymoney, tvPaymoney);
                if (!StringUtil.isEmpty(MoneyUtil.toChinese(desInfo.getLawyerTransferRecordInfo().getAmount() + "")) && desInfo.getLawyerTransferRecordInfo().getAmount() > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(desInfo.getLawyerTransferRecordInfo().getAmount() + ""));
                }

                // The tax rate reuses the happen-time row, gets a "%" suffix, and is skipped
                // entirely when ConstantUtils.hideTransferTax is set.
                if (!ConstantUtils.hideTransferTax) {
                    tvHappenTimedes.setText("税率");
                    setHideOrShowView(StringUtil.isEmpty(desInfo.getLawyerTransferRecordInfo().getTaxRate() + "") ? "0" : StringUtil.getFormatMoney(desInfo.getLawyerTransferRecordInfo().getTaxRate() + "") + "%", layoutHappenTime, tvHappenTime);
                }
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("37")) {
                tvExpenseTypedes.setText("招标单位");
                tvExpenseReason.setText("招标名称");
                // The label of the mode row depends on
                // ConstantUtils.inviteTenderCompileChooseFlag.
                tvPaymodedes.setText(ConstantUtils.inviteTenderCompileChooseFlag ? "主办部门" : "投标单位");
                tvPaymoneydes.setText("投标人");
                tvHappenTimedes.setText("招标时间");
                tvCountTimedes.setText("登记日期");
                tvPayeenamedes.setText("招标编号");
                tvAddressdes.setText("截止日期");
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);

                setHideOrShowView(desInfo.getInviteTendersInfo().getInviteUnit(), layoutExpenseType, tvExpenseType);
                setHideOrShowView(desInfo.getInviteTendersInfo().getContext(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getInviteTendersInfo().getTendersUnitName(), layoutPaymode, tvPaymode);
                setHideOrShowView(desInfo.getInviteTendersInfo().getTendererName(), layoutPaymoney, tvPaymoney);
                setHideOrShowView(DateUtil.strTimeToTime(desInfo.getInviteTendersInfo().getInviteDate(), 3), layoutHappenTime, tvHappenTime);
                setHideOrShowView(DateUtil.strTimeToTime(desInfo.getInviteTendersInfo().getEntryDate(), 3), layoutCountTime, tvCountTime);
                setHideOrShowView(desInfo.getInviteTendersInfo().getInviteNo(), layoutPayeename, tvPayeename);
                setHideOrShowView(DateUtil.strTimeToTime(desInfo.getInviteTendersInfo().getInviteEndDate(), 3), layoutAddress, tvAddress);
                setHideOrShowView(desInfo.getInviteTendersInfo().getRemark(), layoutRemarks, tvRemarks);
                // The party list shows only when non-empty. Otherwise it stays hidden from the
                // reset at the top.
                partyBeanList = desInfo.getInviteTendersInfo().getCasePartyList();
                if (!StringUtil.isEmpty(partyBeanList)) {
                    layoutCaseParty.setVisibility(View.VISIBLE);
                    partyAdapter.setData(partyBeanList);
                }
            } else if (adminType.equals("41")) {
                tvExpenseReason.setText("楼层");
                setHideOrShowView(desInfo.getUserWorkInfoEntity().getFloorName(), layoutExpenseReason, etExpenseReason);
                tvWorksetWorkcode.setText("工位编码：" + (StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getWorkCode()) ? "--" : desInfo.getUserWorkInfoEntity().getWorkCode()));
                // A null area shows "--". Otherwise trailing zeros are removed and the
                // square-metre sign is appended.
                tvWorksetArea.setText("面积：" + (desInfo.getUserWorkInfoEntity().getArea() == null ? "--" : StringUtil.removeLastZero(desInfo.getUserWorkInfoEntity().getArea()) + "\u33a1"));
                tvWorksetRegion.setText("区域：" + (StringUtil.isEmpty(desInfo.getUserWorkInfoEntity().getRegion()) ? "--" : desInfo.getUserWorkInfoEntity().getRegion()));
                tvWorksetCoefficient.setText("系数：" + ((desInfo.getUserWorkInfoEntity().getCoefficient() == null) ? "--" : StringUtil.removeLastZero(desInfo.getUserWorkInfoEntity().getCoefficient())));
                layoutWorksetInfo.setVisibility(View.VISIBLE);
                layoutStartTime.setVisibility(View.VISIBLE);
                layoutEndTime.setVisibility(View.VISIBLE);
                // This type cuts start and end dates to 10 characters, the date only, unlike the
                // 16-character cut used elsewhere.
                tvStartTime.setText(StringUtil.isEmpty(desInfo.getStartDate()) ? "" : desInfo.getStartDate().length() > 10 ? desInfo.getStartDate().substring(0, 10) : desInfo.getStartDate());
                tvEndTime.setText(StringUtil.isEmpty(desInfo.getEndDate()) ? "" : desInfo.getEndDate().length() > 10 ? desInfo.getEndDate().substring(0, 10) : desInfo.getEndDate());
                layoutRemarks.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("51")) {
                // Only the first entry of commonApplyList is used. When the list is empty, only
                // the date and remark rows are filled.
                if (!StringUtil.isEmpty(desInfo.getCommonApplyList())) {
                    tvExpenseTypedes.setText("收益支取类型");
                    tvExpenseReason.setText("申请编号");
                    tvPaymodedes.setText("申请支取金额");
                    setHideOrShowView(desInfo.getCommonApplyList().get(0).getTypeName(), layoutExpenseType, tvExpenseType);
                    setHideOrShowView(desInfo.getCommonApplyList().get(0).getSerialNumber(), layoutExpenseReason, etExpenseReason);
                    originalAmount = desInfo.getCommonApplyList().get(0).getOriginalAmount();
                    amount = desInfo.getCommonApplyList().get(0).getAmount();
                    tvApprovedAmount.setText(amount + "");
                    tvApprovedAmountValue.setText(amount + "");
                    setHideOrShowView(StringUtil.removeLastZero(originalAmount) + " 元", layoutPaymode, tvPaymode);
                    // The difference row shows originalAmount minus the approved amount.
                    tvDifferenceAmount.setText(StringUtil.doubleDifference(originalAmount, amount) + " 元");
                    if (desInfo.getCommonApplyList().get(0).getUserLedgerInfo() != null) {
                        // Type "1" shows the ledger balance from the exceed amounts. Any other
                        // type uses withdrawable minus withdrawing.
                        if (!StringUtil.isEmpty(desInfo.getCommonApplyList().get(0).getType()) && desInfo.getCommonApplyList().get(0).getType().equals("1")) {
                            tvPaymoneydes.setText("小时台账");
                            setHideOrShowView(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getUserName() + "--" + desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear() + "--" + StringUtil.doubleDifference(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawableAmount(), desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getExceedDrawingAmount()), layoutPaymoney, tvPaymoney);
                        } else {
                            tvPaymoneydes.setText("个人台账");
                            setHideOrShowView(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getUserName() + "--" + desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear() + "--" + StringUtil.doubleDifference(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawableAmount(), desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawingAmount()), layoutPaymoney, tvPaymoney);

                        }
                        tvHappenTimedes.setText("台账编号");
                        tvCountTimedes.setText("可支取金额");
                        tvPayeenamedes.setText("支取台账年度");
                        setHideOrShowView(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getLedgerNo(), layoutHappenTime, tvHappenTime);
                        // The withdrawable row always uses withdrawable minus withdrawing,
                        // whatever the ledger type.
                        setHideOrShowView(StringUtil.doubleDifference(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawableAmount(), desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getWithdrawingAmount()) + " 元", layoutCountTime, tvCountTime);
                        setHideOrShowView(desInfo.getCommonApplyList().get(0).getUserLedgerInfo().getYear(), layoutPayeename, tvPayeename);
                    }
                }
                tvAddressdes.setText("申请日期");
                // An empty commonDate falls back to DateUtil.getData() instead of leaving the row
                // empty.
                setHideOrShowView(StringUtil.isEmpty(desInfo.getCommonDate()) ? DateUtil.getData() : (DateUtil.strTimeToTime(desInfo.getCommonDate(), 3)), layoutAddress, tvAddress);
                layoutRemarks.setVisibility(View.VISIBLE);
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("54")) {
                //离职事由
                tvCompileresondes.setText("离职原因");
                tvCompilereson.setText(desInfo.getApplyReason());
                tvCompileStarttimedes.setText("离职时间");
                tvCompileStarttime.setText(StringUtil.isEmpty(desInfo.getCommonDate()) ? "--" : DateUtil.strTimeToTime(desInfo.getCommonDate(), 3));
                tvCompileResondesdes.setText("离职去向");
                tvCompileResondes.setText(desInfo.getRemark());
            } else if (adminType.equals("charge_apply")) {
                layoutExpenseReason.setVisibility(View.GONE);
                tvPaymodedes.setText("收款类型");
                tvPaymoneydes.setText("收款金额");
                tvHappenTimedes.setText("应收日期");
                tvCountTimedes.setText("客户名称");
                layoutPayeename.setVisibility(View.VISIBLE);
                tvPayeenamedes.setText("收款律师");
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                setHideOrShowView(desInfo.getSubTypeName(), layoutPaymode, tvPaymode);
                setHideOrShowView("\u00a5 " + StringUtil.getFormatMoney(applyAmount), layoutPaymoney, tvPaymoney);
                // Unlike the other types, this checks only that the amount is positive before
                // showing the Chinese amount. It does not check that the conversion is non-empty.
                if (applyAmount > 0) {
                    tvChineseMoney.setVisibility(View.VISIBLE);
                    tvChineseMoney.setText(MoneyUtil.toChinese(applyAmount));
                }
                setHideOrShowView(StringUtil.isEmpty(desInfo.getApplyTime()) ? "--" : DateUtil.strTimeToTime(desInfo.getApplyTime(), 3), layoutHappenTime, tvHappenTime);
                setHideOrShowView(desInfo.getCustomerName(), layoutCountTime, tvCountTime);//客户
                setHideOrShowView(desInfo.getLawyerName(), layoutPayeename, tvPayeename);//律师
                setHideOrShowView(desInfo.getRemark(), layoutRemarks, tvRemarks);
            } else if (adminType.equals("save_doc")) {
                tvExpenseReason.setText("价格");
                tvPaymodedes.setText("申请人");
                tvPaymoneydes.setText("申请部门");
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                setHideOrShowView(desInfo.getRemark(), layoutExpenseReason, etExpenseReason);
                setHideOrShowView(desInfo.getApplyUserName(), layoutPaymode, tvPaymode);
                setHideOrShowView(desInfo.getAssignTeamName(), layoutPaymoney, tvPaymoney);
            } else if (adminType.equals("save_news")) {
                layoutExpenseReason.setVisibility(View.GONE);
                tvPaymodedes.setText("申请人");
                tvPaymoneydes.setText("申请部门");
                tvHappenTimedes.setText("视频标题");
                tvCountTimedes.setText("视频简介");
                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                setHideOrShowView(desInfo.getApplyUserName(), layoutPaymode, tvPaymode);
                setHideOrShowView(desInfo.getAssignTeamName(), layoutPaymoney, tvPaymoney);
            } else if (adminType.equals("50")) {
                tvCompileresondes.setText("申请年月");
                tvCompilereson.setText(desInfo.getCaseAllotInfoEntity() == null ? "--" : StringUtil.isEmpty(desInfo.getCaseAllotInfoEntity().getAllotDate()) ? "--" : desInfo.getCaseAllotInfoEntity().getAllotDate());
                tvCompileStarttimedes.setText("申请金额");
                tvCompileStarttime.setText(desInfo.getCaseAllotInfoEntity() == null ? "--" : StringUtil.isEmpty(desInfo.getCaseAllotInfoEntity().getAllotAmount()) ? "--" : StringUtil.removeLastZero(desInfo.getCaseAllotInfoEntity().getAllotAmount()) + "元");
                tvCompileResondesdes.setText("备注");
                tvCompileResondes.setText(StringUtil.isEmpty(desInfo.getRemark()) ? "" : desInfo.getRemark());

                layoutApplyPerson.setVisibility(View.GONE);
                layoutApplyTeam.setVisibility(View.GONE);
                // Builds one line per allocation, joined by "\n". Two entries give two lines, each
                // with the lawyer name followed by the amount with trailing zeros removed.
                strCaseUserAllotInfoEntity = "";
                if (!StringUtil.isEmpty(desInfo.getCaseUserAllotInfoEntityList())) {
                    layoutRemark.setVisibility(View.VISIBLE);
                    tvTitleRemark.setText("分配详情");
                    for (int j = 0; j < desInfo.getCaseUserAllotInfoEntityList().size(); j++) {
                        if (j == 0) {
                            strCaseUserAllotInfoEntity = "此案分配给律师 " + desInfo.getCaseUserAllotInfoEntityList().get(j).getUserName() + StringUtil.removeLastZero(desInfo.getCaseUserAllotInfoEntityList().get(j).getAmount()) + "元";
                        } else {
                            strCaseUserAllotInfoEntity = strCaseUserAllotInfoEntity + "\n" + "此案分配给律师 " + desInfo.getCaseUserAllotInfoEntityList().get(j).getUserName() + StringUtil.removeLastZero(desInfo.getCaseUserAllotInfoEntityList().get(j).getAmount()) + "元";
                        }
                    }
                    tvRemark.setText(strCaseUserAllotInfoEntity);
                }
            } else if (adminType.equals("log_transfer")) {
                //计时划转
                tvCompileresondes.setText("计时律师");
                tvCompilereson.setText(desInfo.getLogTransferInfo() == null ? "" : StringUtil.isEmpty(desInfo.getLogTransferInfo().getUserName()) ? "" : desInfo.getLogTransferInfo().getUserName());
                tvCompileStarttimedes.setText("督导合伙人");
                tvCompileStarttime.setText(desInfo.getLogTransferInfo() == null ? "" : StringUtil.isEmpty(desInfo.getLogTransferInfo().getSupervisionUserName()) ? "" : desInfo.getLogTransferInfo().getSupervisionUserName());
                tvCompileResondesdes.setText("划转人");
                tvCompileResondes.setText(desInfo.getLogTransferInfo() == null ? "" : StringUtil.isEmpty(desInfo.getLogTransferInfo().getTransferUserName()) ? "" : desInfo.getLogTransferInfo().getTransferUserName());
                layoutTicketStatus.setVisibility(View.VISIBLE);
                tvTicketStatusDes.setText("划转总金额");
                tvTicketStatus.setText(desInfo.getLogTransferInfo() == null ? "" : desInfo.getLogTransferInfo().getAmount() == null ? "" : StringUtil.removeLastZero(desInfo.getLogTransferInfo().getAmount()) + "元");
                layoutRemark.setVisibility(View.VISIBLE);
                tvTitleRemark.setText("划转年月");
                tvRemark.setText(desInfo.getLogTransferInfo() == null ? "" : StringUtil.isEmpty(desInfo.getLogTransferInfo().getTransferDate()) ? "" : desInfo.getLogTransferInfo().getTransferDate());

                // Time-transfer items are appended to logTransferItemList and the adapter is
                // handed the whole list.
                layoutTransfer.setVisibility(View.VISIBLE);
                logTransferItemList.addAll(desInfo.getLogTransferInfo().getLogTransferItemList());
                transferBindCaseAdapter.setDataList(logTransferItemList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
