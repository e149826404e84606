/*
 * Read-only notice record: nothing in the class assigns a field. Being Serializable, a whole
 * notice, reader list included, can be put in an Intent or Bundle.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;
import java.util.List;

/**
 * A notice shown as a card in the chat: author, type, title, HTML content, end time and read
 * counts with the readers' avatars.
 */
public class MsgNoticeBean implements Serializable {
    private String title;
    private String content;
    private String bulletinTypeName;
    private String createUser;
    private String createUserName;
    private String createUserHeadImg;
    /**
     * createTime and endTimeStr are kept as text, so any date comparison needs parsing first.
     */
    private String createTime;
    private String endTimeStr;
    /**
     * readCount and unReadCount are ints, so 0 reads the same whether the count is zero or was
     * never filled.
     */
    private int readCount;
    private int unReadCount;
    /**
     * Elements are NoticeUserBean, itself Serializable, so serializing the notice also writes each
     * reader; null when never filled.
     */
    private List<NoticeUserBean> userPhotoList;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBulletinTypeName() {
        return bulletinTypeName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateUserHeadImg() {
        return createUserHeadImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public List<NoticeUserBean> getUserPhotoList() {
        return userPhotoList;
    }
}
