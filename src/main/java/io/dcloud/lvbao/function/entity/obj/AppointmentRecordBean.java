/*
 * Holds one appointment or meeting record, with its people, time strings, attached files, related
 * approvals and action flags; it does nothing beyond field access. It is Serializable so the whole
 * record can be written out, except the bitmap, which is transient and lost when the record is
 * serialized. Three constructors build an empty record, a record with an id and status, or a
 * record with a status and a list of chosen meeting ids. Other values come in through setters, or,
 * for fields that lack one, through reflection or deserialization.
 */
package io.dcloud.lvbao.function.entity.obj;

import android.graphics.Bitmap;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID, so any field change alters the computed one. Serialization also writes
 * every element of the list fields. NoticeUserBean, CompileBean, FileListBean and ApprovalPojoBean
 * objects must therefore be Serializable, and each assigned List must be a serializable type, or
 * writing a record whose lists are not empty throws NotSerializableException.
 */
public class AppointmentRecordBean implements Serializable {
    private String meetingStatus;
    private List<NoticeUserBean> meetingUserList;
    private String appointStartTime;
    private String meetingAppointEndHour;
    private String id;
    private String isMe;
    private String customerName;
    private String appointEndTime;
    private String meetingAppointStartHour;
    /**
     * This field, top, vip, customerAppoint and the five action flags below are primitives, so
     * each reads false when never set. dateChange is boxed and reads null instead.
     */
    private boolean choose;
    private String meetingName;
    private String meetingTheme;
    private String remark;
    private String intervalDays;
    private String status;
    private List<String> userIdList;
    private String appointmentDate;
    private String meetingNo;
    private String createTime;
    private String lawyerId;
    private String meetingAddress;
    private String photo;
    /**
     * Boxed Integers: null when not provided, and unboxing into an int then throws a
     * NullPointerException, so check them before doing arithmetic.
     */
    private Integer validHour;
    private Integer validMinute;
    private String visitCount;
    private List<CompileBean> itemList;
    private String appointTimeStr;
    private String lunarTime;
    private String dayOfWeek;
    /**
     * Transient because Bitmap is not Serializable; without the keyword, serializing the record
     * would throw. A record that has been serialized and read back has null here, so the receiver
     * has to load the image again.
     */
    private transient Bitmap bitmap;
    private String meetingAppointId;
    private String updateTime;
    private String appointmentTime;
    private String flowApprovalId;
    private String applicateUser;
    private String assignTeamName;
    private List<FileListBean> fileInfoList;
    private boolean top;
    private String appointNo;
    private boolean customerAppoint;
    private String appointmentHour;
    private String appointEndHour;
    private boolean vip;
    private String capacity;
    private String facilitiesName;
    private String applicateUserPhoto;
    private String assignTeam;
    private List<ApprovalPojoBean> relatedApprovalList;
    private List<String> relatedFlowApprovalIdList;
    private List<FileListBean> fileList;
    /**
     * Boxed, so null means it was never set; unboxing it without a null check throws.
     */
    private Boolean dateChange;
    private String lawyerName;
    /**
     * The recall, commit, update, cancel and end flags have getters but no setters. Each stays
     * false unless filled through reflection or deserialization.
     */
    private boolean recallPression;
    private boolean commitPression;
    private boolean updatePression;
    private boolean cancelPression;
    private boolean endPression;
    private String needFacilities;
    private List<CompileBean> flowItemApprovalList;
    private List<String> chooseMeetIdList;

    public AppointmentRecordBean() {
    }

    /**
     * Both two-argument constructors take a String first. A call that passes a bare null as the
     * second argument matches both and will not compile, so cast that null to String or List.
     */
    public AppointmentRecordBean(String id, String status) {
        this.id = id;
        this.status = status;
    }

