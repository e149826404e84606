/*
 * Carries one application entry and its line items: amounts, invoice details, related cases,
 * budgets and attachments, plus flags such as choose, allChoose, save and detele. Most fields have
 * both a getter and a setter. A group of fields can only be read through getters, and another
 * group can only be written through setters. Three constructors build an empty bean, a bean with
 * only applyId set, or a bean built from a case id, a case name and a file list.
 */
package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.io.Serializable;
import java.util.List;

public class CommonApplyBean implements Serializable {
    private CommonApplyInfo commonApplyInfo;
    /**
     * amount, catalogAmount and oldCatalogAmount are Double wrappers, so they can be null, and
     * unboxing one in arithmetic then throws NullPointerException. By contrast, chooseMoney and
     * originalAmount are primitive doubles that default to 0.0.
     */
    private Double amount;
    private List<FileListBean> fileInfoList;
    /**
     * isAbolish is an Integer, so an absent value is null, which is distinct from 0; getIsAbolish
     * returns it unchanged.
     */
    private Integer isAbolish;
    private String type;
    private List<LawyerListBean> invoiceUserList;
    private String invoiceType;
    private String commonDate;
    private String typeName;
    private String invoiceContent;
    private boolean choose;
    private String imgPath;
    private List<RelationBean> relationList;
    private String status;
    private String applyReason;
    private Double catalogAmount;
    private boolean save;
    private String applyId;
    private String caseId;
    private String name;
    private String quantity;
    private String number;
    private List<CaseBean> caseList;
    private String applyInfoId;
    private List<String> caseNoList;
    private String remark;
    private int level;
    private boolean hasInvoice;
    private String model;
    private String invoiceTypeName;
    /**
     * inputAmount, receivedAmount, receivableAmount and allAmount are strings, unlike amount.
     * Using them in a sum needs parsing, e.g. "12.50" to 12.5, and a null or blank value must be
     * handled before Double.parseDouble.
     */
    private String inputAmount;
    private String expenseCategory;
    private List<String> caseIdList;
    private String expenseCategoryName;
    /**
     * isDetele and setDetele follow this field's spelling, so renaming one without the others
     * breaks the pairing.
     */
    private boolean detele;
    private String caseName;
    private String receivedAmount;
    private List<BudgetInfo> budgetListByInvoice;
    /**
     * chooseMoney is 0.0 until setChooseMoney runs and cannot signal that it was never set.
     */
    private double chooseMoney;
    private boolean resetFlag;
    private List<LawyerListBean> invoicePreUserList;
    /**
     * count defaults to 0; setCount replaces it, and nothing here increments it.
     */
    private int count;
    private String commonDateOcr;
    private String applyType;
    private String receivableAmount;
    /**
     * budgetList and budgetListByInvoice are separate lists with getters only; this class never
     * derives one from the other.
     */
    private List<BudgetInfo> budgetList;
    /**
     * catalogAmount and oldCatalogAmount are independent. setCatalogAmount(150.0) leaves
     * oldCatalogAmount at its earlier value, e.g. 120.0, so a caller that needs the previous value
     * must copy it with setOldCatalogAmount before overwriting.
     */
    private Double oldCatalogAmount;
    private boolean allChoose;
    private String abolishReasons;
    /**
     * chinaAmount, allAmount, companyId, companyName and license have setters but no getters, so
     * nothing in this class reads them back.
     */
    private String chinaAmount;
    private boolean systemReturn;
    private String companyId;
    private String companyName;
    private String license;
    private boolean skipUpdateFlag;
    private String invoiceCheckType;
    /**
     * userLedgerInfo has only a getter and is null unless the field is written directly.
     */
    private LedgerBean userLedgerInfo;
    private String serialNumber;
    private String billId;
    private String allAmount;
    private double originalAmount;

    /**
     * Leaves every reference field null, every number 0 and every flag false.
     */
    public CommonApplyBean() {
    }

