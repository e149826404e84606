/*
 * Describes one discussion entry to save: its writer (company, user, name) and its target (case,
 * business id and type). It also holds links to other entries (own, top, quoted and replied-to
 * ids), a notify flag and the content list. It is created empty and filled entirely through
 * setters, and the class declares no getters.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.DiscussContentBean;

import java.util.List;

/**
 * Body of "base/discuss/save": a new comment, reply or quote on a business object (bizId, bizType).
 */
public class DiscussSaveReq {
    private String companyId;
    private String userId;
    private String userName;
    private String caseId;
    private String bizId;
    private String bizType;
    private String discussId;
    private String topDiscussId;
    private String quoteDiscussId;
    private String replyDiscussId;
    /**
     * A primitive boolean, so it is false unless setNotifyUpload(true) is called.
     */
    private boolean notifyUpload;
    /**
     * Stored by reference; the caller's list is not copied, so later edits to it are seen here.
     */
    private List<DiscussContentBean> contentList;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public void setTopDiscussId(String topDiscussId) {
        this.topDiscussId = topDiscussId;
    }

    public void setQuoteDiscussId(String quoteDiscussId) {
        this.quoteDiscussId = quoteDiscussId;
    }

    public void setReplyDiscussId(String replyDiscussId) {
        this.replyDiscussId = replyDiscussId;
    }

    public void setNotifyUpload(boolean notifyUpload) {
        this.notifyUpload = notifyUpload;
    }

    public void setContentList(List<DiscussContentBean> contentList) {
        this.contentList = contentList;
    }
}