    /**
     * Sets only status and the chosen ids. chooseMeetIdList has no getter, so the list can be read
     * back only through serialization or reflection.
     */
    public AppointmentRecordBean(String status, List<String> chooseMeetIdList) {
        this.status = status;
        this.chooseMeetIdList = chooseMeetIdList;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    /**
     * Getters for list fields return the stored list itself. Changes made through the returned
     * list appear in this record, and an unset list comes back as null, not empty.
     */
    public List<NoticeUserBean> getMeetingUserList() {
        return meetingUserList;
    }

    public String getAppointStartTime() {
        return appointStartTime;
    }

    public void setAppointStartTime(String appointStartTime) {
        this.appointStartTime = appointStartTime;
    }

    public String getMeetingAppointEndHour() {
        return meetingAppointEndHour;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsMe() {
        return isMe;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAppointEndTime() {
        return appointEndTime;
    }

    public void setAppointEndTime(String appointEndTime) {
        this.appointEndTime = appointEndTime;
    }

    public String getMeetingAppointStartHour() {
        return meetingAppointStartHour;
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

    public String getMeetingTheme() {
        return meetingTheme;
    }

    public void setMeetingTheme(String meetingTheme) {
        this.meetingTheme = meetingTheme;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIntervalDays() {
        return intervalDays;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getMeetingNo() {
        return meetingNo;
    }

    public void setMeetingNo(String meetingNo) {
        this.meetingNo = meetingNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getValidHour() {
        return validHour;
    }

    public void setValidHour(Integer validHour) {
        this.validHour = validHour;
    }

    public Integer getValidMinute() {
        return validMinute;
    }

    public void setValidMinute(Integer validMinute) {
        this.validMinute = validMinute;
    }

    public String getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount;
    }

    public List<CompileBean> getItemList() {
        return itemList;
    }

    public String getAppointTimeStr() {
        return appointTimeStr;
    }

    public String getLunarTime() {
        return lunarTime;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getMeetingAppointId() {
        return meetingAppointId;
    }

    /**
     * updateTime is write-only here. So are customerAppoint, relatedFlowApprovalIdList,
     * needFacilities and flowItemApprovalList: each has a setter and no getter.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getApplicateUser() {
        return applicateUser;
    }

    public void setApplicateUser(String applicateUser) {
        this.applicateUser = applicateUser;
    }

    public String getAssignTeamName() {
        return assignTeamName;
    }

    /**
     * fileInfoList and fileList are separate fields with the same element type, and setting one
     * leaves the other unchanged.
     */
    public List<FileListBean> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileListBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getAppointNo() {
        return appointNo;
    }

    public void setCustomerAppoint(boolean customerAppoint) {
        this.customerAppoint = customerAppoint;
    }

    public String getAppointmentHour() {
        return appointmentHour;
    }

    public void setAppointmentHour(String appointmentHour) {
        this.appointmentHour = appointmentHour;
    }

    public String getAppointEndHour() {
        return appointEndHour;
    }

    public void setAppointEndHour(String appointEndHour) {
        this.appointEndHour = appointEndHour;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getFacilitiesName() {
        return facilitiesName;
    }

    public String getApplicateUserPhoto() {
        return applicateUserPhoto;
    }

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    public List<ApprovalPojoBean> getRelatedApprovalList() {
        return relatedApprovalList;
    }

    public void setRelatedApprovalList(List<ApprovalPojoBean> relatedApprovalList) {
        this.relatedApprovalList = relatedApprovalList;
    }

    /**
     * Stored apart from relatedApprovalList, and nothing here keeps the id list and the approval
     * objects in step.
     */
    public void setRelatedFlowApprovalIdList(List<String> relatedFlowApprovalIdList) {
        this.relatedFlowApprovalIdList = relatedFlowApprovalIdList;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public Boolean getDateChange() {
        return dateChange;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public boolean isRecallPression() {
        return recallPression;
    }

    public boolean isCommitPression() {
        return commitPression;
    }

    public boolean isUpdatePression() {
        return updatePression;
    }

    public boolean isCancelPression() {
        return cancelPression;
    }

    public boolean isEndPression() {
        return endPression;
    }

    public void setNeedFacilities(String needFacilities) {
        this.needFacilities = needFacilities;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

}
