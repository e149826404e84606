/*
 * Holder for either a timer entry or a title entry, flagged by title, with a list of nested
 * TimerBean values. Among its methods, only the choose flag can be changed after construction.
 */
package io.dcloud.lvbao.function.timer;

import java.util.List;

public class TimerBean {
    private boolean choose;
    private int validHour;
    private int validMinute;
    private String logId;
    private String startY;
    private String content;
    /**
     * Nested entries of the same type; the constructor leaves this null.
     */
    private List<TimerBean> list;
    private String startTime;
    private String endTime;
    private String validSecond;
    private String mark;
    private String total;
    private boolean title;

    /**
     * Sets only title, startY and total. Every other field keeps its default of false, 0 or null,
     * so callers of the getters must allow for null strings and a null list.
     */
    public TimerBean(boolean title, String startY, String total) {
        this.title = title;
        this.startY = startY;
        this.total = total;
    }

    public boolean isChoose() {
        return choose;
    }

    /**
     * The only setter here, used to mark or unmark the entry.
     */
    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getValidHour() {
        return validHour;
    }

    public int getValidMinute() {
        return validMinute;
    }

    public String getLogId() {
        return logId;
    }

    public String getStartY() {
        return startY;
    }

    public String getContent() {
        return content;
    }

    public List<TimerBean> getList() {
        return list;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getValidSecond() {
        return validSecond;
    }

    public String getMark() {
        return mark;
    }

    public String getTotal() {
        return total;
    }

    public boolean isTitle() {
        return title;
    }
}
