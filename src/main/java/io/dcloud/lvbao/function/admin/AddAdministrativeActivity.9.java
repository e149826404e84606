package io.dcloud.lvbao.function.admin;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.compile.CompileTickListAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyInfo;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LedgerBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.NumUtil;
import io.dcloud.lvbao.utils.StringUtil;
import java.util.ArrayList;
import java.util.List;

public class AddAdministrativeActivity extends BaseActivity {
    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;
    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_accountname)
    TextView tvAccountname;
    @BindView(R.id.et_meetaddress)
    EditText etMeetAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.et_paymoney)
    EditText etPaymoney;
    @BindView(R.id.et_allmoney)
    EditText etAllmoney;
    @BindView(R.id.et_bankaccounts)
    EditText etBankaccounts;
    @BindView(R.id.tv_paymode)
    TextView tvPaymode;
    @BindView(R.id.et_banks)
    EditText etBanks;
    @BindView(R.id.et_accountname)
    EditText etAccountname;
    @BindView(R.id.tv_openticket_time)
    TextView tvOpenticketTime;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;
    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;
    @BindView(R.id.ry_eapply)
    MyRecyclerView ryEapply;
    @BindView(R.id.et_payeename)
    EditText etPayeename;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.tv_ticket_content)
    TextView tvTicketContent;

    @BindView(R.id.tv_ledger_bill_year)
    TextView tvLedgerBillYear;
    @BindView(R.id.et_withdrawal_apply_money)
    EditText etWithdrawalApplyMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.tv_seal_time)
    TextView tvSealTime;

    @BindView(R.id.et_seal_count)
    EditText etSealCount;

    String imageWaterUrl;
    boolean isAddImageMark;

    String caseId = "", caseName = "";

    String timeCount;
    String typeId = "", typeName = "", applyReasonKey = "", subType = "";
    List<CompileBean> compileBeanList = new ArrayList<>();
    List<CommonApplyBean> contractList = new ArrayList<>();

    AdminDataReq adminDataReq = null;
    /**
     * Item position used by the partial refresh in updateTickData.
     */
    int fileItemTag = 0;
    List<FileListBean> fileList = new ArrayList<>();
    String userIdStr = null;
    /**
     * Running total of item amounts, kept in step with etAllmoney by removeItemData.
     */
    double allAmount = 0;
    String customerId = "";
    ArrayList<String> caseIdList = new ArrayList<>();
    /**
     * Starts true, so a seal request sends a quantity unless this is switched off.
     */
    private boolean isChapter = true;
    //费用种类
    String expenseCategory = "2", firmId = null;
    boolean hasInvoice = false;
    //发票类型
    String invoiceType = "";
    boolean isHasCash = false;
    //盖章的Key
    String chapterType = "";
    //是否是自动签
    Boolean isAutoSign = false;
    List<String> flowNameList = new ArrayList<>();
    List<String> flowIdList = new ArrayList<>();
    List<LawyerListBean> lawyerList = new ArrayList<>();
    String chooseTeamId = null;
    //抬头和客户是否不同
    boolean titleCustomerDifferent = false;
    boolean isConflict = true;
    List<AddCasePartyBean> partyList = new ArrayList<>();
    String floor = null, workSetId = null, relatedCaseBizType = "1", tenderId = null;

    List<ApprovalPojoBean> chooseApprovalPojoList = new ArrayList<>();

    List<String> relatedFlowApprovalIdList = new ArrayList<>();

    String applyId = "";

    /**
     * Builds a fresh request on every call and stores it in adminDataReq. Empty text fields become
     * null rather than empty strings. The approval flow is attached only when flag is 1.
     */
    public AdminDataReq setAdminData(int flag) {
        adminDataReq = new AdminDataReq();
        adminDataReq.setParentId(applyId);
        // For subType "18" the selected flow ids and names are each sent comma-joined, e.g.
        // ["a","b"] becomes "a,b"; every other type sends the single typeId and typeName.
        final String typeIdHr = subType.equals("18") ? StringUtil.join(flowIdList, ",") : typeId;
        adminDataReq.setType(typeIdHr);
        final String typeNameHr = subType.equals("18") ? StringUtil.join(flowNameList, ",") : typeName;
        adminDataReq.setTypeName(typeNameHr);
        // typeOne is sent only when bank info is required and the expense category is "3".
        if (bankInfoMustFlag && expenseCategory.equals("3")) {
            adminDataReq.setTypeOne(typeId);
        }
        adminDataReq.setCompanyId(H5Util.getCompanyId());
        adminDataReq.setAssignTeam(chooseTeamId);
        // With no chosen user, both useUser and userId fall back to the current user, so the two
        // always match.
        adminDataReq.setUseUser(StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr);
        adminDataReq.setUserId(StringUtil.isEmpty(userIdStr) ? H5Util.getCurUserId() : userIdStr);
        adminDataReq.setApplyType(subType);
        adminDataReq.setApplyReason(etExpenseReason.getText().toString());
        adminDataReq.setDetailList(contractList);
        adminDataReq.setCommonDate(TextUtils.isEmpty(tvHappenTime.getText()) ? null : DateUtil.strTimeToTime(tvHappenTime.getText().toString(), 1));
        adminDataReq.setFileInfoList(fileList);
        CommonApplyInfo commonApplyInfo = new CommonApplyInfo();
        commonApplyInfo.setBankCard(TextUtils.isEmpty(etBankaccount.getText()) ? null : etBankaccount.getText().toString());
        commonApplyInfo.setBankName(TextUtils.isEmpty(etBank.getText()) ? null : etBank.getText().toString());
        commonApplyInfo.setBankAddress(TextUtils.isEmpty(etAddress.getText()) ? null : etAddress.getText().toString());
        commonApplyInfo.setContacts(TextUtils.isEmpty(etContacts.getText()) ? null : etContacts.getText().toString());
        commonApplyInfo.setContactsPhone(TextUtils.isEmpty(etPhone.getText()) ? null : etPhone.getText().toString());
        // Spaces are stripped from the tax number, e.g. "91 33 0" becomes "91330".
        commonApplyInfo.setTaxNumber(TextUtils.isEmpty(etDutynum.getText()) ? null : etDutynum.getText().toString().replaceAll(" +", "").replace(" ", ""));
        commonApplyInfo.setTitle(TextUtils.isEmpty(etInvoiceCompany.getText()) ? null : etInvoiceCompany.getText().toString());


        commonApplyInfo.setTitleCustomerDifferent(titleCustomerDifferent);
        adminDataReq.setCommonApplyInfo(commonApplyInfo);
        adminDataReq.setStartDate(TextUtils.isEmpty(tvStartTime.getText()) ? null : DateUtil.strTimeToTime(tvStartTime.getText().toString(), 1));
        adminDataReq.setEndDate(TextUtils.isEmpty(tvEndTime.getText()) ? null : DateUtil.strTimeToTime(tvEndTime.getText().toString(), 1));
        // The hour count is sent with an "h" suffix, e.g. "3" becomes "3h"; empty sends null.
        adminDataReq.setTimeInterval(StringUtil.isEmpty(timeCount) ? null : timeCount + "h");
        adminDataReq.setCaseName(TextUtils.isEmpty(caseName) ? null : caseName);
        // Type "21" never gets a caseId. Otherwise a relatedCaseBizType of "2" sends tenderId in
        // place of caseId.
        if (!subType.equals("21")) {
            adminDataReq.setCaseId(relatedCaseBizType.equals("2") ? tenderId : caseId);
        }
        adminDataReq.setCaseIdList(caseIdList);


        // Each case adds only its own type's fields, and some cases overwrite values set above:
        // "54" and "18" reset applyReason and commonDate, "51" resets commonDate and type.
        switch (subType) {
            case "19":
                // Double.parseDouble throws NumberFormatException if the amount text is not a
                // number.
                adminDataReq.setAmount(TextUtils.isEmpty(etPaymoney.getText()) ? null : Double.parseDouble(etPaymoney.getText().toString()));
                commonApplyInfo.setCustomerName(!TextUtils.isEmpty(etPayeename.getText()) ? etPayeename.getText().toString() : null);

                break;
            case "12":
            case "13":
                adminDataReq.setAmount(TextUtils.isEmpty(etAllmoney.getText()) ? null : Double.parseDouble(etAllmoney.getText().toString()));
                // Invoice type, invoice and cash flags are sent only for subType "13"; "12" shares
                // the amount and account fields.
                if (subType.equals("13")) {
                    adminDataReq.setInvoiceType(invoiceType);
                    adminDataReq.setHasInvoice(hasInvoice);
                    adminDataReq.setHasCash(isHasCash);
                }
                // After the category, the payee prefers the typed account name over the displayed
                // one and is null when both are empty.
                adminDataReq.setExpenseCategory(expenseCategory);

                //账户信息相关字段
                adminDataReq.setPayee(
                        !TextUtils.isEmpty(etAccountname.getText()) ? etAccountname.getText().toString() :
                                (!TextUtils.isEmpty(tvAccountname.getText()) ? tvAccountname.getText().toString() : null));
                adminDataReq.setPayAccountNumber(TextUtils.isEmpty(etBankaccounts.getText()) ? null : etBankaccounts.getText().toString());
                adminDataReq.setPayBank(!TextUtils.isEmpty(etBanks.getText()) ? etBanks.getText().toString() : null);
                adminDataReq.setEnterCustbill(customerPaymentFlag);

                break;
            case "24":
            case "20":
                adminDataReq.setLocation(!TextUtils.isEmpty(etMeetAddress.getText()) ? etMeetAddress.getText().toString() : null);
                break;
            case "15":
                adminDataReq.setAmount(!TextUtils.isEmpty(etAllmoney.getText()) ? Double.parseDouble(etAllmoney.getText().toString()) : null);
                break;
            case "41":
                adminDataReq.setFloor(floor);
                adminDataReq.setWorkSetId(workSetId);
                adminDataReq.setStartTime(TextUtils.isEmpty(tvStartTime.getText()) ? null : DateUtil.strTimeToTime(tvStartTime.getText().toString(), 1));
                adminDataReq.setEndTime(TextUtils.isEmpty(tvEndTime.getText()) ? null : DateUtil.strTimeToTime(tvEndTime.getText().toString(), 1));
                adminDataReq.setRemark(!TextUtils.isEmpty(etRemarks.getText()) ? etRemarks.getText().toString() : null);
                break;
            case "54":
                adminDataReq.setApplyReason(TextUtils.isEmpty(etExpenseReason.getText()) ? null : etExpenseReason.getText().toString());
                adminDataReq.setRemark(TextUtils.isEmpty(tvPaymode.getText()) ? null : tvPaymode.getText().toString());
                adminDataReq.setCommonDate(!TextUtils.isEmpty(tvOpenticketTime.getText()) ? tvStartTime.getText().toString() : null);
                break;
            case "18":
                adminDataReq.setApplyReason(applyReasonKey);//其实就是key
                // An empty chapterType is sent as "" rather than null.
                adminDataReq.setChapterType(!StringUtil.isEmpty(chapterType) ? chapterType : "");
                adminDataReq.setAutoSign(isAutoSign);
                adminDataReq.setChapter(isChapter);
                adminDataReq.setRelatedCaseBizType(relatedCaseBizType);
                adminDataReq.setCommonDate(TextUtils.isEmpty(tvSealTime.getText()) ? null : DateUtil.strTimeToTime(tvSealTime.getText().toString(), 1));
                // The seal count is sent only when isChapter is true.
                if (isChapter)
                    adminDataReq.setQuantity(TextUtils.isEmpty(etSealCount.getText()) ? null : etSealCount.getText().toString());
                // Parties are attached only when conflict checking is on and the list is
                // non-empty.
                if (isConflict && !StringUtil.isEmpty(partyList)) {
                    adminDataReq.setPartyList(partyList);
                }
                adminDataReq.setRemark(!TextUtils.isEmpty(etRemark.getText()) ? etRemark.getText().toString() : null);
                adminDataReq.setAddImageMark(isAddImageMark);
                adminDataReq.setImageWaterUrl(imageWaterUrl);
                break;
            case "51":
                adminDataReq.setBillId(ledgerBean != null ? ledgerBean.getLedgerId() : null);
                adminDataReq.setYear(TextUtils.isEmpty(tvLedgerBillYear.getText()) ? null : tvLedgerBillYear.getText().toString());
                adminDataReq.setCommonDate(TextUtils.isEmpty(tvStartTime.getText()) ? null : tvStartTime.getText().toString());
                if (!TextUtils.isEmpty(etWithdrawalApplyMoney.getText()))
                    adminDataReq.setAmount(Double.parseDouble(etWithdrawalApplyMoney.getText().toString().replace("+", "")));
                // This replaces the type set from typeId before the switch, so withdrawal requests
                // carry incomeWithdrawalType, which may be null.
                adminDataReq.setType(incomeWithdrawalType);
                adminDataReq.setRemark(!StringUtil.isEmpty(etRemarks.getText()) ? etRemarks.getText().toString() : null);
                // Withdrawal requests are always marked for conditional approval.
                adminDataReq.setConditionApproval(true);
                break;
            case "21":
                commonApplyInfo.setCustomerId(customerId);
                // The displayed customer name wins; when it is empty the invoice company text is
                // used only if no caseId is set, otherwise the name is null.
                commonApplyInfo.setCustomerName(TextUtils.isEmpty(tvCustomername.getText()) ? StringUtil.isEmpty(caseId) ? etInvoiceCompany.getText().toString() : null : tvCustomername.getText().toString());
                // For invoiceTitleType "1" the ID card text replaces the tax number set earlier,
                // and is null when empty.
                if (!StringUtil.isEmpty(invoiceTitleType) && invoiceTitleType.equals("1")) { //个人 身份证
                    commonApplyInfo.setTaxNumber(TextUtils.isEmpty(etIdCard.getText()) ? null : etIdCard.getText().toString());
                }

                commonApplyInfo.setInvoiceTitleType(invoiceTitleType);
                commonApplyInfo.setEmail(TextUtils.isEmpty(etEmail.getText()) ? null : etEmail.getText().toString());
                commonApplyInfo.setInvoiceContent(TextUtils.isEmpty(tvTicketContent.getText()) ? null : tvTicketContent.getText().toString());

                adminDataReq.setOfficeKey(firmId);
                adminDataReq.setResetPlan(isResetPlan);
                adminDataReq.setAmount(TextUtils.isEmpty(etPaymoney.getText()) ? null : Double.parseDouble(etPaymoney.getText().toString()));
                adminDataReq.setRemark(!TextUtils.isEmpty(etRemarks.getText()) ? etRemarks.getText().toString() : null);
                //开票添加律师
                adminDataReq.setInvoicePreUserList(lawyerList);
                break;
            default:
                adminDataReq.setLocation(TextUtils.isEmpty(etAddress.getText()) ? null : etAddress.getText().toString());
                adminDataReq.setRemark(TextUtils.isEmpty(etRemarks.getText()) ? null : etRemarks.getText().toString());
                adminDataReq.setAmount(!TextUtils.isEmpty(etPaymoney.getText()) ? Double.parseDouble(etPaymoney.getText().toString()) : null);
                break;

        }
        if (flag == 1) { //flag为1时才传审批流程
            adminDataReq.setFlowItemApprovalList(compileBeanList);
        }
        // Related approvals are sent on every call, whatever the flag.
        adminDataReq.setRelatedApprovalList(chooseApprovalPojoList);
        adminDataReq.setRelatedFlowApprovalIdList(relatedFlowApprovalIdList);
        return adminDataReq;
    }

    /**
     * Removes entries whose userId is "1111" from every node's approver list, then from the last
     * node's copy list. Approver lists are read without a null check.
     */
    public void updateCompileData() {
        //移除添加时用1111这个ID占位的无用数据
        for (int i = 0; i < compileBeanList.size(); i++) {
            for (int y = 0; y < compileBeanList.get(i).getApprovalUserList().size(); y++) {
                if (((ApprovalUserListBean) compileBeanList.get(i).getApprovalUserList().get(y)).getUserId().equals("1111"))
                    compileBeanList.get(i).getApprovalUserList().remove(y);
            }

        }
        //抄送人
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            // Copy recipients are read only from the last approval node, and only when the node
            // list is non-empty.
            for (int y = 0; y < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); y++) {
                if (((ApprovalUserListBean) compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(y)).getUserId().equals("1111"))
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(y);
            }
        }

    }

    CompileTickListAdapter compileTickListAdapter = null;

    /**
     * Subtracts the item's amount from the running total before removing it, while the index still
     * points at that item. Example: total 300, item 120 gives 180. An empty list changes nothing.
     */
    private void removeItemData(int position) {
        if (contractList.size() > 0) {
            if (allAmount > 0 && contractList.get(position).getAmount() != null) {
                // The amount goes through string concatenation and Double.parseDouble, so it must
                // read as a decimal number.
                allAmount = NumUtil.subDouble(allAmount, Double.parseDouble(contractList.get(position).getAmount() + ""));
                // A total of zero or less clears the field instead of showing a number.
                etAllmoney.setText(allAmount > 0 ? StringUtil.removeLastZero(allAmount) : null);
            }
            contractList.remove(position);
            updateTickData(true);
        }

    }

    boolean bankInfoMustFlag = false;
    //收入提现类型
    String incomeWithdrawalType = null;
    LedgerBean ledgerBean = null;
    boolean incomeAmountFlag = false, categoryMustFile = false;
    String fileTypeStr = null, paperFileTypeStr = null;
    boolean customerPaymentFlag = false;
    boolean isShowThingCount = false;
    boolean costInvoiceFileRemark = false;
    String invoiceTitleType = null;
    boolean isResetPlan = false;

    /**
     * The adapter is created once with the flags current at the first call; later changes to
     * subType, file types or the other flags do not reach it, only setData does.
     */
    public void updateTickData(boolean isAll) {
        if (compileTickListAdapter == null) {
            compileTickListAdapter = new CompileTickListAdapter(this, subType, expenseCategory, contractList, categoryMustFile, fileTypeStr, paperFileTypeStr, incomeAmountFlag, isShowThingCount, costInvoiceFileRemark);
            ryEapply.setAdapter(compileTickListAdapter);
        }
        // isAll reloads the whole list; otherwise only the item at fileItemTag is refreshed.
        if (isAll) {
            compileTickListAdapter.setData(contractList, expenseCategory);
        } else {
            compileTickListAdapter.setData(fileItemTag, contractList, expenseCategory);
        }

    }


}
