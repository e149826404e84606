/*
 * Serializable container for one case record: the case details, association case fields, the
 * caller's identity, phase and tab values, and lists of commissioners, parties, lawyers and fees.
 * Accessors only store and return references, with no copies or checks. A list obtained from a
 * getter is therefore the bean's own list, and changes made through it show up here. Java
 * serialization of the bean works only if caseInfo and every list element are serializable too.
 */
package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.io.Serializable;
import java.util.List;

public class SecauditInfoBean implements Serializable {

    /**
     * associationCaseClass : M03-01
     * associationCaseStatus : K
     * associationCaseType : M03-01
     * userIdentity : secondaryReview
     * currentPhase : 1
     * jumpTab : 2
     */

    private CaseInfoBean caseInfo;
    /**
     * The association fields describe a linked case separately from caseId and caseInfo; nothing
     * in this class keeps them consistent.
     */
    private String associationCaseClass;
    private String associationCaseId;
    private String associationCaseStatus;
    private String associationCaseType;
    private String caseId;
    private String userIdentity;
    /**
     * currentPhase and jumpTab are typed Object, so they hold whatever value was stored, whether a
     * number or a string. Callers must check the runtime type before casting.
     */
    private Object currentPhase;
    private Object jumpTab;
    /**
     * Each list stays null until set, so callers must handle null as well as an empty list.
     */
    private List<CommissionerBean> commissionerList;
    private List<AddCasePartyBean> casePartyList;
    private List<LawyerListBean> lawyerList;
    private List<SecAuditFeeBean> secAuditFeeList;

    public CaseInfoBean getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(CaseInfoBean caseInfo) {
        this.caseInfo = caseInfo;
    }

    public String getAssociationCaseClass() {
        return associationCaseClass;
    }

    public void setAssociationCaseClass(String associationCaseClass) {
        this.associationCaseClass = associationCaseClass;
    }

    public String getAssociationCaseId() {
        return associationCaseId;
    }

    public void setAssociationCaseId(String associationCaseId) {
        this.associationCaseId = associationCaseId;
    }

    public String getAssociationCaseStatus() {
        return associationCaseStatus;
    }

    public void setAssociationCaseStatus(String associationCaseStatus) {
        this.associationCaseStatus = associationCaseStatus;
    }

    public String getAssociationCaseType() {
        return associationCaseType;
    }

    public void setAssociationCaseType(String associationCaseType) {
        this.associationCaseType = associationCaseType;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    /**
     * Returns the stored object as is; no conversion to a number happens here.
     */
    public Object getCurrentPhase() {
        return currentPhase;
    }

    public void setCurrentPhase(Object currentPhase) {
        this.currentPhase = currentPhase;
    }

    public Object getJumpTab() {
        return jumpTab;
    }

    public void setJumpTab(Object jumpTab) {
        this.jumpTab = jumpTab;
    }

    /**
     * Returns the same list reference that was set, not a copy.
     */
    public List<CommissionerBean> getCommissionerList() {
        return commissionerList;
    }

    public void setCommissionerList(List<CommissionerBean> commissionerList) {
        this.commissionerList = commissionerList;
    }

    public List<AddCasePartyBean> getCasePartyList() {
        return casePartyList;
    }

    public void setCasePartyList(List<AddCasePartyBean> casePartyList) {
        this.casePartyList = casePartyList;
    }

    public List<LawyerListBean> getLawyerList() {
        return lawyerList;
    }

    public void setLawyerList(List<LawyerListBean> lawyerList) {
        this.lawyerList = lawyerList;
    }

    public List<SecAuditFeeBean> getSecAuditFeeList() {
        return secAuditFeeList;
    }

    public void setSecAuditFeeList(List<SecAuditFeeBean> secAuditFeeList) {
        this.secAuditFeeList = secAuditFeeList;
    }
}
