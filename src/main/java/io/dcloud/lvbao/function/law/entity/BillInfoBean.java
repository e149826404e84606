/*
 * Carries one user's monthly bill as a passive data object: identifiers and dates, opening and
 * available balances, tax, invoice and payroll amounts, and several lists of LawyerBillBean,
 * BusinessIncomeBean, ValueOpBean and StatisticBean rows. Every method is a plain getter or setter
 * for a single field, with no computation, validation or copying. Any agreement between a total
 * and its detail list therefore holds only if the code that fills the bean keeps it. Amounts mix
 * primitive double, which reads 0.0 when never set, with boxed Double, which starts null, and some
 * accessors convert between the two, so for those fields the order of set and get calls matters.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.bigdata.entity.obj.ValueOpBean;
import io.dcloud.lvbao.function.entity.obj.LawyerBillBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no custom writeObject or readObject, so Java serialization writes every field
 * in its default form; writing only succeeds when each non-null list element and nested bean is
 * itself serializable.
 */
public class BillInfoBean implements Serializable {

    /**
     * Holds BusinessIncomeBean rows, the same element type as businessIncomeList, while most other
     * lists here hold LawyerBillBean; code that walks business income rows can handle this list
     * the same way.
     */
    private List<BusinessIncomeBean> deductDetailList;
    private List<LawyerBillBean> exceptSoloPersonnelExpendList;
    private List<LawyerBillBean> soloAndPersonnelList;
    /**
     * Stored apart from businessTotal further down; no method sums businessIncomeList or any other
     * list into this value, so it stays 0.0 until its setter runs.
     */
    private double businessAmountTotal;

    /**
     * Kept as a String, unlike most amounts in this bean, so its digits and decimal format are
     * exactly what the caller set, and it cannot be added to the double totals without parsing.
     */
    private String archiveAmount;
    private List<LawyerBillBean> archiveList;
    private List<LawyerBillBean> incomeTransferList;
    private List<LawyerBillBean> balanceTransferList;
    /**
     * Declared with the three transfer lists above, but its accessors sit further down; like
     * theirs, its setter keeps the given list reference as is.
     */
    private List<LawyerBillBean> transferList;
    //账单异常Id
    private String caseNo;
    //客户名称
    private String customerName;
    //对外开票日期
    private String invoiceDate;
    //提交后支付完成日期
    private String payedDate;
    //收票流水号
    private String invoiceNumber;
    //type = 0可以查看统计  type = 1不能查看统计
    private String type;
    //页面中的统计需要的所有项目 id 图表类型 var1 var2 var3（根据展示的字段选择） 文字说明 颜色
    private List<ValueOpBean> topStatisticArray;
    //异常原因 可能是多个原因
    private List<String> commentList;
    /**
     * Primitive double, so a bill that never sets it reads 0.0 rather than null, and a zero here
     * cannot tell a real zero contribution from a value that was never filled in; socialSecurity
     * below behaves the same.
     */
    private double providentFund;
    private List<LawyerBillBean> personnelExpendList;
    private double socialSecurity;
    private double amount;
    //收入统计 var1-8  只有计算本期应收 才需要var7-8
    private List<ValueOpBean> incomeStatisticArray;
    //支出统计
    private List<ValueOpBean> expendStatisticArray;
    /**
     * No accessor derives this from beginningPeriod, currentIncome or currentExpenditure; it holds
     * whatever value was last set, 0.0 by default.
     */
    private double periodBalance;
    /**
     * The category code and its display name live in two separate Strings with separate setters,
     * so nothing keeps them matched when only one of them is changed.
     */
    private String deductCategory;
    private String deductCategoryName;
    //开具时间
    private String drawTime;
    private String tabulationName;
    //制表时间
    private String createTime;
    ////其他转款列表
    private List<LawyerBillBean> billExpendIncomeList;
    /**
     * A single LawyerBillBean rather than a list, so deduction summary figures travel in the same
     * row type as the detail entries; it stays null until setDeductStatistic is called.
     */
    private LawyerBillBean deductStatistic;
    private double uninvoicedOnCreditAmount;
    private double addedTax;
    private double additionalTax;
    private double advanceReceiptAmount;
    private double amountAfterSubmitAll;
    private double basePay;
    private double costInvoiceAmount;
    private double costInvoiceBalance;
    private double costInvoicePaidMonth;
    private double costInvoicePaidMonthSubmitted;
    private double costInvoicePaidYear;
    private double costInvoicePayableMonth;
    private double costInvoicePayableYear;
    /**
     * Boxed Double, so a fresh bean holds null here; its getter returns primitive double, and
     * reading it before setCurrentPayable has run throws NullPointerException on unboxing.
     */
    private Double currentPayable;
    private double incomeTax;
    private double individualIncomeTax;
    private double individualInsuranceFundTotal;
    private double inputTax;
    private double insuranceFundTotal;
    private double invoiceAmount;
    private double invoiceTax;
    /**
     * The transfer amount is text, while the income and tax parts below are boxed Double; the
     * three are set separately and no method checks that they agree.
     */
    private String lawyerTransferAmount;
    /**
     * Boxed Double whose getter also returns Double, so callers see null until
     * setLawyerTransferIncome runs and must check for null before doing arithmetic.
     */
    private Double lawyerTransferIncome;
    private Double lawyerTransferTax;
    private double meritPay;
    private double onCreditAmount;
    private List<LawyerBillBean> onCreditList;
    private double paidWithdrawableAmount;
    private double planPayable;
    private double receivableAmount;
    private List<LawyerBillBean> receivableList;
    private double redTicketAmount;
    private double refundAddedTax;
    private double refundAdditionalTax;
    private double refundIncomeTax;
    private double refundTax;
    private double taxableWages;
    /**
     * Advance receipt rows sit beside the advanceReceiptAmount double; the amount is never
     * recomputed from this list, so both must be set together.
     */
    private List<LawyerBillBean> advanceReceiptList;

