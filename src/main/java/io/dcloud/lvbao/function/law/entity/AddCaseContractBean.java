/*
 * Carries one case contract's data in plain fields with getters and setters. That data covers the
 * charge and pay modes with their display names, fee amounts as strings, signing place and dates,
 * instalments and attached files. No method checks, converts or links any value. Each setter
 * stores exactly what it receives, and each getter returns the stored reference. Implementing
 * Serializable lets the object go through Java serialization, which also needs the element types
 * in its lists to be serializable. Any field a constructor does not set starts as null, false or
 * 0.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.io.Serializable;
import java.util.List;

public class AddCaseContractBean implements Serializable {
    private String caseAmountUnit;
    /**
     * The setter keeps the caller's list and the getter hands back that same reference, so both
     * sides see later edits to it. The field is null until set.
     */
    private List<CaseContractInstalmentBean> caseContractInstalmentsList;
    private String chargeMode;
    private String chargeModeName;
    private String chargeRemark;
    /**
     * This is the only int field, and it reads 0 when never set. All money and ratio values below
     * are Strings and must be parsed by whoever uses them.
     */
    private int chargeRemarkNum;
    private String companyId;
    /**
     * Held apart from the province, city, county and place strings, and nothing here keeps the
     * list and those fields in step.
     */
    private List<String> contractAddress;//合同签订地
    private String contractCity;
    private String contractCounty;
    private String contractEndTime;
    private String contractId;
    private String contractNo;
    private String contractPlace;
    /**
     * fileList and filePojoList are independent. Setting one never fills or replaces the other, so
     * each must be set on its own.
     */
    private List<FileListBean> fileList;
    private List<FileListBean> filePojoList;
    private String contractProvince;
    private String contractStartTime;
    /**
     * 是否选中
     */
    private boolean choose;
    /**
     * 是否法律援项目
     */
    private boolean isLegalAid;
    /**
     * 是否上传文件了
     */
    private boolean isUpLoadFileFlag;
    /**
     * 签约状态
     */
    private String signStatus;
    /**
     * 委托时间
     */
    private String contractTime;
    /**
     * Free-form status text, with no check against any fixed set of values.
     */
    private String contractReceivedStatus;
    /**
     * 是否需要审批
     */
    private boolean isNeedApproval;
    /**
     * 是否含税
     */
    private boolean hasTax;
    /**
     * The code and its display name are stored separately, so setPayMode does not update
     * payModeName. The same holds for chargeMode and chargeModeName.
     */
    private String payMode;
    private String payModeName;
    /**
     * 办案费
     */
    private String agencyFee;
    /**
     * 基本酬金
     */
    private String basicFee;
    /**
     * 风险代理总金额
     */
    private String riskAmount;
    /**
     * 风险代理比例
     */
    private String riskChargeRatio;
    /**
     * 风险代理备注
     */
    private String riskChargeRemark;
    /**
     * 合同金额
     */
    private String contractAmount;
    /**
     * 单价
     */
    private String unitPrice;

    /**
     * Leaves every field at its default: null for objects, false for booleans and 0 for
     * chargeRemarkNum.
     */
    public AddCaseContractBean() {
    }

    /**
     * @param isNeedApproval 是否需要审批
     */
    public AddCaseContractBean(boolean isNeedApproval) {
        // Only the approval flag is set here; all other fields keep their defaults.
        this.isNeedApproval = isNeedApproval;
    }

    /**
     * Sets only contractTime. With a single argument, a String lands here and a boolean goes to
     * the overload above.
     */
    public AddCaseContractBean(String contractTime) {
        this.contractTime = contractTime;
    }

    /**
     * Fills charge mode, its name, the time and the selection flag in one call. Fees, files and
     * places stay null.
     */
    public AddCaseContractBean(String chargeMode, String chargeModeName, String contractTime, boolean choose) {
        this.chargeMode = chargeMode;
        this.chargeModeName = chargeModeName;
        this.contractTime = contractTime;
        this.choose = choose;
    }

    /**
     * Accessor names drop the field's "is" prefix, so bean introspection reports the property as
     * upLoadFileFlag while field-based reading sees isUpLoadFileFlag. isNeedApproval and
     * isLegalAid follow the same pattern.
     */
    public boolean isUpLoadFileFlag() {
        return isUpLoadFileFlag;
    }

    public void setUpLoadFileFlag(boolean upLoadFileFlag) {
        isUpLoadFileFlag = upLoadFileFlag;
    }

    public String getContractReceivedStatus() {
        return contractReceivedStatus;
    }

    public void setContractReceivedStatus(String contractReceivedStatus) {
        this.contractReceivedStatus = contractReceivedStatus;
    }

    public boolean isNeedApproval() {
        return isNeedApproval;
    }

    public void setNeedApproval(boolean needApproval) {
        isNeedApproval = needApproval;
    }

    public List<FileListBean> getFilePojoList() {
        return filePojoList;
    }

    public void setFilePojoList(List<FileListBean> filePojoList) {
        this.filePojoList = filePojoList;
    }

    public String getRiskChargeRemark() {
        return riskChargeRemark;
    }

    public void setRiskChargeRemark(String riskChargeRemark) {
        this.riskChargeRemark = riskChargeRemark;
    }

    public boolean isChoose() {
        return choose;
    }

    /**
     * Sets only this instance. Clearing choose on other beans in the same list, to keep a single
     * selection, is left to the caller.
     */
    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isLegalAid() {
        return isLegalAid;
    }

    public void setLegalAid(boolean legalAid) {
        isLegalAid = legalAid;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Kept as text exactly as set. No sum or check ties it to riskChargeRatio or contractAmount.
     */
    public String getRiskAmount() {
        return riskAmount;
    }

    public void setRiskAmount(String riskAmount) {
        this.riskAmount = riskAmount;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public List<CaseContractInstalmentBean> getCaseContractInstalmentsList() {
        return caseContractInstalmentsList;
    }

    public void setCaseContractInstalmentsList(List<CaseContractInstalmentBean> caseContractInstalmentsList) {
        this.caseContractInstalmentsList = caseContractInstalmentsList;
    }

    public String getContractTime() {
        return contractTime;
    }

    public void setContractTime(String contractTime) {
        this.contractTime = contractTime;
    }

    public int getChargeRemarkNum() {
        return chargeRemarkNum;
    }

    public void setChargeRemarkNum(int chargeRemarkNum) {
        this.chargeRemarkNum = chargeRemarkNum;
    }

    public String getChargeModeName() {
        return chargeModeName;
    }

    public void setChargeModeName(String chargeModeName) {
        this.chargeModeName = chargeModeName;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public List<String> getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(List<String> contractAddress) {
        this.contractAddress = contractAddress;
    }

    public String getCaseAmountUnit() {
        return caseAmountUnit;
    }

    public void setCaseAmountUnit(String caseAmountUnit) {
        this.caseAmountUnit = caseAmountUnit;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getChargeRemark() {
        return chargeRemark;
    }

    public void setChargeRemark(String chargeRemark) {
        this.chargeRemark = chargeRemark;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getContractCity() {
        return contractCity;
    }

    public void setContractCity(String contractCity) {
        this.contractCity = contractCity;
    }

    public String getContractCounty() {
        return contractCounty;
    }

    public void setContractCounty(String contractCounty) {
        this.contractCounty = contractCounty;
    }

    public String getContractEndTime() {
        return contractEndTime;
    }

    public void setContractEndTime(String contractEndTime) {
        this.contractEndTime = contractEndTime;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractPlace() {
        return contractPlace;
    }

    public void setContractPlace(String contractPlace) {
        this.contractPlace = contractPlace;
    }

    public String getContractProvince() {
        return contractProvince;
    }

    public void setContractProvince(String contractProvince) {
        this.contractProvince = contractProvince;
    }

    public String getContractStartTime() {
        return contractStartTime;
    }

    public void setContractStartTime(String contractStartTime) {
        this.contractStartTime = contractStartTime;
    }

    /**
     * The boolean field hasTax gets the accessor isHasTax, so introspection names the property
     * hasTax.
     */
    public boolean isHasTax() {
        return hasTax;
    }

    public void setHasTax(boolean hasTax) {
        this.hasTax = hasTax;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getAgencyFee() {
        return agencyFee;
    }

    public void setAgencyFee(String agencyFee) {
        this.agencyFee = agencyFee;
    }

    public String getBasicFee() {
        return basicFee;
    }

    public void setBasicFee(String basicFee) {
        this.basicFee = basicFee;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(String contractAmount) {
        this.contractAmount = contractAmount;
    }

    /**
     * Stored unparsed, so a percentage sign, a decimal or an empty string all pass through
     * unchanged.
     */
    public String getRiskChargeRatio() {
        return riskChargeRatio;
    }

    public void setRiskChargeRatio(String riskChargeRatio) {
        this.riskChargeRatio = riskChargeRatio;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * Last setter. Like every other one, it stores null or any text as given, with no check
     * against contractAmount.
     */
    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
