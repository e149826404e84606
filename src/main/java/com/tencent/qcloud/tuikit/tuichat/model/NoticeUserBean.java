package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;

/**
 * A reader of a notice: name and avatar, under the sender's or the receiver's field names.
 */
public class NoticeUserBean implements Serializable {
    private String userName;
    private String photo;
    private String receivedUserName;
    private String receivedUserHeadUrl;

    public String getUserName() {
        return userName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReceivedUserName() {
        return receivedUserName;
    }

    public String getReceivedUserHeadUrl() {
        return receivedUserHeadUrl;
    }
}
