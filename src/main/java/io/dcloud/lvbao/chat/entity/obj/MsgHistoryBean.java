/*
 * Holds one history message as parsed: sender and name, time, a type code, text or file details, a
 * call time and a self flag. Most fields are read-only. msgType, file id, name, url, suffix, size
 * and self have setters, so an entry can be changed after parsing.
 */
package io.dcloud.lvbao.chat.entity.obj;

/**
 * One message of the chat history (document/chatInfo/msg/list). msgType "1" is text, "2" and "3"
 * files, "5" a call record; extraJson holds a custom message's styles.
 */
public class MsgHistoryBean {
    private String sender;
    private String senderName;
    private String createTime;
    private String msgType;
    private String content;
    private String extraJson;
    private String talkTime;
    private String fileId;
    private String fileName;
    private String fileUrl;
    /**
     * pdfUrl and talkTime have no setters, unlike the other file fields, so only the parser fills
     * them.
     */
    private String pdfUrl;
    private String suffix;
    /**
     * Primitive long, so an absent size reads 0, and an entry with size 0 looks the same as one
     * with no size.
     */
    private long fileSize;
    /**
     * Nothing here derives it from sender; it stays false until the parser or setSelf sets it.
     */
    private boolean self;

    public String getSender() {
        return sender;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
