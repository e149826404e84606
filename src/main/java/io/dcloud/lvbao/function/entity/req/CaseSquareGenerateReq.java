/*
 * Serializable request for case-square notice operations. It is filled in one of two shapes: a
 * notice-case record (noticeCaseId, offFlag, isDeleted), or a notice action by a user (noticeId,
 * action, userId, and optionally a user id list). There is no no-argument constructor, so each
 * instance is created through one of the three shown.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;
import java.util.List;

public class CaseSquareGenerateReq implements Serializable {

    private String noticeCaseId;
    private Boolean offFlag;
    /**
     * A String rather than a boolean, passed through as given.
     */
    private String isDeleted;

    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    private List<String> userIdList;
    private String noticeId;
    private String action;
    private String userId;

    /**
     * Sets only the notice-case fields; noticeId, action, userId and userIdList stay null. Its
     * signature differs from the next one only in the Boolean second argument, so a literal null
     * there matches both and needs a cast.
     */
    public CaseSquareGenerateReq(String noticeCaseId, Boolean offFlag, String isDeleted) {
        super();
        this.noticeCaseId = noticeCaseId;
        this.offFlag = offFlag;
        this.isDeleted = isDeleted;
    }

    /**
     * Sets the action fields, leaving userIdList null.
     */
    public CaseSquareGenerateReq(String noticeId, String action, String userId) {
        super();
        this.noticeId = noticeId;
        this.action = action;
        this.userId = userId;
    }

    /**
     * Stores the given list reference directly, so later changes by the caller are visible through
     * getUserIdList.
     */
    public CaseSquareGenerateReq(String noticeId, String action, String userId,List<String> userIdList) {
        super();
        this.noticeId = noticeId;
        this.action = action;
        this.userId = userId;
        this.userIdList = userIdList;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setOffFlag(Boolean offFlag) {
        this.offFlag = offFlag;
    }

    public Boolean getOffFlag() {
        return offFlag;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNoticeCaseId() {
        return noticeCaseId;
    }

    public void setNoticeCaseId(String noticeCaseId) {
        this.noticeCaseId = noticeCaseId;
    }

}
