/*
 * Carries one event's title, content, start time and end time as plain strings. The four-argument
 * constructor sets all of them at once, while the empty constructor leaves them null. After
 * construction, only the end time can change.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * One calendar event, on the device calendar or on the server: times as "yyyy-MM-dd HH:mm:ss".
 */
public class CalendarEvent implements Serializable {
    private String title;
    private String content;
    private String startTime;
    private String endTime;

    public CalendarEvent() {
    }

    public CalendarEvent(String title, String content, String startTime, String endTime) {
        this.title = title;
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
