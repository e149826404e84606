/*
 * Holds one row of work-hour statistics: a title, approved hours, reported hours and current/total
 * flags. LogStatisticInfoAdapter shows the reported hours only when they are nonzero and shows a
 * status label when isCurrent is true.
 */
package io.dcloud.lvbao.function.kpilog;

/**
 * 工时统计
 */
public class LogStatisticInfo {

    /**
     * Always rendered by the adapter, followed by "h".
     */
    private double approvedHour;
    private double auditHour;//填报时数
    private boolean isCurrent;
    private boolean isTotal;
    private String title;

    public double getApprovedHour() {
        return approvedHour;
    }

    public void setApprovedHour(double approvedHour) {
        this.approvedHour = approvedHour;
    }

    public double getAuditHour() {
        return auditHour;
    }

    public void setAuditHour(double auditHour) {
        this.auditHour = auditHour;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public boolean isTotal() {
        return isTotal;
    }

    public void setTotal(boolean total) {
        isTotal = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
