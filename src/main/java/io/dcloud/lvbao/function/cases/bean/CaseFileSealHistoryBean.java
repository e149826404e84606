/*
 * Serializable record of one history entry tied to a case. It holds ids for the entry, company,
 * case, task detail, phase and batch, the operation type and change note, read and status values,
 * and the creating user's name, photo and time. Many fields are typed Object, so whatever value a
 * deserializer or caller puts in passes through unconverted, and callers must check its runtime
 * type before use. Each field has a plain getter and setter with no logic.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the JVM computes one from the
 * class shape and any change to fields or members alters it.
 */
public class CaseFileSealHistoryBean implements Serializable {

    private String historyId;
    /**
     * Object rather than String, unlike caseId and historyId; the value is kept as whatever object
     * was set.
     */
    private Object companyId;
    private String caseId;
    private String taskDetailId;
    private Object secAuditPhaseId;
    private Object batchId;
    private String operateType;
    private Object operateTypeName;
    private String changeNote;
    private Object caseChangedStatus;

    public Object getParty() {
        return party;
    }

    public void setParty(Object party) {
        this.party = party;
    }

    public Object getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(Object oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public Object getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(Object caseNo) {
        this.caseNo = caseNo;
    }

    public Object getIntervalDays() {
        return intervalDays;
    }

    public void setIntervalDays(Object intervalDays) {
        this.intervalDays = intervalDays;
    }

    /**
     * party, oppositeParty, caseNo and intervalDays are all Object, so an interval of 3, for
     * example, is held as whichever Integer, Double or String was set, with no conversion.
     */
    private Object party;
    private Object oppositeParty;
    private Object caseNo;
    private Object intervalDays;

    public Boolean getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Boolean readFlag) {
        this.readFlag = readFlag;
    }

    /**
     * Boxed Boolean, so unlike maxFlag it can hold null as well as true or false.
     */
    private Boolean readFlag;
    private Object status;
    private Object statusName;
    private Object isDeleted;
    private String createUser;
    private String createUserName;
    private String createUserPhoto;
    /**
     * Creation time kept as a String; nothing here parses or checks its format.
     */
    private String createTime;
    /**
     * Primitive boolean read through isMaxFlag, false until set.
     */
    private boolean maxFlag;

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public Object getSecAuditPhaseId() {
        return secAuditPhaseId;
    }

    public void setSecAuditPhaseId(Object secAuditPhaseId) {
        this.secAuditPhaseId = secAuditPhaseId;
    }

    public Object getBatchId() {
        return batchId;
    }

    public void setBatchId(Object batchId) {
        this.batchId = batchId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public Object getOperateTypeName() {
        return operateTypeName;
    }

    public void setOperateTypeName(Object operateTypeName) {
        this.operateTypeName = operateTypeName;
    }

    public String getChangeNote() {
        return changeNote;
    }

    public void setChangeNote(String changeNote) {
        this.changeNote = changeNote;
    }

    public Object getCaseChangedStatus() {
        return caseChangedStatus;
    }

    public void setCaseChangedStatus(Object caseChangedStatus) {
        this.caseChangedStatus = caseChangedStatus;
    }



    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getStatusName() {
        return statusName;
    }

    public void setStatusName(Object statusName) {
        this.statusName = statusName;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserPhoto() {
        return createUserPhoto;
    }

    public void setCreateUserPhoto(String createUserPhoto) {
        this.createUserPhoto = createUserPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isMaxFlag() {
        return maxFlag;
    }

    public void setMaxFlag(boolean maxFlag) {
        this.maxFlag = maxFlag;
    }

}
