/*
 * Holds a repeat schedule: start date, whether it repeats, repeat type and interval, when
 * repetition stops by count or deadline, and whether legal holidays are excluded. The interval and
 * count are kept as strings and the flags as Boolean, so each may be null and callers parse or
 * unbox them themselves.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * 重复设置
 */

public class RepeatSetBean implements Serializable {

    /**
     * 主键id
     */
    private String repeatSetId;

    /**
     * 开始时间，年月日结构化
     */
    private String startTime;

    /**
     * 是否重复
     */
    private Boolean repeatFlag;

    /**
     * 重复类型
     */
    private String repeatType;

    /**
     * 间隔天数
     */
    private String intervalDays;

    /**
     * 不再重复的类型
     */
    private String noRepeatType;

    /**
     * 重复次数
     */
    private String repeatCount;

    /**
     * 重复截止日期
     */
    private String repeatDeadline;


    /**
     * 是否排除法定节假日
     */
    private Boolean holidaysExcept;

    /**
     * Leaves every field null, including both Boolean flags, so neither reads as false until it is
     * set.
     */
    public RepeatSetBean() {
    }

    /**
     * Sets only the repeat rule; startTime, holidaysExcept and repeatSetId stay null.
     */
    public RepeatSetBean(Boolean repeatFlag, String repeatType, String intervalDays, String noRepeatType, String repeatCount, String repeatDeadline) {
        this.repeatFlag = repeatFlag;
        this.repeatType = repeatType;
        this.intervalDays = intervalDays;
        this.noRepeatType = noRepeatType;
        this.repeatCount = repeatCount;
        this.repeatDeadline = repeatDeadline;
    }

    /**
     * Sets everything except repeatSetId, which stays null until setRepeatSetId is called.
     */
    public RepeatSetBean(String startTime, Boolean repeatFlag, String repeatType, String intervalDays, String noRepeatType, String repeatCount, String repeatDeadline, Boolean holidaysExcept) {
        this.startTime = startTime;
        this.repeatFlag = repeatFlag;
        this.repeatType = repeatType;
        this.intervalDays = intervalDays;
        this.noRepeatType = noRepeatType;
        this.repeatCount = repeatCount;
        this.repeatDeadline = repeatDeadline;
        this.holidaysExcept = holidaysExcept;
    }

    public String getRepeatSetId() {
        return repeatSetId;
    }

    public void setRepeatSetId(String repeatSetId) {
        this.repeatSetId = repeatSetId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns a Boolean that can be null; using it directly in an if statement unboxes it and
     * throws NullPointerException when null.
     */
    public Boolean getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(Boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    /**
     * A string, so an interval of 7 days arrives as "7" and needs Integer.parseInt or similar; a
     * non-numeric value would throw NumberFormatException there.
     */
    public String getIntervalDays() {
        return intervalDays;
    }

    public void setIntervalDays(String intervalDays) {
        this.intervalDays = intervalDays;
    }

    public String getNoRepeatType() {
        return noRepeatType;
    }

    public void setNoRepeatType(String noRepeatType) {
        this.noRepeatType = noRepeatType;
    }

    public String getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(String repeatCount) {
        this.repeatCount = repeatCount;
    }

    public String getRepeatDeadline() {
        return repeatDeadline;
    }

    public void setRepeatDeadline(String repeatDeadline) {
        this.repeatDeadline = repeatDeadline;
    }

    /**
     * Null, true and false are three distinct states here, unlike a primitive boolean.
     */
    public Boolean getHolidaysExcept() {
        return holidaysExcept;
    }

    public void setHolidaysExcept(Boolean holidaysExcept) {
        this.holidaysExcept = holidaysExcept;
    }
}
