/*
 * Serializable record of one team member, combining identity fields, display fields and three
 * sharing or editing permission flags, plus a choose flag for selection lists. The two-argument
 * constructor builds a bare reference by resumeId and userId, while the long one fills everything
 * except choose, lawyerType and mobNo.
 */
package io.dcloud.lvbao.function.calendar.entity;

import java.io.Serializable;

public class TeamLawyerBean implements Serializable {
    private String userId;
    private String userName;
    /**
     * Starts false with every constructor; only setChoose changes it.
     */
    private boolean choose;
    private String status;
    private String userRoleName;
    private String photo;
    /**
     * Not set by any constructor, so it is 0 until setLawyerType is called.
     */
    private int lawyerType;
    private String lawyerId;
    /**
     * The three permission flags are set together by the long constructor, and each can be changed
     * alone through its setter.
     */
    private boolean calendarSharing;
    private boolean caseSharing;
    private boolean caseEdit;
    private String userRole;
    private String resumeId;
    /**
     * Has a getter but no setter or constructor argument, so it stays null unless filled by other
     * means.
     */
    private String mobNo;
    /**
     * Set only by the long constructor and never read by a method of this class.
     */
    private String type;

    /**
     * Leaves every field at its default: strings null, flags false, lawyerType 0.
     */
    public TeamLawyerBean() {
    }

    /**
     * Only resumeId and userId are set; all other getters return null, false or 0.
     */
    public TeamLawyerBean(String resumeId, String userId) {
        this.resumeId = resumeId;
        this.userId = userId;
    }

    public TeamLawyerBean(String lawyerId, String resumeId, String type, String userId, String userName, String photo, String status, String userRole, String userRoleName, boolean calendarSharing, boolean caseSharing, boolean caseEdit) {
        this.lawyerId = lawyerId;
        this.resumeId = resumeId;
        this.type = type;
        this.userId = userId;
        this.userName = userName;
        this.photo = photo;
        this.status = status;
        this.userRole = userRole;
        this.userRoleName = userRoleName;
        this.calendarSharing = calendarSharing;
        this.caseSharing = caseSharing;
        this.caseEdit = caseEdit;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public String getPhoto() {
        return photo;
    }

    public int getLawyerType() {
        return lawyerType;
    }

    public void setLawyerType(int lawyerType) {
        this.lawyerType = lawyerType;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public boolean isCalendarSharing() {
        return calendarSharing;
    }

    public void setCalendarSharing(boolean calendarSharing) {
        this.calendarSharing = calendarSharing;
    }

    public boolean isCaseSharing() {
        return caseSharing;
    }

    public void setCaseSharing(boolean caseSharing) {
        this.caseSharing = caseSharing;
    }

    public boolean isCaseEdit() {
        return caseEdit;
    }

    public void setCaseEdit(boolean caseEdit) {
        this.caseEdit = caseEdit;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getMobNo() {
        return mobNo;
    }
}
