/*
 * Holds one case work log: its content, time, author, three hour/minute duration pairs, and a
 * draft status and audit result. Every field has a getter and setter, and nothing validates the
 * fields against each other.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * 案件工作日志（status 2 为草稿；auditStatus：1待审核，2已驳回，3已通过）
 */
public class NewCaseLogBean implements Serializable {

    private String logId;
    private String content;
    private String startY;
    private String userName;
    /**
     * Kept as text; this class does not check that it points to an image.
     */
    private String userHeadUrl;
    /**
     * Each duration is split into an hour int and a minute int that nothing normalizes. The total
     * in minutes is hour * 60 + minute, so 2 and 15 give 135, and a minute value of 90 is not
     * carried into the hours here.
     */
    private int validHour;
    private int validMinute;
    /**
     * Follows the same hour/minute pattern as the valid pair. It is unset by default, so it reads
     * 0 hours and 0 minutes.
     */
    private int businessHour;
    private int businessMinute;
    /**
     * Stored separately from the other two durations, so none of the three pairs is derived from
     * another.
     */
    private int billHour;
    private int billMinute;
    /**
     * A String code, so test it with "2".equals(status) rather than ==.
     */
    private String status;
    /**
     * Also a String code; compare it with equals.
     */
    private String auditStatus;
    /**
     * Can be null when no reason was given.
     */
    private String auditReasons;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartY() {
        return startY;
    }

    public void setStartY(String startY) {
        this.startY = startY;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }

    public int getValidHour() {
        return validHour;
    }

    public void setValidHour(int validHour) {
        this.validHour = validHour;
    }

    public int getValidMinute() {
        return validMinute;
    }

    public void setValidMinute(int validMinute) {
        this.validMinute = validMinute;
    }

    public int getBusinessHour() {
        return businessHour;
    }

    public void setBusinessHour(int businessHour) {
        this.businessHour = businessHour;
    }

    public int getBusinessMinute() {
        return businessMinute;
    }

    public void setBusinessMinute(int businessMinute) {
        this.businessMinute = businessMinute;
    }

    public int getBillHour() {
        return billHour;
    }

    public void setBillHour(int billHour) {
        this.billHour = billHour;
    }

    public int getBillMinute() {
        return billMinute;
    }

    public void setBillMinute(int billMinute) {
        this.billMinute = billMinute;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditReasons() {
        return auditReasons;
    }

    public void setAuditReasons(String auditReasons) {
        this.auditReasons = auditReasons;
    }
}
