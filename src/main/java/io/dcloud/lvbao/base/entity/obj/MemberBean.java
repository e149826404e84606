/*
 * Carries one person's data: identity, display names, contact numbers, role, team, owner and
 * approval details, plus a selected flag. Instances come from the no-argument constructor followed
 * by setters, or from the overloaded constructors. Each overloaded constructor fills only the
 * fields it takes and leaves the others null or false. The class is Serializable and no field is
 * transient, so a serialized instance carries every field, selection included.
 */
package io.dcloud.lvbao.base.entity.obj;

import java.io.Serializable;

public class MemberBean implements Serializable {
    private String userId;
    private String userName;
    private String photo;
    private boolean selected;
    private String nickName;
    /**
     * mobNo and phone are separate fields. Only phone is set by any constructor; mobNo can only be
     * read.
     */
    private String mobNo;
    private String phone;
    private String name;
    private String englishName;
    private String status;
    private String userRole;
    private String userRoleName;
    private String remark;
    private String txRemark;
    private boolean designated;
    private boolean familiar;
    private String teamId;
    private String belongUser;
    private String belongUserName;
    private String identityName;
    private String userType;
    /**
     * From approvalStatus down, the fields have getters only and no constructor sets them, so an
     * instance built in code reports them as null.
     */
    private String approvalStatus;
    private String approvalStatusName;
    private String approvalTime;
    private String mattersApplyId;
    private String mattersApprovalId;
    private String approvalComment;

    /**
     * Leaves every field null or false until setters fill it.
     */
    public MemberBean() {
    }

    public MemberBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public MemberBean(String userId, String userName, String photo) {
        this.userId = userId;
        this.userName = userName;
        this.photo = photo;
    }

    public MemberBean(String userId, String userName, String photo, String phone) {
        this.userId = userId;
        this.userName = userName;
        this.photo = photo;
        this.phone = phone;
    }

    /**
     * The argument order differs from the four-argument form. Here nickName comes third and photo
     * fourth, whereas there photo is third. Swapping the order silently stores the wrong values.
     */
    public MemberBean(String userId, String userName, String nickName, String photo, String phone) {
        this.userId = userId;
        this.userName = userName;
        this.nickName = nickName;
        this.photo = photo;
        this.phone = phone;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public MemberBean(String userId, String userName, String photo, String status, int index) {
        // The two five-argument forms differ in where the int sits. This one takes status and then
        // the int last. The other takes the int first and ends with userType.
        this.userId = userId;
        this.userName = userName;
        this.photo = photo;
        this.status = status;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public MemberBean(int index, String userId, String userName, String photo, String userType) {
        this.userId = userId;
        this.userName = userName;
        this.photo = photo;
        this.userType = userType;
    }

    /**
     * The fullest form. It adds the role id and role name after the same five leading arguments as
     * the nickName-and-phone form.
     */
    public MemberBean(String userId, String userName, String nickName, String photo, String phone, String userRole, String userRoleName) {
        this.userId = userId;
        this.userName = userName;
        this.nickName = nickName;
        this.photo = photo;
        this.phone = phone;
        this.userRole = userRole;
        this.userRoleName = userRoleName;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Stored as ordinary state rather than transient, so an instance that is serialized and
     * restored keeps its selection.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobNo() {
        return mobNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getStatus() {
        return status;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public String getRemark() {
        return remark;
    }

    public String getTxRemark() {
        return txRemark;
    }

    public void setDesignated(boolean designated) {
        this.designated = designated;
    }

    public void setFamiliar(boolean familiar) {
        this.familiar = familiar;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getBelongUser() {
        return belongUser;
    }

    public String getBelongUserName() {
        return belongUserName;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getUserType() {
        return userType;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalStatusName() {
        return approvalStatusName;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getMattersApplyId() {
        return mattersApplyId;
    }

    public String getMattersApprovalId() {
        return mattersApprovalId;
    }

    public String getApprovalComment() {
        return approvalComment;
    }
}
