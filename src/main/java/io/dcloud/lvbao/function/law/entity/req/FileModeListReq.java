/*
 * Holds the filter parameters for listing files by company, user, file type, case class and type,
 * and case, plus an optional scope, search key, and business or task reference. It has no
 * no-argument constructor, so every instance starts from one of three constructors, each leaving a
 * different group of fields null, and setters fill in the rest afterwards.
 */
package io.dcloud.lvbao.function.law.entity.req;

public class FileModeListReq {
    private String effectScope;
    private String companyId;
    private String userId;
    private String fileType;
    private String caseClass;
    private String caseType;
    /**
     * Primitive and required by every constructor, so it is never null; both
     * isDirectGenerationFlag and getDirectGenerationFlag read this same field.
     */
    private boolean directGenerationFlag;
    private String caseId;
    private String queryKey;
    private String bizId;
    private String bizType;
    private String taskDetailId;

    /**
     * Business-linked form: sets bizId, bizType and taskDetailId but leaves effectScope and
     * queryKey null.
     */
    public FileModeListReq(String companyId, String userId, String fileType, String caseClass, String caseType, boolean directGenerationFlag, String caseId, String bizId, String bizType, String taskDetailId) {
        this.companyId = companyId;
        this.userId = userId;
        this.fileType = fileType;
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.directGenerationFlag = directGenerationFlag;
        this.caseId = caseId;
        this.bizId = bizId;
        this.bizType = bizType;
        this.taskDetailId = taskDetailId;
    }

    /**
     * Full form that sets every field; queryKey comes last, after the business fields, whereas the
     * nine-argument form takes it right after caseId.
     */
    public FileModeListReq(String effectScope, String companyId, String userId, String fileType, String caseClass, String caseType, boolean directGenerationFlag, String caseId, String bizId, String bizType, String taskDetailId, String queryKey) {
        this.effectScope = effectScope;
        this.companyId = companyId;
        this.userId = userId;
        this.fileType = fileType;
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.directGenerationFlag = directGenerationFlag;
        this.caseId = caseId;
        this.bizId = bizId;
        this.bizType = bizType;
        this.taskDetailId = taskDetailId;
        this.queryKey = queryKey;
    }

    /**
     * Search form with scope and key but no business reference, so bizId, bizType and taskDetailId
     * stay null.
     */
    public FileModeListReq(String effectScope, String companyId, String userId, String fileType, String caseClass, String caseType, boolean directGenerationFlag, String caseId, String queryKey) {
        this.effectScope = effectScope;
        this.companyId = companyId;
        this.userId = userId;
        this.fileType = fileType;
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.directGenerationFlag = directGenerationFlag;
        this.caseId = caseId;
        this.queryKey = queryKey;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    /**
     * Returns the same value as getDirectGenerationFlag below, so either accessor gives identical
     * results.
     */
    public boolean isDirectGenerationFlag() {
        return directGenerationFlag;
    }

    public String getEffectScope() {
        return effectScope;
    }

    public void setEffectScope(String effectScope) {
        this.effectScope = effectScope;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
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

    public boolean getDirectGenerationFlag() {
        return directGenerationFlag;
    }

    public void setDirectGenerationFlag(boolean directGenerationFlag) {
        this.directGenerationFlag = directGenerationFlag;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }
}
