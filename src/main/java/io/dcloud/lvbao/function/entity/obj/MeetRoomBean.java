/*
 * Describes one meeting room as a serializable bean: name, number, address, capacity, facilities,
 * photo and status, plus a list of appointment records and several date and approval strings. Each
 * method only reads or writes its own field, so there is no shared state or call order to keep.
 * One field is a boxed Boolean whose getter passes null through unchanged.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class MeetRoomBean implements Serializable {

    /**
     * needFacilities, facilities and facilitiesName are three separate strings; no method derives
     * one from another.
     */
    private String needFacilities;
    private String facilities;

    private String facilitiesName;
    /**
     * meetingStatus is a primitive boolean, so a fresh bean reports false.
     */
    private boolean meetingStatus;
    private String id;
    private String photo;
    private String meetingName;

    private String applicateUser;
    private String remark;
    /**
     * Held as a string, so callers who compare it as a number must parse it themselves, and a
     * non-numeric value is not rejected here.
     */
    private String capacity;//容纳人数
    private String meetingAddress;

    /**
     * Starts false on a new bean and changes only through setChoose.
     */
    private boolean choose;

    private String meetingNo;

    /**
     * The getter returns this same list object, so edits made through it change this bean; it is
     * null until set.
     */
    private List<AppointmentRecordBean> meetingAppointmentRecordList;

    private String lunarTime;
    private String intervalDays;

    private String dayOfWeek;
    /**
     * Boxed, so it can be null; getDateChange returns that null as is, and unboxing the result
     * into a boolean would then throw a NullPointerException.
     */
    private Boolean dateChange;

    /**
     * A string rather than a boolean, so any text is accepted and callers must compare its value
     * themselves.
     */
    private String isMe;
    private String flowApprovalId;

    public List<AppointmentRecordBean> getMeetingAppointmentRecordList() {
        return meetingAppointmentRecordList;
    }

    public void setMeetingAppointmentRecordList(List<AppointmentRecordBean> meetingAppointmentRecordList) {
        this.meetingAppointmentRecordList = meetingAppointmentRecordList;
    }


    public String getMeetingNo() {
        return meetingNo;
    }

    public void setMeetingNo(String meetingNo) {
        this.meetingNo = meetingNo;
    }


    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public void setMeetingAddress(String meetingAddress) {
        this.meetingAddress = meetingAddress;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public String getFacilitiesName() {
        return facilitiesName;
    }

    public void setFacilitiesName(String facilitiesName) {
        this.facilitiesName = facilitiesName;
    }

    public boolean isMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(boolean meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLunarTime() {
        return lunarTime;
    }

    public void setLunarTime(String lunarTime) {
        this.lunarTime = lunarTime;
    }

    public String getIntervalDays() {
        return intervalDays;
    }

    public void setIntervalDays(String intervalDays) {
        this.intervalDays = intervalDays;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Boolean getDateChange() {
        return dateChange;
    }

    public void setDateChange(Boolean dateChange) {
        this.dateChange = dateChange;
    }

    public String getApplicateUser() {
        return applicateUser;
    }

    public void setApplicateUser(String applicateUser) {
        this.applicateUser = applicateUser;
    }

    public String getNeedFacilities() {
        return needFacilities;
    }

    public void setNeedFacilities(String needFacilities) {
        this.needFacilities = needFacilities;
    }

    public String getIsMe() {
        return isMe;
    }

    public void setIsMe(String isMe) {
        this.isMe = isMe;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }
}
