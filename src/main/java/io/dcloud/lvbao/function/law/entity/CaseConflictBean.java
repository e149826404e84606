/*
 * Holds one case record for conflict checking as plain mutable state. It covers the case's
 * identity, workflow, classification and status, its parties and lawyers, its closing and filing
 * details, and the conflict rules, highlighted names and letter applications attached to it. Each
 * getter only returns its field and each setter only assigns it; no method reads or changes
 * another field. So there is no required call order and no validation. Code fields and their
 * matching display names are stored separately, and whoever fills the bean must set both.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.cases.bean.ConflictRuleBean;
import io.dcloud.lvbao.function.cases.bean.LetterApplyBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives the stream version from the class structure.
 * Adding, removing or retyping any field changes it, and copies serialized before the change then
 * fail to deserialize with InvalidClassException.
 */
public class CaseConflictBean implements Serializable {

    /**
     * Kept as the text it was given. Nothing here parses or checks a date format, so callers that
     * order or compare these times must parse them first.
     */
    private String becameFormalTime;//成为正式成员时间
    /**
     * Java serialization of this bean also writes this list and every element in it. If any of
     * them is not serializable, writeObject throws NotSerializableException.
     */
    private List<LetterApplyBean> letterApplyList;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes through it are seen by
     * every other holder of this bean.
     */
    public List<LetterApplyBean> getLetterApplyList() {
        return letterApplyList;
    }

    /**
     * Stores the reference as given, null included, so readers must handle a null list as well as
     * an empty one.
     */
    public void setLetterApplyList(List<LetterApplyBean> letterApplyList) {
        this.letterApplyList = letterApplyList;
    }

    public String getBecameFormalTime() {
        return becameFormalTime;
    }

    public void setBecameFormalTime(String becameFormalTime) {
        this.becameFormalTime = becameFormalTime;
    }

    /**
     * relatedParty and thirdParty are independent strings; setting one never fills or clears the
     * other.
     */
    private String relatedParty; //关联第三方
    private String thirdParty;//第三方

    public String getRelatedParty() {
        return relatedParty;
    }

    public void setRelatedParty(String relatedParty) {
        this.relatedParty = relatedParty;
    }

    public String getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(String thirdParty) {
        this.thirdParty = thirdParty;
    }

    /**
     * Typed as a HighlightNameBean rather than a java.util.Map, so its contents are reached
     * through that bean's own accessors.
     */
    private HighlightNameBean highlightNameMap; // 高亮名字
    /**
     * Stays null until setConflictRuleList is called. Callers must treat null and an empty list as
     * two distinct states, because nothing here turns one into the other.
     */
    private List<ConflictRuleBean> conflictRuleList; // 冲突列表

    public HighlightNameBean getHighlightNameMap() {
        return highlightNameMap;
    }

    public void setHighlightNameMap(HighlightNameBean highlightNameMap) {
        this.highlightNameMap = highlightNameMap;
    }

    public List<ConflictRuleBean> getConflictRuleList() {
        return conflictRuleList;
    }

    public void setConflictRuleList(List<ConflictRuleBean> conflictRuleList) {
        this.conflictRuleList = conflictRuleList;
    }

    /**
     * id and caseId are separate fields with no link in this class. Copying one does not set the
     * other.
     */
    private String id;
    private String caseId;
    private String groupId;//圈子ID
    private String caseNo; // 案件编号
    /**
     * caseStatus holds the code and caseStatusName its label. Changing the status through
     * setCaseStatus leaves the old label in place until setCaseStatusName is also called. The same
     * holds for caseClass, caseType, casePhaseNo and agentPoint with their Name fields.
     */
    private String caseStatus; // 案件状态
    private String caseStatusName;
    private String processInstanceId;
    private String caseClass;//类别
    private String caseClassName;
    private String customerId;    //客户
    private String principal;    //负责人
    /**
     * collectTime, closeTime and fileTime are raw strings, like becameFormalTime, with no format
     * enforced here.
     */
    private String collectTime;    //领案时间
    private String caseReason;    //案由
    private String caseType;    //案件类型
    private String caseTypeName;
    private String casePhaseNo;    //案件阶段
    private String casePhaseNoName;
    /**
     * lawyer and lawyerId are set independently, so the display value and the id can disagree if
     * only one is updated.
     */
    private String lawyer;        //律师
    private String lawyerId;
    private String entry; // 立账
    private String shareUserId; //协助人
    private String party; // 本方主体
    private String oppositeParty;//对方主体
    private String closeTime; //结案时间
    private String closeResult; // 结案结果
    private String closeDocNum; //结案结果结案文件编号
    private String fileTime;
    private String fileDocNum;
    private String agentPoint;//代理要点
    private String agentPointName;
    private String currentTaskId;
    private String currentApprover;
    /**
     * companyId and companyName form another code/label pair that must be kept consistent by the
     * caller.
     */
    private String companyId;    //法务主体
    private String companyName;

    /**
     * currentTaskId and currentApprover are plain strings with no link to processInstanceId inside
     * this class.
     */
    public String getCurrentTaskId() {
        return currentTaskId;
    }

    public void setCurrentTaskId(String currentTaskId) {
        this.currentTaskId = currentTaskId;
    }

    public String getCurrentApprover() {
        return currentApprover;
    }

    public void setCurrentApprover(String currentApprover) {
        this.currentApprover = currentApprover;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAgentPoint() {
        return agentPoint;
    }

    public void setAgentPoint(String agentPoint) {
        this.agentPoint = agentPoint;
    }

    public String getAgentPointName() {
        return agentPointName;
    }

    public void setAgentPointName(String agentPointName) {
        this.agentPointName = agentPointName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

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

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseClassName() {
        return caseClassName;
    }

    public void setCaseClassName(String caseClassName) {
        this.caseClassName = caseClassName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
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

    public String getCasePhaseNo() {
        return casePhaseNo;
    }

    public void setCasePhaseNo(String casePhaseNo) {
        this.casePhaseNo = casePhaseNo;
    }

    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public void setCasePhaseNoName(String casePhaseNoName) {
        this.casePhaseNoName = casePhaseNoName;
    }

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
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

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getCloseResult() {
        return closeResult;
    }

    public void setCloseResult(String closeResult) {
        this.closeResult = closeResult;
    }

    public String getCloseDocNum() {
        return closeDocNum;
    }

    public void setCloseDocNum(String closeDocNum) {
        this.closeDocNum = closeDocNum;
    }

    public String getFileTime() {
        return fileTime;
    }

    public void setFileTime(String fileTime) {
        this.fileTime = fileTime;
    }

    public String getFileDocNum() {
        return fileDocNum;
    }

    /**
     * Like every setter in this class, it assigns without any check, so an empty or null document
     * number is kept exactly as given.
     */
    public void setFileDocNum(String fileDocNum) {
        this.fileDocNum = fileDocNum;
    }
}
