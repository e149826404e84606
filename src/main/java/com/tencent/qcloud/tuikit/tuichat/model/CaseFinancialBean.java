/*
 * Holds one case's descriptive and financial fields as a plain serializable value object with no
 * logic of its own. Every getter returns the stored field, and every setter overwrites it without
 * checks or conversion. Values arrive in mixed forms: some totals are text, some double, some int,
 * and a few are boxed Boolean or Double that may be null. Nothing ties the fields together, so any
 * relation between totals and balances must be kept by whoever fills the bean.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;

public class CaseFinancialBean implements Serializable {

    private String caseId;
    private String caseClass;
    private String caseType;
    private String caseTypeName;
    private String principal;
    private String party;
    private String oppositeParty;
    private String caseNo;
    private String caseStatus;
    private String caseStatusName;
    private String caseReason;
    private String casePhaseNoName;
    /**
     * This and the other String totals (invoicedTotal, expendTotal) are stored exactly as given,
     * so blanks, formatting and null pass through untouched, and callers must parse them before
     * doing arithmetic.
     */
    private String agencyFeeTotal;
    /**
     * Primitive doubles such as this one default to 0.0 when never set, so an unset value cannot
     * be told apart from a real zero.
     */
    private double chargedFeeTotal;
    private String invoicedTotal;
    private String expendTotal;
    /**
     * The setter accepts any double, including negative or NaN; nothing here clamps it or
     * recomputes it from the other totals.
     */
    private double surplusAmount;
    private double logTimeTotal;
    private double rate;
    /**
     * Boxed flag that stays null until set, so a caller unboxing it to boolean on an unset bean
     * gets a NullPointerException.
     */
    private Boolean isLegalAid;
    private String conflictShowText;
    private Boolean isPreCase;
    /**
     * Boxed, unlike the other double amounts, so null here means never set, whereas
     * chargedFeeTotal or surplusAmount would read 0.0 in the same case.
     */
    private Double actualAmount;
    /**
     * This and the int counts below default to 0 and hold whole numbers only; a caller holding a
     * double must cast before calling the setter, which truncates, so 12.9 becomes 12.
     */
    private int actChargedFeeTotal;
    private int unApprovaledTotal;
    private int caseInvoiceTotal;
    private int invoiceExceptRejectedTotal;
    private int unInvoicedTotal;

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCaseStatusName() {
        return caseStatusName;
    }

    public void setCaseStatusName(String caseStatusName) {
        this.caseStatusName = caseStatusName;
    }

    public Double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public int getActChargedFeeTotal() {
        return actChargedFeeTotal;
    }

    public void setActChargedFeeTotal(int actChargedFeeTotal) {
        this.actChargedFeeTotal = actChargedFeeTotal;
    }

    public int getUnApprovaledTotal() {
        return unApprovaledTotal;
    }

    public void setUnApprovaledTotal(int unApprovaledTotal) {
        this.unApprovaledTotal = unApprovaledTotal;
    }

    public int getCaseInvoiceTotal() {
        return caseInvoiceTotal;
    }

    public void setCaseInvoiceTotal(int caseInvoiceTotal) {
        this.caseInvoiceTotal = caseInvoiceTotal;
    }

    public int getInvoiceExceptRejectedTotal() {
        return invoiceExceptRejectedTotal;
    }

    public void setInvoiceExceptRejectedTotal(int invoiceExceptRejectedTotal) {
        this.invoiceExceptRejectedTotal = invoiceExceptRejectedTotal;
    }

    public int getUnInvoicedTotal() {
        return unInvoicedTotal;
    }

    public void setUnInvoicedTotal(int unInvoicedTotal) {
        this.unInvoicedTotal = unInvoicedTotal;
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

    /**
     * The accessors drop the field's is prefix, so bean-property tools see legalAid while the
     * field itself is named isLegalAid; the same holds for preCase below. Returns null when never
     * set.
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

    public Boolean getPreCase() {
        return isPreCase;
    }

    public void setPreCase(Boolean preCase) {
        isPreCase = preCase;
    }
}