    private String billMode;
    /**
     * Tax ratios are stored as text exactly as set, so any arithmetic with addedTax or
     * additionalTax has to parse them first; a null or non-numeric value only matters at that
     * parse, never inside this class.
     */
    private String addedTaxRatio;
    private String additionalTaxRatio;
    //流水ID
    private String billId;
    //流水月份
    private String billMonth;
    //公司ID
    private String companyId;
    //用户ID
    private String userId;
    //用户名称
    private String userName;
    //期初余额
    private double beginningPeriod;
    //本月提取
    private double currentBrought;
    //本月收入
    private Double currentIncome;
    //本月支出+个税
    private Double currentExpenditureAddIncomeTax;
    //本月支出
    private Double currentExpenditure;
    //可用余额
    private double currentAvailable;
    /**
     * Payroll amounts salary and leaveCost are primitive doubles, so an unset value reads 0.0 and
     * adds harmlessly into any total the caller builds.
     */
    private double salary;
    private double leaveCost;
    //余额合计
    private double availableTotal;
    //终存款
    private double refundTotal;
    /**
     * Separate from marginExpend below; no accessor moves value between the deposit and its
     * expenditure.
     */
    private double cashDeposit;
    //税费合计
    private double taxTotal;
    //业务费合计
    private double businessTotal;
    private double marginExpend;
    private double otherIncome;
    private double otherExpend;
    //业务收入
    private List<BusinessIncomeBean> businessIncomeList;
    private List<LawyerBillBean> otherIncomeList;
    //业务支出
    private List<LawyerBillBean> businessExpendList;
    private List<LawyerBillBean> otherExpendList;
    /**
     * Kept by reference like the other lists; an empty list and a null field are both possible and
     * callers must handle both.
     */
    private List<String> taxKeyList;
    /**
     * Independent of the three ValueOpBean statistic lists above, top, income and expend; each is
     * set on its own and none is built from the others.
     */
    private List<StatisticBean> statisticArray;
    /**
     * Free text with no allowed values checked here; unlike type, whose meaning the field comment
     * documents, any String including null is accepted.
     */
    private String status;

