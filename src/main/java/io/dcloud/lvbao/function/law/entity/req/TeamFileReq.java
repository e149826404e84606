/*
 * Query object for file lists. It filters by company and type, by case ID, case class and type,
 * and by file type with an exclusion, plus an effect scope and a search key. Each constructor
 * fills one combination. agentPoint, casePhaseNo and caseReason are set only through their
 * setters. Both flags are primitive, so they read false whenever a constructor does not set them.
 */
package io.dcloud.lvbao.function.law.entity.req;

public class TeamFileReq {
    private String companyId;
    private String type;
    private String agentPoint;
    private String casePhaseNo;
    private String caseReason;
    private String queryKey;
    private String fileTypeExcept;
    private String effectScope;

    /**
     * False unless the (alternativeFlag, caseId, queryKey) constructor or setAlternativeFlag sets
     * it.
     */
    private boolean alternativeFlag;

    private String caseId;

    private String caseClass;
    private String caseType;
    /**
     * Set by the (caseClass, caseType, commonFlag) constructor, the six- and seven-argument
     * constructors, or the setter; otherwise false.
     */
    private boolean commonFlag;

    private String fileType;

    /**
     * The leading boolean is what tells this apart from the three-String (companyId, type,
     * queryKey) overload.
     */
    public TeamFileReq(boolean alternativeFlag, String caseId,String queryKey) {
        this.alternativeFlag = alternativeFlag;
        this.caseId = caseId;
        this.queryKey = queryKey;
    }

    /**
     * All three arguments are Strings, so their order alone decides which field each value goes
     * to.
     */
    public TeamFileReq(String companyId,String type,String queryKey) {
        this.companyId = companyId;
        this.type = type;
        this.queryKey = queryKey;
    }

    /**
     * Filters by case classification only; fileType, effectScope and queryKey stay null.
     */
    public TeamFileReq(String caseClass, String caseType, boolean commonFlag) {
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.commonFlag = commonFlag;
    }

    public TeamFileReq(String caseClass, String caseType, boolean commonFlag, String fileType,String effectScope,String queryKey) {
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.commonFlag = commonFlag;
        this.fileType = fileType;
        this.effectScope = effectScope;
        this.queryKey = queryKey;
    }

    /**
     * Inserts fileTypeExcept between fileType and effectScope. Compared with the six-argument
     * form, effectScope and queryKey each move one place right. All of these are Strings, so a
     * call with the old order still compiles.
     */
    public TeamFileReq(String caseClass, String caseType, boolean commonFlag, String fileType,String fileTypeExcept,String effectScope,String queryKey) {
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.commonFlag = commonFlag;
        this.fileType = fileType;
        this.fileTypeExcept = fileTypeExcept;
        this.effectScope = effectScope;
        this.queryKey = queryKey;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAgentPoint() {
        return agentPoint;
    }

    public void setAgentPoint(String agentPoint) {
        this.agentPoint = agentPoint;
    }

    public String getCasePhaseNo() {
        return casePhaseNo;
    }

    public void setCasePhaseNo(String casePhaseNo) {
        this.casePhaseNo = casePhaseNo;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getFileTypeExcept() {
        return fileTypeExcept;
    }

    public void setFileTypeExcept(String fileTypeExcept) {
        this.fileTypeExcept = fileTypeExcept;
    }

    public String getEffectScope() {
        return effectScope;
    }

    public void setEffectScope(String effectScope) {
        this.effectScope = effectScope;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public boolean isAlternativeFlag() {
        return alternativeFlag;
    }

    public void setAlternativeFlag(boolean alternativeFlag) {
        this.alternativeFlag = alternativeFlag;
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

    /**
     * Reads the primitive field directly, so it never throws and returns false by default.
     */
    public boolean isCommonFlag() {
        return commonFlag;
    }

    public void setCommonFlag(boolean commonFlag) {
        this.commonFlag = commonFlag;
    }
}
