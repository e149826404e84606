/*
 * Identifies a task detail for a request, optionally with a repeat setting id and a modify type;
 * the one-argument constructor leaves both of those null.
 */
package io.dcloud.lvbao.function.law.entity.req;

public class LawWorkDesReq {
    private String taskDetailId;
    private String repeatSetId;
    private String modifyType;

    public LawWorkDesReq(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    /**
     * All three values are stored as passed; with no no-argument constructor, every instance comes
     * from one of these two.
     */
    public LawWorkDesReq(String taskDetailId, String repeatSetId, String modifyType) {
        this.taskDetailId = taskDetailId;
        this.repeatSetId = repeatSetId;
        this.modifyType = modifyType;
    }

    public String getModifyType() {
        return modifyType;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    public String getRepeatSetId() {
        return repeatSetId;
    }

    public void setRepeatSetId(String repeatSetId) {
        this.repeatSetId = repeatSetId;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }
}
