/*
 * Holds a company id together with a principal, a list of parties or full case details, set
 * through four constructors and then readable and replaceable through getters and setters. Because
 * constructors are declared, Java supplies no no-arg constructor, so each instance comes from one
 * of the four, and companyId is the one field all four set.
 */
package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;

import java.util.List;

public class CaseConflictReq {

    private String caseReason;
    private String principal;
    private String caseClass;
    private String caseId;
    private String caseType;
    private String companyId;
    private List<AddCasePartyBean> partyList;

    /**
     * Leaves partyList and all case fields null.
     */
    public CaseConflictReq(String companyId, String principal) {
        this.companyId = companyId;
        this.principal = principal;
    }

    public CaseConflictReq(String companyId, String principal, List<AddCasePartyBean> partyList) {
        this.companyId = companyId;
        this.principal = principal;
        this.partyList = partyList;
    }

    /**
     * principal stays null here, unlike the two constructors above.
     */
    public CaseConflictReq(String companyId, List<AddCasePartyBean> partyList) {
        this.companyId = companyId;
        this.partyList = partyList;
    }

    /**
     * caseId comes first and companyId fifth, ahead of partyList; principal stays null. All five
     * leading parameters are strings, so swapping caseClass and caseType still compiles.
     */
    public CaseConflictReq(String caseId, String caseClass, String caseType, String caseReason, String companyId, List<AddCasePartyBean> partyList) {
        this.caseId = caseId;
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.caseReason = caseReason;
        this.companyId = companyId;
        this.partyList = partyList;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<AddCasePartyBean> getPartyList() {
        return partyList;
    }

    /**
     * Stores the reference as given, replacing whatever list a constructor set.
     */
    public void setPartyList(List<AddCasePartyBean> partyList) {
        this.partyList = partyList;
    }

}
