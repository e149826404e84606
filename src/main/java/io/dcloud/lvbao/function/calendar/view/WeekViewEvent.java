/*
 * Plain mutable holder. WeekDayView reads only name, startTime, endTime, color, sideColor and
 * bitmap, while fields such as caseId, businessId and status are carried for whoever handles a
 * tap.
 */
package io.dcloud.lvbao.function.calendar.view;

import android.graphics.Bitmap;

import java.util.Calendar;

/**
 * One item shown in the day view: a title from startTime to endTime, with the colours, avatar
 * and business keys its screen needs when it is tapped.
 */
public class WeekViewEvent {
    /**
     * Held as text although the constructor takes a long, so 42 becomes "42", and setId can later
     * replace it with any string.
     */
    private String id;
    private String name;
    /**
     * Stored as the passed reference, so changing that Calendar afterwards moves the block on the
     * next draw; either time being null keeps the item off the day view.
     */
    private Calendar startTime;
    private Calendar endTime;
    /**
     * 0 means unset, in which case the day view uses its own default fill.
     */
    private int color;
    /**
     * 0 means no left strip is drawn.
     */
    private int sideColor;
    private boolean show;
    /**
     * Drawn at its own pixel size before the title, pushing the text right by its width.
     */
    private Bitmap bitmap;
    private String userId;
    private String userName;
    private String userHead;
    private String caseId;
    private String caseClass;
    private String type;
    private String businessId;
    private String businessType;
    private String status;
    private String priority;

    /**
     * Only id, name and the two times are set; every other field starts null, 0 or false until its
     * setter is called.
     */
    public WeekViewEvent(long id, String name, Calendar startTime, Calendar endTime) {
        this.id = String.valueOf(id);
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getSideColor() {
        return sideColor;
    }

    public void setSideColor(int sideColor) {
        this.sideColor = sideColor;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
