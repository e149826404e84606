/*
 * Holds one chat or discussion message as five strings. The constructor sets all five at once, and
 * each has its own getter and setter. Nothing is parsed or checked, so every value keeps whatever
 * text the caller supplies.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * 一条消息记录
 */
public class MessageBean implements Serializable {
    /**
     * Kept as text. The constructor takes it first, before the content.
     */
    private String crateY;
    private String content;
    private String sendUser;
    /**
     * fileUrl and fileFormat are plain strings beside the text content. The class does not tie
     * them together or require either one.
     */
    private String fileUrl;
    private String fileFormat;

    public MessageBean(String crateY, String content, String sendUser, String fileUrl, String fileFormat) {
        this.crateY = crateY;
        this.content = content;
        this.sendUser = sendUser;
        this.fileUrl = fileUrl;
        this.fileFormat = fileFormat;
    }

    public String getCrateY() {
        return crateY;
    }

    public void setCrateY(String crateY) {
        this.crateY = crateY;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendUser() {
        return sendUser;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String fileFormat) {
        this.fileFormat = fileFormat;
    }
}
