/*
 * Collects a case's descriptive fields together with its billing figures, such as invoicable and
 * invoiced totals, worked time, fees and rate, plus selection and status flags. Values are stored
 * as supplied, and nothing is computed from other fields. Several getters turn a null wrapper into
 * a default so callers receive false or 0 instead of null; getLegalAid does not.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class CaseFinancialBean implements Serializable {

    private String caseId;
    private String caseClass;   //案件分类
    private String caseType;    //案件类型
    private String caseTypeName;    //案件类型描述
    private String principal;   //负责人描述
    private String party;           //原告被告
    private String oppositeParty;   //对方当事人
    private String caseNo;      //案号
    private String caseReason;  //案由描述
    private String casePhaseNoName; //审理阶段描述

    //费用 计时
    private double surplusAmount;    //可开票总额
    /**
     * Money and time figures mix types. logTimeTotal, chargedFeeTotal and rate are doubles that
     * default to 0.0. agencyFeeTotal, invoicedTotal and expendTotal are strings that stay null
     * until set and are never converted to numbers here.
     */
    private double logTimeTotal;     //工作时间
    private String agencyFeeTotal;    //代理费用（应开票总额）
    private double chargedFeeTotal;  //代理费用
    private String invoicedTotal;    //已开票金额
    private String expendTotal;      //支出费用总额
    private double rate;
    private String caseName;
    private String status;
    /**
     * Primitive, so choose reads false until set.
     */
    private boolean choose;
    private String caseLawyerRecordId;
    /**
     * These three flags are boxed Booleans and can be null; their getters treat that case
     * differently, as described at each one.
     */
    private Boolean isContractReceived;
    private Boolean isLegalAid;
    private Boolean isPreCase;
    private String conflictShowText;
    private String reason;
    /**
     * Boxed so that a never-set value can be held as null; the getter maps null to 0.
     */
    private Double caseRemainingInvoicableTotal;    //案件剩余可开票总额
    
    /**
     * Returns 0 when no value was set, otherwise the stored value. For example, a fresh bean
     * returns 0.0, and after setCaseRemainingInvoicableTotal(120.5) it returns 120.5. Because the
     * setter takes a primitive double, the field cannot be put back to null once set.
     */
    public double getCaseRemainingInvoicableTotal() {
        return this.caseRemainingInvoicableTotal == null ? 0 : this.caseRemainingInvoicableTotal;
    }

    public void setCaseRemainingInvoicableTotal(double caseRemainingInvoicableTotal) {
        this.caseRemainingInvoicableTotal = caseRemainingInvoicableTotal;
    }

    public String getCaseLawyerRecordId() {
        return caseLawyerRecordId;
    }

    public void setCaseLawyerRecordId(String caseLawyerRecordId) {
        this.caseLawyerRecordId = caseLawyerRecordId;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Maps null to false but still declares Boolean, so callers get true or false and never null.
     */
    public Boolean getContractReceived() {
        return isContractReceived == null ? false  :isContractReceived;
    }

    public void setContractReceived(Boolean contractReceived) {
        isContractReceived = contractReceived;
    }

    /**
     * Maps a null field to false and returns a primitive, so a fresh bean reports false.
     */
    public boolean isPreCase() {
        return isPreCase==null?false:isPreCase;
    }

    /**
     * Takes a primitive, so after any call the field is true or false, and the null default cannot
     * come back.
     */
    public void setPreCase(boolean preCase) {
        isPreCase = preCase;
    }

    /**
     * Unlike the two flags above, returns the raw field, which is null until setLegalAid is
     * called; unboxing it into a boolean would then throw NullPointerException.
     */
    public Boolean getLegalAid() {
        return isLegalAid;
    }

    public void setLegalAid(Boolean legalAid) {
        isLegalAid = legalAid;
    }

    public String getConflictShowText() {
        return conflictShowText;
    }

    public void setConflictShowText(String conflictShowText) {
        this.conflictShowText = conflictShowText;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public void setCasePhaseNoName(String casePhaseNoName) {
        this.casePhaseNoName = casePhaseNoName;
    }

    public String getAgencyFeeTotal() {
        return agencyFeeTotal;
    }

    public void setAgencyFeeTotal(String agencyFeeTotal) {
        this.agencyFeeTotal = agencyFeeTotal;
    }

    public double getChargedFeeTotal() {
        return chargedFeeTotal;
    }

    public void setChargedFeeTotal(double chargedFeeTotal) {
        this.chargedFeeTotal = chargedFeeTotal;
    }

    public String getInvoicedTotal() {
        return invoicedTotal;
    }

    public void setInvoicedTotal(String invoicedTotal) {
        this.invoicedTotal = invoicedTotal;
    }

    public String getExpendTotal() {
        return expendTotal;
    }

    public void setExpendTotal(String expendTotal) {
        this.expendTotal = expendTotal;
    }

    public double getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(double surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public double getLogTimeTotal() {
        return logTimeTotal;
    }

    public void setLogTimeTotal(double logTimeTotal) {
        this.logTimeTotal = logTimeTotal;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
