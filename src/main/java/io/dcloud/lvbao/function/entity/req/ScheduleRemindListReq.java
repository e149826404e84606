/*
 * Selects reminder list entries by one of two ids. Each constructor fills exactly one id and
 * leaves the other null.
 */
package io.dcloud.lvbao.function.entity.req;

public class ScheduleRemindListReq {
    private String remindSetId;
    private String remindItemSetId;

    /**
     * Sets only remindItemSetId; the extra int gives this constructor a signature distinct from
     * the one-string constructor, which sets remindSetId.
     */
    public ScheduleRemindListReq(String remindItemSetId, int temp) {
        this.remindItemSetId = remindItemSetId;
    }

    public ScheduleRemindListReq(String remindSetId) {
        this.remindSetId = remindSetId;
    }


    public String getRemindItemSetId() {
        return remindItemSetId;
    }

    public void setRemindItemSetId(String remindItemSetId) {
        this.remindItemSetId = remindItemSetId;
    }

    public String getRemindSetId() {
        return remindSetId;
    }

    public void setRemindSetId(String remindSetId) {
        this.remindSetId = remindSetId;
    }
}
