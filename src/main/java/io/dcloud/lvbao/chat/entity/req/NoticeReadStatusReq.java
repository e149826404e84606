/*
 * Three constructors build three request shapes from one class: a paged recipient query (flag,
 * noticeId, page, limit), a per-user mark (flag, noticeId, userId) and a status change (noticeId,
 * userId, status). Fields that a constructor doesn't set stay null. page and limit are boxed
 * Integer, so outside the paged shape they are null rather than 0. Setters let a caller change any
 * field later, for example raising page to ask for the next batch.
 */
package io.dcloud.lvbao.chat.entity.req;

import java.io.Serializable;

/**
 * 公告已读状态：查询已读/未读名单、标记已读、修改公告状态
 */
public class NoticeReadStatusReq implements Serializable {
    /**
     * "1" 已读，"0" 未读
     */
    private String flag;
    private String noticeId;
    private String userId;
    private String status;
    private Integer page;
    private Integer limit;

    /**
     * 分页查询 flag 状态的接收人
     */
    public NoticeReadStatusReq(String flag, String noticeId, int page, int limit) {
        this.flag = flag;
        this.noticeId = noticeId;
        // The int arguments page and limit are autoboxed into the Integer fields here.
        this.page = page;
        this.limit = limit;
    }

    /**
     * 把 userId 对该公告的状态记为 flag。float 只用来区别于分页的构造方法，不保存
     */
    public NoticeReadStatusReq(String flag, String noticeId, String userId, float align) {
        this.flag = flag;
        this.noticeId = noticeId;
        // page, limit and status stay null in this shape; a call such as ("1", id, uid, 0f)
        // selects this constructor because of its float argument.
        this.userId = userId;
    }

    /**
     * 修改公告状态（"2" 废弃）
     */
    public NoticeReadStatusReq(String noticeId, String userId, String status) {
        // flag, page and limit stay null in this shape.
        this.noticeId = noticeId;
        this.userId = userId;
        this.status = status;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPage() {
        return page;
    }

    /**
     * Accepts null, which sets page back to unset.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
