/*
 * Holds one node of a seal approval flow as plain data: ids, status text, times, a sort position,
 * the approvers and the copy recipients. Every method only reads or replaces one field, with no
 * checks and no copying. A list passed to a setter is therefore the same object its getter later
 * returns, and changes made through either reference are shared. No constructor sets anything, so
 * object fields stay null and sort stays 0 until a setter runs. The inner ApprovalUserBean is the
 * element type of approvalUserList and describes one approver.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;

import java.util.List;

public class ChapterApprovalBean {

    /**
     * These accessors sit above the field they use; Java resolves fields anywhere in the class
     * body, so moving them would change nothing.
     */
    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    /**
     * Shares its name with ApprovalUserBean.flowApprovalId, but the two are separate fields that
     * nothing here keeps equal.
     */
    private String flowApprovalId;
    /**
     * Status, node state, current flag and seal type are free-form Strings; no value is checked or
     * limited here, so callers must compare the exact text.
     */
    private String approvalStatus;//审批状态
    private String flowItemId;
    private String state; //流转节点状态
    private String currentFlag; //是否当前流转节点
    private String chapterType; //盖章流程类型
    /**
     * Primitive, so a node whose sort was never set reads as 0, the same as a node placed at 0 on
     * purpose.
     */
    private int sort; //index
    private String approvalComment; //审批备注
    private String createTime;
    private String updateTime;
    private String orAnd; //多人审批
    /**
     * The single first-approver fields (head, name, id) sit beside the list fields, and each
     * setter changes only its own field, so setting approvalUserHeadList leaves approvalUserHead
     * as it was, and the reverse.
     */
    private String approvalUserHead; //首个审批人员头像
    private List<String> approvalUserHeadList; //多审批人员头像
    private String approvalUserName; //首个审批人员姓名
    private String approvedUserName; //已审批人员姓名
    private String approvalUserId; //审批人员Id
    /**
     * Typed as one String, unlike the List fields around it; its accessors pass it through
     * unchanged.
     */
    private String allUserList;
    private List<String> approvalUserIdList;//审批人员list
    private List<String> copyUserIdList;//抄送人员Id集合
    private List<String> approvalUserNameList;//审批人员集合
    private List<String> copyUserNameList;//抄送姓名集合
    private List<String> userList;
    /**
     * Approvers and copy recipients use different element types, this inner ApprovalUserBean
     * against the imported ApprovalUserListBean, so code that walks both lists cannot treat their
     * elements alike.
     */
    private List<ApprovalUserBean> approvalUserList;
    private List<ApprovalUserListBean> copyUserList;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(String currentFlag) {
        this.currentFlag = currentFlag;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrAnd() {
        return orAnd;
    }

    public void setOrAnd(String orAnd) {
        this.orAnd = orAnd;
    }

    /**
     * Returns the stored list itself, or null if it was never set; adding to the result changes
     * this bean.
     */
    public List<String> getApprovalUserHeadList() {
        return approvalUserHeadList;
    }

    public void setApprovalUserHeadList(List<String> approvalUserHeadList) {
        this.approvalUserHeadList = approvalUserHeadList;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public String getApprovedUserName() {
        return approvedUserName;
    }

    public void setApprovedUserName(String approvedUserName) {
        this.approvedUserName = approvedUserName;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getApprovalUserHead() {
        return approvalUserHead;
    }

    public void setApprovalUserHead(String approvalUserHead) {
        this.approvalUserHead = approvalUserHead;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAllUserList() {
        return allUserList;
    }

    public void setAllUserList(String allUserList) {
        this.allUserList = allUserList;
    }

    public List<ApprovalUserBean> getApprovalUserList() {
        return approvalUserList;
    }

    /**
     * Keeps the caller's reference, so a later change to that list shows up through
     * getApprovalUserList without calling this setter again.
     */
    public void setApprovalUserList(List<ApprovalUserBean> approvalUserList) {
        this.approvalUserList = approvalUserList;
    }

    public List<ApprovalUserListBean> getCopyUserList() {
        return copyUserList;
    }

    public void setCopyUserList(List<ApprovalUserListBean> copyUserList) {
        this.copyUserList = copyUserList;
    }

    public List<String> getApprovalUserIdList() {
        return approvalUserIdList;
    }

    public void setApprovalUserIdList(List<String> approvalUserIdList) {
        this.approvalUserIdList = approvalUserIdList;
    }

    public List<String> getCopyUserIdList() {
        return copyUserIdList;
    }

    public void setCopyUserIdList(List<String> copyUserIdList) {
        this.copyUserIdList = copyUserIdList;
    }

    public List<String> getApprovalUserNameList() {
        return approvalUserNameList;
    }

    public void setApprovalUserNameList(List<String> approvalUserNameList) {
        this.approvalUserNameList = approvalUserNameList;
    }

    public List<String> getCopyUserNameList() {
        return copyUserNameList;
    }

    public void setCopyUserNameList(List<String> copyUserNameList) {
        this.copyUserNameList = copyUserNameList;
    }

    /**
     * One approver's entry: ids, display data, mobile number, comment, status and examine time,
     * all as Strings with plain accessors. It is not static, so it can only be built with an
     * enclosing ChapterApprovalBean, as outer.new ApprovalUserBean(), and each instance keeps a
     * hidden reference to that outer object.
     */
    public class ApprovalUserBean {

        /**
         * flowApprovalId, flowItemId and approvalUserId repeat names from the outer class; they
         * are separate copies, and setting one side never updates the other.
         */
        private String flowApprovalId;
        private String flowItemId;
        private String approvalUserId;
        private String businessId;
        private String businessType;
        /**
         * userId is distinct from approvalUserId above; the bean keeps each as given and derives
         * neither from the other.
         */
        private String userId;
        private String userName;
        private String userHead;
        private String mobNo;
        private String title;
        private String approvalComment;
        private String status;
        private String point;
        private String type;
        private String examineTime;
        /**
         * userHead and photo are independent Strings; nothing here fills one from the other.
         */
        private String photo;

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

        public String getFlowApprovalId() {
            return flowApprovalId;
        }

        public void setFlowApprovalId(String flowApprovalId) {
            this.flowApprovalId = flowApprovalId;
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

        public String getMobNo() {
            return mobNo;
        }

        public void setMobNo(String mobNo) {
            this.mobNo = mobNo;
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

        /**
         * examineTime is plain text, so ordering entries by it depends on the string format of
         * whatever value was set.
         */
        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
            this.examineTime = examineTime;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