    /**
     * Returns the stored list object itself, not a copy, so a caller that adds or removes rows
     * changes this bean's data too; null comes back when the setter was never called.
     */
    public List<LawyerBillBean> getExceptSoloPersonnelExpendList() {
        return exceptSoloPersonnelExpendList;
    }

    /**
     * Keeps the caller's list object, so later edits the caller makes to that list show through
     * the getter; passing null clears the field.
     */
    public void setExceptSoloPersonnelExpendList(List<LawyerBillBean> exceptSoloPersonnelExpendList) {
        this.exceptSoloPersonnelExpendList = exceptSoloPersonnelExpendList;
    }

    public List<LawyerBillBean> getSoloAndPersonnelList() {
        return soloAndPersonnelList;
    }

    public void setSoloAndPersonnelList(List<LawyerBillBean> soloAndPersonnelList) {
        this.soloAndPersonnelList = soloAndPersonnelList;
    }

    public double getBusinessAmountTotal() {
        return businessAmountTotal;
    }

    public void setBusinessAmountTotal(double businessAmountTotal) {
        this.businessAmountTotal = businessAmountTotal;
    }

    public String getArchiveAmount() {
        return archiveAmount;
    }

    public void setArchiveAmount(String archiveAmount) {
        this.archiveAmount = archiveAmount;
    }

    public List<LawyerBillBean> getArchiveList() {
        return archiveList;
    }

    public void setArchiveList(List<LawyerBillBean> archiveList) {
        this.archiveList = archiveList;
    }

    public List<LawyerBillBean> getIncomeTransferList() {
        return incomeTransferList;
    }

    public void setIncomeTransferList(List<LawyerBillBean> incomeTransferList) {
        this.incomeTransferList = incomeTransferList;
    }

    public List<LawyerBillBean> getBalanceTransferList() {
        return balanceTransferList;
    }

