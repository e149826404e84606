/*
 * Carries an audit decision on a log entry: the log id, a status and reasons, plus optional
 * business and billable time given as hours and minutes. The short constructor leaves the four
 * time fields null. Their getters return the boxed values, so callers see null rather than zero.
 */
package io.dcloud.lvbao.function.entity.req;

public class ApprovalLogReq {

    private String logId;
    private String auditStatus;
    private String auditReasons;
    private Double businessHour;
    private Integer businessMinute;
    private Double billHour;
    private Integer billMinute;

    public ApprovalLogReq(String logId, String auditStatus, String auditReasons) {
        this.logId = logId;
        this.auditStatus = auditStatus;
        this.auditReasons = auditReasons;
    }

    /**
     * Primitive double hours are boxed into Double fields. Each hour and minute pair is stored as
     * given, with no conversion between the two. auditReasons comes last here but third in the
     * short constructor, so arguments must be ordered to match.
     */
    public ApprovalLogReq(String logId, String auditStatus, double businessHour, Integer businessMinute, double billHour, Integer billMinute, String auditReasons) {
        this.logId = logId;
        this.auditStatus = auditStatus;
        this.businessHour = businessHour;
        this.businessMinute = businessMinute;
        this.billHour = billHour;
        this.billMinute = billMinute;
        this.auditReasons = auditReasons;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getAuditReasons() {
        return auditReasons;
    }

    public void setAuditReasons(String auditReasons) {
        this.auditReasons = auditReasons;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Double getBusinessHour() {
        return businessHour;
    }

    public void setBusinessHour(Double businessHour) {
        this.businessHour = businessHour;
    }

    public Integer getBusinessMinute() {
        return businessMinute;
    }

    public void setBusinessMinute(Integer businessMinute) {
        this.businessMinute = businessMinute;
    }

    public Double getBillHour() {
        return billHour;
    }

    public void setBillHour(Double billHour) {
        this.billHour = billHour;
    }

    public Integer getBillMinute() {
        return billMinute;
    }

    public void setBillMinute(Integer billMinute) {
        this.billMinute = billMinute;
    }
}
