/*
 * Pairs a schedule ID with the string code that chooses how much of that schedule to delete. The
 * constructor sets both, and the code is not checked against the documented values.
 */
package io.dcloud.lvbao.function.entity.req;

public class DeleteScheduleReq {
    /**
     * 3更新全部删除  1单次删除
     */
    private String deleteType;
    private String scheduleId;

    public DeleteScheduleReq(String deleteType, String scheduleId) {
        this.deleteType = deleteType;
        this.scheduleId = scheduleId;
    }

    public String getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(String deleteType) {
        this.deleteType = deleteType;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
