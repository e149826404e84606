/*
 * Serves as one list row that can describe either a person (user id, name, photo, phone, card
 * number, entry time, email, user type) or a team (team id, parent team id, team name, expansion
 * and child flags). It also carries the row's view state: the groupClass code, the isSelected,
 * isAll, teamSelected, isShow and isDelete flags, and selectTeam. Every field is a plain value
 * with its own getter and setter, so nothing here keeps these selection fields consistent with
 * each other; whoever changes one must update the others.
 */
package io.dcloud.lvbao.chat.entity;

import java.io.Serializable;

/**
 * 搜索好友
 */

public class GroupListBean implements Serializable {

    private String cardNo;// 员工卡号
    private String entryTime;//入职时间
    private String email;//邮箱
    private String fatherTeamId;//父部门ID
    private String userId;
    private String userName;
    private String photo;
    private String nickName;

    private String phone;
    /**
     * Because int fields start at 0, a new bean begins in the no-state value, and the setter
     * accepts any int without checking it against the listed codes.
     */
    private int groupClass;//表示群组是否选中；0：无状态，1：禁用，2：已选中 3、选择全部

    /**
     * Only the five-argument constructor or setStatus fills this, so beans built by the other
     * constructors have a null status.
     */
    private String status;

    private String userType;//用户类型0：系统用户；1：导入用户
    private String deductCategoryName;
    private String deductCategory;

    private String teamId;
    private String parentTeamId;
    private String teamName;
    private String stateName;
    /**
     * All of these booleans start as false, so a fresh bean is collapsed, not a team, without
     * children, unselected, hidden and not marked deleted.
     */
    private boolean isExpanded;//设置团队展开折叠状态
    private boolean isTeam;  // 是否团队
    private boolean hasChild;  // 是否有子团队
    /**
     * Independent of groupClass: setting isSelected does not move groupClass to 2, nor the other
     * way round.
     */
    private boolean isSelected;
    private boolean isShow;
    private boolean isAll;//全选
    private boolean teamSelected;
    private boolean isDelete;
    private boolean isFamiliar;

    /**
     * Leaves every String null, groupClass and selectTeam at 0 and all flags false; fields are
     * then filled through setters.
     */
    public GroupListBean() {
    }

    /**
     * Bean accessors named isX/setX for a field itself named isX expose a property called
     * familiar, not isFamiliar, to JavaBeans introspection; the same holds for isExpanded, isTeam,
     * isSelected, isShow, isAll and isDelete.
     */
    public boolean isFamiliar() {
        return isFamiliar;
    }

    public void setFamiliar(boolean familiar) {
        isFamiliar = familiar;
    }

    /**
     * Person-row constructor; team fields stay null and all flags false, so isTeam() reports
     * false.
     */
    public GroupListBean(String userId, String userName, String photo, String phone) {
        this.userId = userId;
        this.userName = userName;
        this.photo = photo;
        this.phone = phone;
    }

    /**
     * Minimal person row with only id and name; photo and phone stay null and must be null-checked
     * by readers.
     */
    public GroupListBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    /**
     * Same as the four-argument form plus status, the only constructor that sets it.
     */
    public GroupListBean(String userId, String userName, String photo, String phone, String status) {
        this.userId = userId;
        this.userName = userName;
        this.photo = photo;
        this.phone = phone;
        this.status = status;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeductCategory() {
        return deductCategory;
    }

    public void setDeductCategory(String deductCategory) {
        this.deductCategory = deductCategory;
    }

    public String getDeductCategoryName() {
        return deductCategoryName;
    }

    public void setDeductCategoryName(String deductCategoryName) {
        this.deductCategoryName = deductCategoryName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isTeamSelected() {
        return teamSelected;
    }

    public void setTeamSelected(boolean teamSelected) {
        this.teamSelected = teamSelected;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared here rather than with the other fields; it is a separate int from groupClass and
     * starts at 0.
     */
    private int selectTeam;
    public int getSelectTeam() {
        return selectTeam;
    }

    public void setSelectTeam(int selectTeam) {
        this.selectTeam = selectTeam;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getFatherTeamId() {
        return fatherTeamId;
    }

    public void setFatherTeamId(String fatherTeamId) {
        this.fatherTeamId = fatherTeamId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getParentTeamId() {
        return parentTeamId;
    }

    public void setParentTeamId(String parentTeamId) {
        this.parentTeamId = parentTeamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isTeam() {
        return isTeam;
    }

    public void setTeam(boolean team) {
        isTeam = team;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the stored code as is, with no mapping or default applied.
     */
    public int getGroupClass() {
        return groupClass;
    }

    public void setGroupClass(int groupClass) {
        this.groupClass = groupClass;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
