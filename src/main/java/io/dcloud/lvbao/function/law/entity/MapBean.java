/*
 * Holds one case record's descriptive fields (account type, parties, claim text, dates, codes and
 * ratios) as plain Strings behind matching getters and setters, with no validation or conversion.
 * Dates, ratios and amounts stay as text, so any parsing or formatting falls to the code that
 * reads them. Every field starts null, and each getter returns exactly what its setter last
 * stored.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization can write the whole object without extra
 * handling.
 */
public class MapBean implements Serializable {
    private String businessAccountType;//业务账户类型  10-法金 20-商业 30-贷后
    /**
     * Independent of businessAccountType: setBusinessAccountType("20") leaves this name null until
     * its own setter is called.
     */
    private String businessAccountTypeName;


    private String victim;//被害人

    /**
     * Not derived from classCode; both must be set separately to stay consistent.
     */
    private String classCodeName;//案件类型名

    private String arbitralAgency;//仲裁机构
    private String factReason;//事实和理由
    private String litgationRequest;//请求名称

    /**
     * Times and dates in this class are unformatted strings, so ordering or comparing them needs
     * parsing; plain string comparison only matches date order when every value uses the same
     * fixed-width format.
     */
    private String acceptTime;//受理时间
    private String accountExpectation;//期望收回
    private String applyCode;//案件代码
    private String applyTime;//申请时间
    private String arrearsReason;//欠款原因
    private String classCode;//手续费/案件类别
    private String collectionMeasures;//收回措施
    private String disputingSolvency;//抗辩债务人偿付能力
    private String expireTime;//到期日
    private String holder;//持有人
    private String holderIdNo;//持有人身份证
    private String registerCode;//登记编码
    /**
     * Kept as text, so it must be parsed before use in a calculation, and null means no ratio was
     * supplied.
     */
    private String riskChargeRatio;//风险收费比率
    private String serviceScope;//尽职范围
    /**
     * Free text here; nothing in this class restricts which values can be stored.
     */
    private String status;//处置手段
    private String validTime;//有效日期

    public String getBusinessAccountType() {
        return businessAccountType;
    }

    public void setBusinessAccountType(String businessAccountType) {
        this.businessAccountType = businessAccountType;
    }

    public String getBusinessAccountTypeName() {
        return businessAccountTypeName;
    }

    public void setBusinessAccountTypeName(String businessAccountTypeName) {
        this.businessAccountTypeName = businessAccountTypeName;
    }

    public String getVictim() {
        return victim;
    }

    public void setVictim(String victim) {
        this.victim = victim;
    }

    public String getClassCodeName() {
        return classCodeName;
    }

    public void setClassCodeName(String classCodeName) {
        this.classCodeName = classCodeName;
    }


    public String getArbitralAgency() {
        return arbitralAgency;
    }

    public void setArbitralAgency(String arbitralAgency) {
        this.arbitralAgency = arbitralAgency;
    }

    public String getFactReason() {
        return factReason;
    }

    public void setFactReason(String factReason) {
        this.factReason = factReason;
    }

    public String getLitgationRequest() {
        return litgationRequest;
    }

    public void setLitgationRequest(String litgationRequest) {
        this.litgationRequest = litgationRequest;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAccountExpectation() {
        return accountExpectation;
    }

    public void setAccountExpectation(String accountExpectation) {
        this.accountExpectation = accountExpectation;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getArrearsReason() {
        return arrearsReason;
    }

    public void setArrearsReason(String arrearsReason) {
        this.arrearsReason = arrearsReason;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getCollectionMeasures() {
        return collectionMeasures;
    }

    public void setCollectionMeasures(String collectionMeasures) {
        this.collectionMeasures = collectionMeasures;
    }

    public String getDisputingSolvency() {
        return disputingSolvency;
    }

    public void setDisputingSolvency(String disputingSolvency) {
        this.disputingSolvency = disputingSolvency;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }


    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getHolderIdNo() {
        return holderIdNo;
    }

    public void setHolderIdNo(String holderIdNo) {
        this.holderIdNo = holderIdNo;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getRiskChargeRatio() {
        return riskChargeRatio;
    }

    public void setRiskChargeRatio(String riskChargeRatio) {
        this.riskChargeRatio = riskChargeRatio;
    }

    public String getServiceScope() {
        return serviceScope;
    }

    public void setServiceScope(String serviceScope) {
        this.serviceScope = serviceScope;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
