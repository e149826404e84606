/*
 * Holds one calendar entry as a serializable record of mostly text fields: times, ids, parties and
 * flags are kept as strings or booleans. There is only the default constructor, and only endTime,
 * choose, top and bitmap have setters. This class never assigns the rest, so they stay null or
 * false unless something writes the fields directly. The bitmap is kept in memory with the record
 * but is not part of its serialized form.
 */
package io.dcloud.lvbao.function.entity.obj;

import android.graphics.Bitmap;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;

import java.io.Serializable;
import java.util.List;

public class CalendarDataBean implements Serializable {
    private String businessType;
    private String showTime;
    private String type;
    private String caseId;
    private String title;
    /**
     * intervalDays is text, so any comparison has to parse it first; compared as strings, "10"
     * sorts before "9".
     */
    private String intervalDays;
    private String status;
    private String endTime;
    /**
     * receivedList has no setter and no initial value, so it is null rather than empty when not
     * filled; iterate it only after a null check.
     */
    private List<NoticeUserBean> receivedList;
    private String id;
    private String businessId;
    private String party;
    private String oppositeParty;
    private String userId;
    private String lunarTime;
    private String dayOfWeek;
    private String startTime;
    private String content;
    /**
     * choose and top are primitives: they start false, cannot be null, and are the two flags that
     * callers can toggle through setters.
     */
    private boolean choose;
    private boolean caseOtherFlag;
    /**
     * conflictFlag, finishFlag, logConvertedFlag, dateChange and canConvertLog are Boolean
     * wrappers, so their getters can return null as well as true or false; unboxing a null one in
     * an if throws NullPointerException.
     */
    private Boolean conflictFlag;
    private Boolean finishFlag;
    private String priority;
    private String caseClass;
    private boolean top;
    private String caseNo;
    private String userHead;
    /**
     * transient keeps the Bitmap out of Java serialization, so a copy read back from a stream has
     * a null bitmap and the image has to be set again with setBitmap.
     */
    private transient Bitmap bitmap;
    private String userName;
    private boolean allDayFlag;
    private String principal;
    private Boolean logConvertedFlag;
    private Boolean dateChange;
    private Boolean canConvertLog;
    private String cannotConvertLogReason;

    public String getBusinessType() {
        return businessType;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getType() {
        return type;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntervalDays() {
        return intervalDays;
    }

    public String getStatus() {
        return status;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<NoticeUserBean> getReceivedList() {
        return receivedList;
    }

    public String getId() {
        return id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getParty() {
        return party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public String getUserId() {
        return userId;
    }

    public String getLunarTime() {
        return lunarTime;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getContent() {
        return content;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isCaseOtherFlag() {
        return caseOtherFlag;
    }

    public Boolean getConflictFlag() {
        return conflictFlag;
    }

    public Boolean getFinishFlag() {
        return finishFlag;
    }

    public String getPriority() {
        return priority;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getUserHead() {
        return userHead;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAllDayFlag() {
        return allDayFlag;
    }

    public String getPrincipal() {
        return principal;
    }

    public Boolean getLogConvertedFlag() {
        return logConvertedFlag;
    }

    public Boolean getDateChange() {
        return dateChange;
    }

    public Boolean getCanConvertLog() {
        return canConvertLog;
    }

    public String getCannotConvertLogReason() {
        return cannotConvertLogReason;
    }
}
