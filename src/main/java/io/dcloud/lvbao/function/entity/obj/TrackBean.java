/*
 * Read-only track entry with a creation time, the creator's name and head-image URL, and content;
 * nothing here assigns these strings, so unfilled ones read as null.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class TrackBean implements Serializable {
    private String createTime;
    private String createUserName;
    private String content;
    private String createUserHeadUrl;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateUserHeadUrl() {
        return createUserHeadUrl;
    }
}