    /**
     * Sets only applyId; every other field keeps its default, so getAmount returns null and
     * getFileInfoList returns null.
     */
    public CommonApplyBean(String applyId) {
        this.applyId = applyId;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to the caller's list show
     * through getFileInfoList.
     */
    public CommonApplyBean(String caseId, String caseName, List<FileListBean> fileInfoList) {
        this.caseId = caseId;
        this.caseName = caseName;
        this.fileInfoList = fileInfoList;
    }

    public CommonApplyInfo getCommonApplyInfo() {
        return commonApplyInfo;
    }

    public void setCommonApplyInfo(CommonApplyInfo commonApplyInfo) {
        this.commonApplyInfo = commonApplyInfo;
    }

    public Double getAmount() {
        return amount;
    }

    /**
     * setAmount accepts null, which clears the amount rather than setting it to zero.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public List<FileListBean> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileListBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public Integer getIsAbolish() {
        return isAbolish;
    }

    public void setIsAbolish(Integer isAbolish) {
        this.isAbolish = isAbolish;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<LawyerListBean> getInvoiceUserList() {
        return invoiceUserList;
    }

    public void setInvoiceUserList(List<LawyerListBean> invoiceUserList) {
        this.invoiceUserList = invoiceUserList;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public List<RelationBean> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<RelationBean> relationList) {
        this.relationList = relationList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public Double getCatalogAmount() {
        return catalogAmount;
    }

    public void setCatalogAmount(Double catalogAmount) {
        this.catalogAmount = catalogAmount;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * number has a getter but no setter, unlike quantity, so its value comes only from code that
     * writes the field directly.
     */
    public String getNumber() {
        return number;
    }

    public List<CaseBean> getCaseList() {
        return caseList;
    }

    public String getApplyInfoId() {
        return applyInfoId;
    }

    public void setApplyInfoId(String applyInfoId) {
        this.applyInfoId = applyInfoId;
    }

    public List<String> getCaseNoList() {
        return caseNoList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isHasInvoice() {
        return hasInvoice;
    }

    public void setHasInvoice(boolean hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public List<String> getCaseIdList() {
        return caseIdList;
    }

    public String getExpenseCategoryName() {
        return expenseCategoryName;
    }

    public void setExpenseCategoryName(String expenseCategoryName) {
        this.expenseCategoryName = expenseCategoryName;
    }

    public boolean isDetele() {
        return detele;
    }

    public void setDetele(boolean detele) {
        this.detele = detele;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public List<BudgetInfo> getBudgetListByInvoice() {
        return budgetListByInvoice;
    }

    public double getChooseMoney() {
        return chooseMoney;
    }

    public void setChooseMoney(double chooseMoney) {
        this.chooseMoney = chooseMoney;
    }

    /**
     * resetFlag can be set but has no getter, so this class never reads the flag back.
     */
    public void setResetFlag(boolean resetFlag) {
        this.resetFlag = resetFlag;
    }

    public List<LawyerListBean> getInvoicePreUserList() {
        return invoicePreUserList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCommonDateOcr() {
        return commonDateOcr;
    }

    public void setCommonDateOcr(String commonDateOcr) {
        this.commonDateOcr = commonDateOcr;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getReceivableAmount() {
        return receivableAmount;
    }

    public List<BudgetInfo> getBudgetList() {
        return budgetList;
    }

    public Double getOldCatalogAmount() {
        return oldCatalogAmount;
    }

    public void setOldCatalogAmount(Double oldCatalogAmount) {
        this.oldCatalogAmount = oldCatalogAmount;
    }

    public boolean isAllChoose() {
        return allChoose;
    }

    public void setAllChoose(boolean allChoose) {
        this.allChoose = allChoose;
    }

    public String getAbolishReasons() {
        return abolishReasons;
    }

    public void setChinaAmount(String chinaAmount) {
        this.chinaAmount = chinaAmount;
    }

    public boolean isSystemReturn() {
        return systemReturn;
    }

    public void setSystemReturn(boolean systemReturn) {
        this.systemReturn = systemReturn;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setSkipUpdateFlag(boolean skipUpdateFlag) {
        this.skipUpdateFlag = skipUpdateFlag;
    }

    public void setInvoiceCheckType(String invoiceCheckType) {
        this.invoiceCheckType = invoiceCheckType;
    }

    public LedgerBean getUserLedgerInfo() {
        return userLedgerInfo;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getBillId() {
        return billId;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    /**
     * originalAmount has only a getter, so it stays 0.0 unless something writes the field
     * directly.
     */
    public double getOriginalAmount() {
        return originalAmount;
    }
}