    public void setBalanceTransferList(List<LawyerBillBean> balanceTransferList) {
        this.balanceTransferList = balanceTransferList;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getPayedDate() {
        return payedDate;
    }

    public void setPayedDate(String payedDate) {
        this.payedDate = payedDate;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * Returns the raw String; the 0 and 1 meanings noted on the field are not enforced, so any
     * other text or null comes back unchanged.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored reason list as is, possibly holding several entries; null when no list
     * was ever set.
     */
    public List<String> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<String> commentList) {
        this.commentList = commentList;
    }

    public List<ValueOpBean> getTopStatisticArray() {
        return topStatisticArray;
    }

    public void setTopStatisticArray(List<ValueOpBean> topStatisticArray) {
        this.topStatisticArray = topStatisticArray;
    }

    public double getSocialSecurity() {
        return socialSecurity;
    }

    public void setSocialSecurity(double socialSecurity) {
        this.socialSecurity = socialSecurity;
    }

    public double getProvidentFund() {
        return providentFund;
    }

    public void setProvidentFund(double providentFund) {
        this.providentFund = providentFund;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public List<LawyerBillBean> getPersonnelExpendList() {
        return personnelExpendList;
    }

    public void setPersonnelExpendList(List<LawyerBillBean> personnelExpendList) {
        this.personnelExpendList = personnelExpendList;
    }

    public List<ValueOpBean> getIncomeStatisticArray() {
        return incomeStatisticArray;
    }

    public void setIncomeStatisticArray(List<ValueOpBean> incomeStatisticArray) {
        this.incomeStatisticArray = incomeStatisticArray;
    }

    public List<ValueOpBean> getExpendStatisticArray() {
        return expendStatisticArray;
    }

    public void setExpendStatisticArray(List<ValueOpBean> expendStatisticArray) {
        this.expendStatisticArray = expendStatisticArray;
    }

    public double getPeriodBalance() {
        return periodBalance;
    }

    public void setPeriodBalance(double periodBalance) {
        this.periodBalance = periodBalance;
    }

    public String getDeductCategory() {
        return deductCategory;
    }

    public void setDeductCategory(String deductCategory) {
        this.deductCategory = deductCategory;
    }

    public String getDeductCategoryName() {
        return deductCategoryName;
    }

    public void setDeductCategoryName(String deductCategoryName) {
        this.deductCategoryName = deductCategoryName;
    }

    public String getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(String drawTime) {
        this.drawTime = drawTime;
    }

    public String getTabulationName() {
        return tabulationName;
    }

    public void setTabulationName(String tabulationName) {
        this.tabulationName = tabulationName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<LawyerBillBean> getBillExpendIncomeList() {
        return billExpendIncomeList;
    }

    public void setBillExpendIncomeList(List<LawyerBillBean> billExpendIncomeList) {
        this.billExpendIncomeList = billExpendIncomeList;
    }

    public LawyerBillBean getDeductStatistic() {
        return deductStatistic;
    }

    public void setDeductStatistic(LawyerBillBean deductStatistic) {
        this.deductStatistic = deductStatistic;
    }


    public List<LawyerBillBean> getTransferList() {
        return transferList;
    }

    public void setTransferList(List<LawyerBillBean> transferList) {
        this.transferList = transferList;
    }

    public double getUninvoicedOnCreditAmount() {
        return uninvoicedOnCreditAmount;
    }

    public void setUninvoicedOnCreditAmount(double uninvoicedOnCreditAmount) {
        this.uninvoicedOnCreditAmount = uninvoicedOnCreditAmount;
    }

    public double getAddedTax() {
        return addedTax;
    }

    public void setAddedTax(double addedTax) {
        this.addedTax = addedTax;
    }

    public double getAdditionalTax() {
        return additionalTax;
    }

    public void setAdditionalTax(double additionalTax) {
        this.additionalTax = additionalTax;
    }

    public double getAdvanceReceiptAmount() {
        return advanceReceiptAmount;
    }

    public void setAdvanceReceiptAmount(double advanceReceiptAmount) {
        this.advanceReceiptAmount = advanceReceiptAmount;
    }

    public double getAmountAfterSubmitAll() {
        return amountAfterSubmitAll;
    }

    public void setAmountAfterSubmitAll(double amountAfterSubmitAll) {
        this.amountAfterSubmitAll = amountAfterSubmitAll;
    }

    public double getBasePay() {
        return basePay;
    }

    public void setBasePay(double basePay) {
        this.basePay = basePay;
    }

    public double getCostInvoiceAmount() {
        return costInvoiceAmount;
    }

    public void setCostInvoiceAmount(double costInvoiceAmount) {
        this.costInvoiceAmount = costInvoiceAmount;
    }

    public double getCostInvoiceBalance() {
        return costInvoiceBalance;
    }

    public void setCostInvoiceBalance(double costInvoiceBalance) {
        this.costInvoiceBalance = costInvoiceBalance;
    }

    public double getCostInvoicePaidMonth() {
        return costInvoicePaidMonth;
    }

    public void setCostInvoicePaidMonth(double costInvoicePaidMonth) {
        this.costInvoicePaidMonth = costInvoicePaidMonth;
    }

    public double getCostInvoicePaidMonthSubmitted() {
        return costInvoicePaidMonthSubmitted;
    }

    public void setCostInvoicePaidMonthSubmitted(double costInvoicePaidMonthSubmitted) {
        this.costInvoicePaidMonthSubmitted = costInvoicePaidMonthSubmitted;
    }

    public double getCostInvoicePaidYear() {
        return costInvoicePaidYear;
    }

    public void setCostInvoicePaidYear(double costInvoicePaidYear) {
        this.costInvoicePaidYear = costInvoicePaidYear;
    }

    public double getCostInvoicePayableMonth() {
        return costInvoicePayableMonth;
    }

    public void setCostInvoicePayableMonth(double costInvoicePayableMonth) {
        this.costInvoicePayableMonth = costInvoicePayableMonth;
    }

    public double getCostInvoicePayableYear() {
        return costInvoicePayableYear;
    }

    public void setCostInvoicePayableYear(double costInvoicePayableYear) {
        this.costInvoicePayableYear = costInvoicePayableYear;
    }

    /**
     * The return type is primitive double while the field is Double, so Java unboxes on each call:
     * with currentPayable still null this throws NullPointerException, and after
     * setCurrentPayable(1200.5) it returns 1200.5.
     */
    public double getCurrentPayable() {
        return currentPayable;
    }

    /**
     * Takes a primitive that is autoboxed into the Double field, so once this has run the field
     * cannot be set back to null through this setter.
     */
    public void setCurrentPayable(double currentPayable) {
        this.currentPayable = currentPayable;
    }

    public double getIncomeTax() {
        return incomeTax;
    }

    public void setIncomeTax(double incomeTax) {
        this.incomeTax = incomeTax;
    }

    public double getIndividualIncomeTax() {
        return individualIncomeTax;
    }

    public void setIndividualIncomeTax(double individualIncomeTax) {
        this.individualIncomeTax = individualIncomeTax;
    }

    public double getIndividualInsuranceFundTotal() {
        return individualInsuranceFundTotal;
    }

    public void setIndividualInsuranceFundTotal(double individualInsuranceFundTotal) {
        this.individualInsuranceFundTotal = individualInsuranceFundTotal;
    }

    public double getInputTax() {
        return inputTax;
    }

    public void setInputTax(double inputTax) {
        this.inputTax = inputTax;
    }

    public double getInsuranceFundTotal() {
        return insuranceFundTotal;
    }

    public void setInsuranceFundTotal(double insuranceFundTotal) {
        this.insuranceFundTotal = insuranceFundTotal;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }


    public double getInvoiceTax() {
        return invoiceTax;
    }

    public void setInvoiceTax(double invoiceTax) {
        this.invoiceTax = invoiceTax;
    }

    /**
     * Reads revenueTransferAmount, declared further down beside the ratio accessors; Java lets
     * methods use fields declared later in the class body, so that placement has no effect on this
     * getter.
     */
    public String getRevenueTransferAmount() {
        return revenueTransferAmount;
    }

    public void setRevenueTransferAmount(String revenueTransferAmount) {
        this.revenueTransferAmount = revenueTransferAmount;
    }

    public String getLawyerTransferAmount() {
        return lawyerTransferAmount;
    }

    public void setLawyerTransferAmount(String lawyerTransferAmount) {
        this.lawyerTransferAmount = lawyerTransferAmount;
    }

    /**
     * Returns the boxed field directly, so unlike getCurrentPayable it yields null instead of
     * throwing when nothing has been set.
     */
    public Double getLawyerTransferIncome() {
        return lawyerTransferIncome;
    }

    /**
     * The parameter is primitive, so a caller passing a null Double gets NullPointerException
     * while unboxing the argument, before this setter body runs.
     */
    public void setLawyerTransferIncome(double lawyerTransferIncome) {
        this.lawyerTransferIncome = lawyerTransferIncome;
    }

    public Double getLawyerTransferTax() {
        return lawyerTransferTax;
    }

    public void setLawyerTransferTax(double lawyerTransferTax) {
        this.lawyerTransferTax = lawyerTransferTax;
    }

    public double getMeritPay() {
        return meritPay;
    }

    public void setMeritPay(double meritPay) {
        this.meritPay = meritPay;
    }

    public double getOnCreditAmount() {
        return onCreditAmount;
    }

    public void setOnCreditAmount(double onCreditAmount) {
        this.onCreditAmount = onCreditAmount;
    }

    public double getPaidWithdrawableAmount() {
        return paidWithdrawableAmount;
    }

    public void setPaidWithdrawableAmount(double paidWithdrawableAmount) {
        this.paidWithdrawableAmount = paidWithdrawableAmount;
    }

    public double getPlanPayable() {
        return planPayable;
    }

    public void setPlanPayable(double planPayable) {
        this.planPayable = planPayable;
    }

    public double getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(double receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public double getRedTicketAmount() {
        return redTicketAmount;
    }

    public void setRedTicketAmount(double redTicketAmount) {
        this.redTicketAmount = redTicketAmount;
    }

    public double getRefundAddedTax() {
        return refundAddedTax;
    }

    public void setRefundAddedTax(double refundAddedTax) {
        this.refundAddedTax = refundAddedTax;
    }

    public double getRefundAdditionalTax() {
        return refundAdditionalTax;
    }

    public void setRefundAdditionalTax(double refundAdditionalTax) {
        this.refundAdditionalTax = refundAdditionalTax;
    }

    public double getRefundIncomeTax() {
        return refundIncomeTax;
    }

    public void setRefundIncomeTax(double refundIncomeTax) {
        this.refundIncomeTax = refundIncomeTax;
    }

    public double getRefundTax() {
        return refundTax;
    }

    public void setRefundTax(double refundTax) {
        this.refundTax = refundTax;
    }

    public double getTaxableWages() {
        return taxableWages;
    }

    public void setTaxableWages(double taxableWages) {
        this.taxableWages = taxableWages;
    }

    public String getBillMode() {
        return billMode;
    }

    public void setBillMode(String billMode) {
        this.billMode = billMode;
    }

    public String getAddedTaxRatio() {
        return addedTaxRatio;
    }

    public void setAddedTaxRatio(String addedTaxRatio) {
        this.addedTaxRatio = addedTaxRatio;
    }

    public String getAdditionalTaxRatio() {
        return additionalTaxRatio;
    }

    public void setAdditionalTaxRatio(String additionalTaxRatio) {
        this.additionalTaxRatio = additionalTaxRatio;
    }

    //承办律所转款金额
    private String revenueTransferAmount;

    public List<BusinessIncomeBean> getDeductDetailList() {
        return deductDetailList;
    }

    public void setDeductDetailList(List<BusinessIncomeBean> deductDetailList) {
        this.deductDetailList = deductDetailList;
    }

    public List<StatisticBean> getStatisticArray() {
        return statisticArray;
    }

    public void setStatisticArray(List<StatisticBean> statisticArray) {
        this.statisticArray = statisticArray;
    }

    public List<String> getTaxKeyList() {
        return taxKeyList;
    }

    public void setTaxKeyList(List<String> taxKeyList) {
        this.taxKeyList = taxKeyList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Primitive field, so on a new bean this returns 0.0, whereas the neighbouring
     * getCurrentIncome throws because its backing field is a null Double.
     */
    public double getBeginningPeriod() {
        return beginningPeriod;
    }

    public void setBeginningPeriod(double beginningPeriod) {
        this.beginningPeriod = beginningPeriod;
    }

    /**
     * Unboxes currentIncome: after setCurrentIncome(5000.0) this returns 5000.0, but on a new bean
     * the null field makes the call throw NullPointerException.
     */
    public double getCurrentIncome() {
        return currentIncome;
    }

    public void setCurrentIncome(double currentIncome) {
        this.currentIncome = currentIncome;
    }

    /**
     * Same unboxing as getCurrentIncome, and getCurrentExpenditure below also unboxes; both fields
     * must be set before these getters are read.
     */
    public double getCurrentExpenditureAddIncomeTax() {
        return currentExpenditureAddIncomeTax;
    }

    public void setCurrentExpenditureAddIncomeTax(double currentExpenditureAddIncomeTax) {
        this.currentExpenditureAddIncomeTax = currentExpenditureAddIncomeTax;
    }

    public double getCurrentExpenditure() {
        return currentExpenditure;
    }

    /**
     * The primitive argument is autoboxed, so after this call getCurrentExpenditure stops throwing
     * and returns the value, for example 320.0 after setCurrentExpenditure(320.0).
     */
    public void setCurrentExpenditure(double currentExpenditure) {
        this.currentExpenditure = currentExpenditure;
    }

    public double getCurrentAvailable() {
        return currentAvailable;
    }

    public void setCurrentAvailable(double currentAvailable) {
        this.currentAvailable = currentAvailable;
    }

    public double getCurrentBrought() {
        return currentBrought;
    }

    public void setCurrentBrought(double currentBrought) {
        this.currentBrought = currentBrought;
    }

    public double getSalary() {
        return salary;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }

    public double getLeaveCost() {
        return leaveCost;
    }

    public void setLeaveCost(double leaveCost) {
        this.leaveCost = leaveCost;
    }

    public double getAvailableTotal() {
        return availableTotal;
    }

    public void setAvailableTotal(double availableTotal) {
        this.availableTotal = availableTotal;
    }

    public double getRefundTotal() {
        return refundTotal;
    }

    public void setRefundTotal(double refundTotal) {
        this.refundTotal = refundTotal;
    }

    public double getCashDeposit() {
        return cashDeposit;
    }

    public void setCashDeposit(double cashDeposit) {
        this.cashDeposit = cashDeposit;
    }

    public double getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(double taxTotal) {
        this.taxTotal = taxTotal;
    }

    /**
     * Independent of businessAmountTotal near the top of the class; the two totals have separate
     * setters and neither getter reads the other field.
     */
    public double getBusinessTotal() {
        return businessTotal;
    }

    public void setBusinessTotal(double businessTotal) {
        this.businessTotal = businessTotal;
    }

    public double getMarginExpend() {
        return marginExpend;
    }

    public void setMarginExpend(double marginExpend) {
        this.marginExpend = marginExpend;
    }

    public double getOtherIncome() {
        return otherIncome;
    }

    public void setOtherIncome(double otherIncome) {
        this.otherIncome = otherIncome;
    }

    public double getOtherExpend() {
        return otherExpend;
    }

    public void setOtherExpend(double otherExpend) {
        this.otherExpend = otherExpend;
    }

    /**
     * Same element type as deductDetailList; the list is returned by reference, so rows added by a
     * caller show up for every other reader of this bean.
     */
    public List<BusinessIncomeBean> getBusinessIncomeList() {
        return businessIncomeList;
    }

    public void setBusinessIncomeList(List<BusinessIncomeBean> businessIncomeList) {
        this.businessIncomeList = businessIncomeList;
    }

    public List<LawyerBillBean> getOtherIncomeList() {
        return otherIncomeList;
    }

    public void setOtherIncomeList(List<LawyerBillBean> otherIncomeList) {
        this.otherIncomeList = otherIncomeList;
    }

    public List<LawyerBillBean> getBusinessExpendList() {
        return businessExpendList;
    }

    public void setBusinessExpendList(List<LawyerBillBean> businessExpendList) {
        this.businessExpendList = businessExpendList;
    }

    public List<LawyerBillBean> getOtherExpendList() {
        return otherExpendList;
    }

    public void setOtherExpendList(List<LawyerBillBean> otherExpendList) {
        this.otherExpendList = otherExpendList;
    }

    public List<LawyerBillBean> getReceivableList() {
        return receivableList;
    }

    public void setReceivableList(List<LawyerBillBean> receivableList) {
        this.receivableList = receivableList;
    }

    public List<LawyerBillBean> getAdvanceReceiptList() {
        return advanceReceiptList;
    }

    public void setAdvanceReceiptList(List<LawyerBillBean> advanceReceiptList) {
        this.advanceReceiptList = advanceReceiptList;
    }

    /**
     * Pairs with onCreditAmount and uninvoicedOnCreditAmount, but no method totals these rows; the
     * amounts stay whatever was last set, 0.0 by default.
     */
    public List<LawyerBillBean> getOnCreditList() {
        return onCreditList;
    }

    public void setOnCreditList(List<LawyerBillBean> onCreditList) {
        this.onCreditList = onCreditList;
    }
}
