/*
 * Describes one reply: the business it belongs to, its author and author type, the text, an
 * optional parent reply id and attachments. It is built with the default constructor and filled
 * only through setters, one per field, and the class declares no getters.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.util.List;

/**
 * One discussion reply on an approval or task.
 */
public class CompileReplyReq {
    private String businessId;      // 业务ID
    /**
     * businessType and commentUserType are ints, so an unset one reads as 0 rather than null.
     */
    private int businessType;       // 业务类型
    private String commentUser;     // 评论人
    private int commentUserType;    // 评论人类型
    private String commentContent;  // 评论内容
    private String parentId;        // 父讨论Id
    /**
     * The list is stored by reference, so later changes to the caller's list show through here.
     */
    private List<FileListBean> fileList; // 附件列表

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCommentUser(String commentUser) {
        this.commentUser = commentUser;
    }

    public void setCommentUserType(int commentUserType) {
        this.commentUserType = commentUserType;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }
}
