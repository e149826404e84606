/*
 * Holds one bill record of amounts, transfer details, parties and timestamps as a serializable
 * bean of plain fields, each read and written through its own getter and setter. The list field
 * holds further instances of this same class, so one bean can carry child rows of the same shape
 * to any depth, beside the title and data lists of other bean types. Three fields are boxed, and
 * their getters turn null into false or 0; every other getter returns its field unchanged. No
 * method reads or changes another field, so setters may be called in any order.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also walks the nested lists, including the child instances of
 * this class held in list.
 */
public class LawyerBillBean implements Serializable {

    /**
     * Self-typed list: each element is another LawyerBillBean whose own list may nest again;
     * getList returns this same list object, so changes made through it show in this bean.
     */
    private List<LawyerBillBean> list;
    /**
     * These three are boxed so they can hold null; their getters read null as false or 0, and
     * their setters take primitives, so once set a value is never null again.
     */
    private Boolean isPersonnel;
    private Double personnelExpend;
    private Double soloAmount;
    private List<BillTitleBean> title;
    /**
     * title and dataList are separate lists, and this class keeps no link between their sizes or
     * order.
     */
    private List<BillTitleDataBean> dataList;


    private String transferType;
    private String transferTypeName;

    /**
     * Primitive amounts start at 0.0 when never set, so a missing value and a real zero look the
     * same here, unlike the boxed fields above.
     */
    private double deductExpendAmount;
    private double currentIncomeAmount;
    private double currentExpendAmount;
    private double eductIncomeAmount;
    private double salary;
    private double socialSecurityPersonal;
    private double socialSecurityUnit;
    private double providentFundPersonal;
    private double providentFundUnit;
    private double socialSecurity;
    private double providentFund;
    private String itemKey;
    private String itemKeyName;

    private double transferAmount;
    private double transferTax;
    private double actualAmount;
    private String transferDirection;
    private String transferDirectionName;
    private String remark;
    /**
     * Kept as an int rather than a boolean; any int is accepted and no range is checked.
     */
    private int isDeleted;
    /**
     * Times are plain strings with no parsing or format check in this class.
     */
    private String createTime;
    private String updateTime;

    /**
     * userId and toUserId and their names are four independent strings; setting an id does not
     * update the matching name.
     */
    private String userId;
    private String userName;
    private String toUserId;
    private String toUserName;


    private String date;

    private String item;

    private String billTransferId;

    private String billId;
    private String customerName;

    private double amount;

    private String type;
    private String caseNo;

    private String invoiceNumber;

    public List<LawyerBillBean> getList() {
        return list;
    }

    public void setList(List<LawyerBillBean> list) {
        this.list = list;
    }

    /**
     * Returns false when the field is null, as on a fresh bean, instead of unboxing null, which
     * would throw a NullPointerException; after setPersonnel(true) it returns true.
     */
    public boolean isPersonnel() {
        return isPersonnel == null ? false : isPersonnel;
    }

    /**
     * Takes a primitive that autoboxes into the field, so this setter cannot put null back.
     */
    public void setPersonnel(boolean personnel) {
        isPersonnel = personnel;
    }

    /**
     * Returns 0 when the field is null: a fresh bean gives 0.0, and after setSoloAmount(12.5) it
     * gives 12.5.
     */
    public double getSoloAmount() {
        return soloAmount == null ? 0 : soloAmount;
    }

    public void setSoloAmount(double soloAmount) {
        this.soloAmount = soloAmount;
    }

    /**
     * Same null-to-0 rule as getSoloAmount, so callers can add the result to other totals without
     * a null check.
     */
    public double getPersonnelExpend() {
        return personnelExpend == null ? 0 : personnelExpend;
    }

    public void setPersonnelExpend(double personnelExpend) {
        this.personnelExpend = personnelExpend;
    }

    /**
     * Returned as stored, so the result is null until setTitle is called.
     */
    public List<BillTitleBean> getTitle() {
        return title;
    }

    public void setTitle(List<BillTitleBean> title) {
        this.title = title;
    }

