/*
 * One person on an approval flow: who they are, their picture, status, comment and times, with the
 * apply and approval record ids they belong to. Every field is a String that stays null until set.
 * The constructors fill three different subsets: an id and name, the same plus a head image, or a
 * full approval record. Fields with setters can be changed later; the rest have only getters. The
 * class is Serializable, so it can be passed whole through Java serialization.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class ApprovalUserListBean implements Serializable {

    private String approvalUserId;
    private String flowItemId;
    private String userId;
    private String approvalUserName;
    private String title;
    private String approvalComment;
    /**
     * status here and approvalStatus below are separate fields; setting one never changes the
     * other, so a reader must pick the one its source fills.
     */
    private String status;
    private String point;
    private String type;
    private String sort;
    /**
     * examineTime and approvalTime are also independent; the 9-arg constructor fills approvalTime
     * only.
     */
    private String examineTime;
    private String isDeleted;
    private String createTime;
    private String updateTime;
    /**
     * userHead, headUrl and photo are three separate image fields; the constructors fill at most
     * one of them (userHead or photo), never headUrl.
     */
    private String userName;
    private String userHead;
    private String headUrl;
    private String photo;
    private String approvalStatus;
    private String approvalStatusName;
    private String approvalTime;
    private String mattersApplyId;
    private String mattersApprovalId;

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Leaves every field null; setters or a field-writing parser fill it afterwards.
     */
    public ApprovalUserListBean() {
    }

    /**
     * Light form for a picked user: everything except userId and userName stays null, including
     * all approval status fields.
     */
    public ApprovalUserListBean(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public ApprovalUserListBean(String userId, String userName, String userHead) {
        this.userId = userId;
        this.userName = userName;
        this.userHead = userHead;
    }

    /**
     * Every parameter is a String, so swapping two arguments still compiles; keep the order photo,
     * approvalStatus, approvalStatusName, approvalTime, mattersApplyId, mattersApprovalId, then
     * approvalComment last.
     */
    public ApprovalUserListBean(String userId, String userName, String photo, String approvalStatus, String approvalStatusName, String approvalTime, String mattersApplyId, String mattersApprovalId, String approvalComment) {
        this.userId = userId;
        this.userName = userName;
        this.photo = photo;
        this.approvalStatus = approvalStatus;
        this.approvalStatusName = approvalStatusName;
        this.approvalTime = approvalTime;
        this.mattersApplyId = mattersApplyId;
        this.mattersApprovalId = mattersApprovalId;
        this.approvalComment = approvalComment;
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

    /**
     * No constructor or setter of this class writes headUrl, so it stays null unless a
     * deserializer sets the field directly.
     */
    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * From here on the getters have no setters; their values come only from the 9-arg constructor
     * or from deserialization.
     */
    public String getPhoto() {
        return photo;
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
}
