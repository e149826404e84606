/*
 * Every field but choose has only a getter, so choose is the one value changed after the object is
 * filled. children holds beans of this same type, so a thread can nest to any depth.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * One discussion (comment) of an audit phase or application, with its replies in children. choose
 * is only the local selection mark.
 */
public class SecAuditDiscussBean implements Serializable {
    private String discussId;
    private String topDiscussId;
    private String userName;
    private String userPhoto;
    private String createTime;
    private String quoteDiscussContent;
    private List<DiscussContentListBean> contentList;
    /**
     * Null when no replies were filled in, so code that walks a thread must check it before
     * iterating.
     */
    private List<SecAuditDiscussBean> children;
    /**
     * Defaults to false, so every entry starts unselected until setChoose(true) is called.
     */
    private boolean choose;

    public String getDiscussId() {
        return discussId;
    }

    public String getTopDiscussId() {
        return topDiscussId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getQuoteDiscussContent() {
        return quoteDiscussContent;
    }

    public List<DiscussContentListBean> getContentList() {
        return contentList;
    }

    public List<SecAuditDiscussBean> getChildren() {
        return children;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
