/*
 * Serializable bean describing a reminder setting: the business it belongs to, an offset given as
 * type, number and unit, the users to remind, and repeat rules. Every field is private and reached
 * through a getter and setter pair that only reads or assigns it, with no checks and no derived
 * values. Codes sit beside separate display-name fields, such as offsetType and offsetTypeName,
 * and setting one never updates the other.
 */
package io.dcloud.lvbao.chat.entity.obj;

import io.dcloud.lvbao.base.entity.obj.MemberBean;

import java.io.Serializable;
import java.util.List;

public class RemindBean implements Serializable {
    private String remindItemSetId;
    private String businessType;
    /**
     * Counts such as this one, offsetNum and repeatCount are held as text, so any arithmetic on
     * them has to parse the string first.
     */
    private String intervalDays;
    private String offsetType;
    private String offsetTypeName;
    private String offsetNum;
    private String offsetUnit;
    private String offsetUnitName;
    /**
     * Java serialization of this bean also writes this list, so its MemberBean elements must be
     * serializable for that to succeed.
     */
    private List<MemberBean> remindUserList;

    /**
     * A primitive, so a new bean reports false from isRepeatFlag until setRepeatFlag is called.
     */
    private boolean repeatFlag;
    private String repeatType;
    private String repeatTypeName;
    private String noRepeatType;
    private String noRepeatTypeName;
    private String repeatCount;
    private String repeatDeadline;

    /**
     * Defaults to 0 when never set.
     */
    private int sort;
    private String companyId;
    private String startTime;
    private String createUser;
    private String scheduleId;
    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }



    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRemindItemSetId() {
        return remindItemSetId;
    }

    public void setRemindItemSetId(String remindItemSetId) {
        this.remindItemSetId = remindItemSetId;
    }

    /**
     * Only the display name; the matching code in offsetType is set separately through
     * setOffsetType.
     */
    public String getOffsetTypeName() {
        return offsetTypeName;
    }

    public void setOffsetTypeName(String offsetTypeName) {
        this.offsetTypeName = offsetTypeName;
    }

    public String getOffsetUnitName() {
        return offsetUnitName;
    }

    public void setOffsetUnitName(String offsetUnitName) {
        this.offsetUnitName = offsetUnitName;
    }

    public String getRepeatTypeName() {
        return repeatTypeName;
    }

    public void setRepeatTypeName(String repeatTypeName) {
        this.repeatTypeName = repeatTypeName;
    }

    public String getNoRepeatTypeName() {
        return noRepeatTypeName;
    }

    public void setNoRepeatTypeName(String noRepeatTypeName) {
        this.noRepeatTypeName = noRepeatTypeName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getIntervalDays() {
        return intervalDays;
    }

    public void setIntervalDays(String intervalDays) {
        this.intervalDays = intervalDays;
    }

    public String getOffsetType() {
        return offsetType;
    }

    public void setOffsetType(String offsetType) {
        this.offsetType = offsetType;
    }

    public String getOffsetNum() {
        return offsetNum;
    }

    public void setOffsetNum(String offsetNum) {
        this.offsetNum = offsetNum;
    }

    public String getOffsetUnit() {
        return offsetUnit;
    }

    public void setOffsetUnit(String offsetUnit) {
        this.offsetUnit = offsetUnit;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this bean.
     */
    public List<MemberBean> getRemindUserList() {
        return remindUserList;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setRemindUserList(List<MemberBean> remindUserList) {
        this.remindUserList = remindUserList;
    }

    /**
     * Because of the is prefix, bean tools see this property as repeatFlag.
     */
    public boolean isRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(boolean repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
