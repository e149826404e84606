/*
 * Request holding a case id and an optional flow task id, with a two-argument and a one-argument
 * constructor and plain accessors.
 */
package io.dcloud.lvbao.chat.entity.req;

/**
 * @package: io.dcloud.lvbao.chat.entity.req
 * @class: ChooseCaseReq
 */
public class ChooseCaseReq {
    /*
    *案件id（案件转入后，传旧的案件id）
    */
    private String caseId;

    private String flowTaskId;

    public ChooseCaseReq(String caseId, String flowTaskId) {
        this.caseId = caseId;
        this.flowTaskId = flowTaskId;
    }

    /**
     * Leaves flowTaskId null; with no no-argument constructor, every instance starts from one of
     * these two.
     */
    public ChooseCaseReq(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getFlowTaskId() {
        return flowTaskId;
    }

    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }
}
