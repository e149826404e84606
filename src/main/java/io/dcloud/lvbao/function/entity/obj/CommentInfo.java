/*
 * Represents one comment together with, through commentInfoList, the comments nested under it, so
 * a thread is a tree of these objects. level is the only settable field, letting the code that
 * walks the tree record each node's depth.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class CommentInfo implements Serializable {
    /**
     * This list is null rather than empty for a comment with no children, because nothing here
     * initialises it.
     */
    private List<CommentInfo> commentInfoList;
    private int level;
    private String commentId;
    private String commentUserName;
    private List<FileListBean> fileList;
    private String commentUser;
    private String commentUserUrl;
    private String createTime;
    private String commentContent;

    public List<CommentInfo> getCommentInfoList() {
        return commentInfoList;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public String getCommentUserUrl() {
        return commentUserUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCommentContent() {
        return commentContent;
    }
}
