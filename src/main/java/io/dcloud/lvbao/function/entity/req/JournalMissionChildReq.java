/*
 * Carries a filter for child mission records under one flow task. Every constructor sets
 * flowTaskId. The constructor chosen decides which of status, exceptFinish and relatedTaskDetailId
 * are also filled.
 */
package io.dcloud.lvbao.function.entity.req;

public class JournalMissionChildReq {
    private String flowTaskId;
    private String status;
    private boolean exceptFinish;
    private String relatedTaskDetailId;

    /**
     * Sets only flowTaskId; status and relatedTaskDetailId stay null and exceptFinish is false.
     */
    public JournalMissionChildReq(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }

    /**
     * Sets the finish flag and related detail id but leaves status null.
     */
    public JournalMissionChildReq(String flowTaskId, boolean exceptFinish, String relatedTaskDetailId) {
        this.flowTaskId = flowTaskId;
        this.exceptFinish = exceptFinish;
        this.relatedTaskDetailId = relatedTaskDetailId;
    }

    /**
     * Sets status but leaves exceptFinish false and relatedTaskDetailId null.
     */
    public JournalMissionChildReq(String flowTaskId, String status) {
        this.flowTaskId = flowTaskId;
        this.status = status;
    }

    public JournalMissionChildReq(String flowTaskId, String status, boolean exceptFinish, String relatedTaskDetailId) {
        this.flowTaskId = flowTaskId;
        this.status = status;
        this.exceptFinish = exceptFinish;
        this.relatedTaskDetailId = relatedTaskDetailId;
    }

    public boolean isExceptFinish() {
        return exceptFinish;
    }

    public void setExceptFinish(boolean exceptFinish) {
        this.exceptFinish = exceptFinish;
    }

    public String getRelatedTaskDetailId() {
        return relatedTaskDetailId;
    }

    public void setRelatedTaskDetailId(String relatedTaskDetailId) {
        this.relatedTaskDetailId = relatedTaskDetailId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlowTaskId() {
        return flowTaskId;
    }

    public void setFlowTaskId(String flowTaskId) {
        this.flowTaskId = flowTaskId;
    }
}
