package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.io.Serializable;
import java.util.List;

public class CommonApplyBean implements Serializable {
    public CommonApplyInfo commonApplyInfo;
    public Double amount;
    public List<FileListBean> fileInfoList;
    private Integer isAbolish;
    public List<LawyerListBean> invoiceUserList;
    public String type;
    public String invoiceType;
    public String commonDate;
    public String typeName;
    public String invoiceContent;
    public boolean choose;
    public String imgPath;
    public List<RelationBean> relationList;
    public String applyReason;
    public String applyId;
    public Double catalogAmount;
    public String caseId;
    public boolean save;
    private String status;
    public String name;
    public String quantity;
    public String applyInfoId;
    private String number;
    private List<CaseBean> caseList;
    public String remark;
    public int level;
    public boolean hasInvoice;
    public String model;
    public String invoiceTypeName;
    private List<String> caseNoList;
    public String inputAmount;
    public String caseName;
    public boolean detele;
    private List<String> caseIdList;
    public String expenseCategoryName;
    private String receivedAmount;
    public double chooseMoney;
    public boolean resetFlag;
    public String expenseCategory;
    public int count;
    public String commonDateOcr;
    public String applyType;
    private List<BudgetInfo> budgetListByInvoice;
    private List<LawyerListBean> invoicePreUserList;
    public String chinaAmount;
    private String receivableAmount;
    private List<BudgetInfo> budgetList;
    private Double oldCatalogAmount;
    private boolean allChoose;
    private String abolishReasons;
    public String companyId;
    public String companyName;
    public String license;
    public boolean skipUpdateFlag;
    public String invoiceCheckType;
    private boolean systemReturn;

    public CommonApplyBean() {
    }

    public CommonApplyBean(String applyId) {
        this.applyId = applyId;
    }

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

    public List<LawyerListBean> getInvoiceUserList() {
        return invoiceUserList;
    }

    public void setInvoiceUserList(List<LawyerListBean> invoiceUserList) {
        this.invoiceUserList = invoiceUserList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public Double getCatalogAmount() {
        return catalogAmount;
    }

    public void setCatalogAmount(Double catalogAmount) {
        this.catalogAmount = catalogAmount;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }

    public String getStatus() {
        return status;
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

    public String getApplyInfoId() {
        return applyInfoId;
    }

    public void setApplyInfoId(String applyInfoId) {
        this.applyInfoId = applyInfoId;
    }

    public String getNumber() {
        return number;
    }

    public List<CaseBean> getCaseList() {
        return caseList;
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

    public List<String> getCaseNoList() {
        return caseNoList;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public boolean isDetele() {
        return detele;
    }

    public void setDetele(boolean detele) {
        this.detele = detele;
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

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public double getChooseMoney() {
        return chooseMoney;
    }

    public void setChooseMoney(double chooseMoney) {
        this.chooseMoney = chooseMoney;
    }

    public void setResetFlag(boolean resetFlag) {
        this.resetFlag = resetFlag;
    }

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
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

    public List<BudgetInfo> getBudgetListByInvoice() {
        return budgetListByInvoice;
    }

    public List<LawyerListBean> getInvoicePreUserList() {
        return invoicePreUserList;
    }

    public void setChinaAmount(String chinaAmount) {
        this.chinaAmount = chinaAmount;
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

    public boolean isAllChoose() {
        return allChoose;
    }

    public String getAbolishReasons() {
        return abolishReasons;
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

    public boolean isSystemReturn() {
        return systemReturn;
    }
}
