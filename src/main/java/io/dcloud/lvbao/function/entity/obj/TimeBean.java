/*
 * Holds one timed entry as strings: a log id, start and end times, an hours, minutes and seconds
 * split, a mark and content. The constructor sets them once, and no setters follow.
 */
package io.dcloud.lvbao.function.entity.obj;

public class TimeBean {
    private String startTime;
    private String hours;
    private String minutes;
    private String seconds;
    private String continueTime;
    private String stopTime;
    private String logId;
    private String endTime;
    private String content;
    private String mark;

    /**
     * The parameter order differs from the field order: logId comes first and mark comes before
     * content. continueTime and stopTime are not parameters, so they stay null and their getters
     * return null. No check ties hours, minutes or seconds to the start and end times.
     */
    public TimeBean(String logId, String startTime, String endTime, String hours, String minutes, String seconds, String mark, String content) {
        this.logId = logId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.mark = mark;
        this.content = content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getHours() {
        return hours;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getSeconds() {
        return seconds;
    }

    public String getContinueTime() {
        return continueTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getLogId() {
        return logId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public String getMark() {
        return mark;
    }
}
