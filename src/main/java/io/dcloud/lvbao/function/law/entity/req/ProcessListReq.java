/*
 * Request object for process, catalog and file lookups on a case. It carries IDs, a process key,
 * case classification values, a user ID and three boxed flags. Each constructor sets a subset of
 * these and leaves the rest null. The flag getters return primitive boolean, so a flag must be set
 * by a constructor or setter before it is read; otherwise unboxing throws NullPointerException.
 */
package io.dcloud.lvbao.function.law.entity.req;

public class ProcessListReq{

    private String catalogId;

    private String processKey;
    private String agentPoint;
    private String caseClass;
    private String caseId;
    private String casePhaseNo;
    private String caseReason;
    private String caseType;
    private String userId;

    /**
     * replaceFlag is set by the (caseId, processKey, replaceFlag), (caseId, replaceFlag,
     * withoutProcess) and (caseId, replaceFlag) constructors. withoutProcess is set only by the
     * second of these. noFileFlag is set by the (caseId, noFileFlag, userId) and (catalogId,
     * noFileFlag, int) constructors. Each can also be set by its setter.
     */
    private Boolean replaceFlag;
    private Boolean withoutProcess;
    private Boolean noFileFlag;

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Unboxes noFileFlag. The (caseId, catalogId, int) overload leaves it null, even though its
     * int parameter has the same name.
     */
    public boolean isNoFileFlag() {
        return noFileFlag;
    }

    public void setNoFileFlag(boolean noFileFlag) {
        this.noFileFlag = noFileFlag;
    }

    public ProcessListReq(String caseId, String processKey) {
        this.caseId = caseId;
        this.processKey = processKey;
    }

    public ProcessListReq(String caseId, String processKey, boolean replaceFlag) {
        this.caseId = caseId;
        this.processKey = processKey;
        this.replaceFlag = replaceFlag;
    }

    public ProcessListReq(String caseId, boolean replaceFlag, boolean withoutProcess) {
        this.caseId = caseId;
        this.replaceFlag = replaceFlag;
        this.withoutProcess = withoutProcess;
    }

    public ProcessListReq(String caseId, boolean replaceFlag) {
        this.caseId = caseId;
        this.replaceFlag = replaceFlag;
    }

    public ProcessListReq(String caseId, boolean noFileFlag, String userId) {
        this.caseId = caseId;
        this.noFileFlag = noFileFlag;
        this.userId = userId;
    }

    // the trailing int only selects this overload
    public ProcessListReq(String catalogId, boolean noFileFlag, int catalogFlag) {
        this.catalogId = catalogId;
        this.noFileFlag = noFileFlag;
    }

    // the trailing int only selects this overload
    public ProcessListReq(String caseId, String catalogId, int noFileFlag) {
        this.caseId = caseId;
        this.catalogId = catalogId;
    }

    /**
     * The parameter list puts caseType before caseReason, while the fields are assigned by name.
     * Both are Strings, so passing them in the other order compiles and swaps the values.
     */
    public ProcessListReq(String agentPoint,String caseClass,String caseId,String casePhaseNo,String caseType,String caseReason,String userId) {
        this.agentPoint = agentPoint;
        this.caseClass = caseClass;
        this.caseId = caseId;
        this.casePhaseNo = casePhaseNo;
        this.caseReason = caseReason;
        this.caseType = caseType;
        this.userId = userId;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    /**
     * Unboxes replaceFlag, so one of its three constructors or setReplaceFlag must have run.
     */
    public boolean getReplaceFlag() {
        return replaceFlag;
    }

    public void setReplaceFlag(boolean replaceFlag) {
        this.replaceFlag = replaceFlag;
    }

    /**
     * Unboxes withoutProcess, which only the (caseId, replaceFlag, withoutProcess) constructor or
     * the setter assigns.
     */
    public boolean getWithoutProcess() {
        return withoutProcess;
    }

    public void setWithoutProcess(boolean withoutProcess) {
        this.withoutProcess = withoutProcess;
    }

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public String getAgentPoint() {
        return agentPoint;
    }

    public void setAgentPoint(String agentPoint) {
        this.agentPoint = agentPoint;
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

    public String getCasePhaseNo() {
        return casePhaseNo;
    }

    public void setCasePhaseNo(String casePhaseNo) {
        this.casePhaseNo = casePhaseNo;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