    public List<BillTitleDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<BillTitleDataBean> dataList) {
        this.dataList = dataList;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public String getTransferTypeName() {
        return transferTypeName;
    }

    public void setTransferTypeName(String transferTypeName) {
        this.transferTypeName = transferTypeName;
    }

    public double getSocialSecurityPersonal() {
        return socialSecurityPersonal;
    }

    public void setSocialSecurityPersonal(double socialSecurityPersonal) {
        this.socialSecurityPersonal = socialSecurityPersonal;
    }

    public double getSocialSecurityUnit() {
        return socialSecurityUnit;
    }

    public void setSocialSecurityUnit(double socialSecurityUnit) {
        this.socialSecurityUnit = socialSecurityUnit;
    }

    public double getProvidentFundPersonal() {
        return providentFundPersonal;
    }

    public void setProvidentFundPersonal(double providentFundPersonal) {
        this.providentFundPersonal = providentFundPersonal;
    }

    public double getProvidentFundUnit() {
        return providentFundUnit;
    }

    public void setProvidentFundUnit(double providentFundUnit) {
        this.providentFundUnit = providentFundUnit;
    }

    /**
     * Declared among the methods rather than with the other fields, but it is an ordinary string
     * field with no format check.
     */
    private String expendMonth;

    public String getExpendMonth() {
        return expendMonth;
    }

    public void setExpendMonth(String expendMonth) {
        this.expendMonth = expendMonth;
    }

    public double getSalary() {
        return salary;
    }

    public void setSalary(double salary) {
        this.salary = salary;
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

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemKeyName() {
        return itemKeyName;
    }

    public void setItemKeyName(String itemKeyName) {
        this.itemKeyName = itemKeyName;
    }

    /**
     * These fields are plain stored values like the rest; balanceAmount is not computed from the
     * other amounts, so nothing here keeps it consistent with them.
     */
    private String expendIncomeId;
    private double initialAmount;

    private double balanceAmount;
    /**
     * hasIncome starts false; its getter isHasIncome keeps the whole field name after the is
     * prefix.
     */
    private boolean hasIncome;

    public String getExpendIncomeId() {
        return expendIncomeId;
    }

    public void setExpendIncomeId(String expendIncomeId) {
        this.expendIncomeId = expendIncomeId;
    }

    public double getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(double initialAmount) {
        this.initialAmount = initialAmount;
    }

    public double getCurrentIncomeAmount() {
        return currentIncomeAmount;
    }

    public void setCurrentIncomeAmount(double currentIncomeAmount) {
        this.currentIncomeAmount = currentIncomeAmount;
    }

    public double getCurrentExpendAmount() {
        return currentExpendAmount;
    }

    public void setCurrentExpendAmount(double currentExpendAmount) {
        this.currentExpendAmount = currentExpendAmount;
    }

    public double getEductIncomeAmount() {
        return eductIncomeAmount;
    }

    public void setEductIncomeAmount(double eductIncomeAmount) {
        this.eductIncomeAmount = eductIncomeAmount;
    }

    public double getDeductExpendAmount() {
        return deductExpendAmount;
    }

    public void setDeductExpendAmount(double deductExpendAmount) {
        this.deductExpendAmount = deductExpendAmount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public boolean isHasIncome() {
        return hasIncome;
    }

    public void setHasIncome(boolean hasIncome) {
        this.hasIncome = hasIncome;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getBillTransferId() {
        return billTransferId;
    }

    public void setBillTransferId(String billTransferId) {
        this.billTransferId = billTransferId;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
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

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * transferAmount, transferTax and actualAmount are three separate fields; no method here
     * derives actualAmount from the other two, so a caller must set each one.
     */
    public double getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(double transferAmount) {
        this.transferAmount = transferAmount;
    }

    public double getTransferTax() {
        return transferTax;
    }

    public void setTransferTax(double transferTax) {
        this.transferTax = transferTax;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getTransferDirection() {
        return transferDirection;
    }

    public void setTransferDirection(String transferDirection) {
        this.transferDirection = transferDirection;
    }

    public String getTransferDirectionName() {
        return transferDirectionName;
    }

    public void setTransferDirectionName(String transferDirectionName) {
        this.transferDirectionName = transferDirectionName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored int as is; a fresh bean gives 0.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
