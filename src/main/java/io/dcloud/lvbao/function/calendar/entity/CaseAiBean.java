/*
 * One chat entry in a conversation between a user and an AI role, covering loading placeholders,
 * text, files and a raw user message. Each constructor fills only its own subset of fields and
 * leaves the rest null or false, so readers must check which fields the constructor used actually
 * set.
 */
package io.dcloud.lvbao.function.calendar.entity;

public class CaseAiBean {
    /**
     * Marks the entry as a loading placeholder that will be replaced by real content later.
     */
    private boolean isLoad;       // 是否显示加载中的UI
    private String role;          // 聊天角色，是ai还是用户
    private String content;
    private boolean isFile;      // 是否是文件（true or false）
    private String fileName;
    private String fileUrl;
    private String suffix;
    /**
     * Set only by the two-argument role constructor or by its setter; the other constructors leave
     * it null.
     */
    private String user_message;
    /**
     * No constructor sets it, so it stays null until setFileInfoStr is called.
     */
    private String fileInfoStr;

    public CaseAiBean(String role, String user_message) {
        this.role = role;
        this.user_message = user_message;
    }

    /**
     * Sets only the file URL; role stays null and isFile stays false, so this entry is not flagged
     * as a file.
     */
    public CaseAiBean(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Creates an entry with no content, suitable for a loading row whose content is filled in
     * through setContent.
     */
    public CaseAiBean(boolean isLoad, String role) {
        this.isLoad = isLoad;
        this.role = role;
    }

    public CaseAiBean(boolean isLoad, String role, String content) {
        this.isLoad = isLoad;
        this.role = role;
        this.content = content;
    }

    /**
     * The only constructor that sets isFile and the file name, URL and suffix together;
     * user_message stays null.
     */
    public CaseAiBean(boolean isFile, String fileName, String fileUrl, String suffix, String role, String content) {
        this.isFile = isFile;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.suffix = suffix;
        this.role = role;
        this.content = content;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getFileInfoStr() {
        return fileInfoStr;
    }

    public void setFileInfoStr(String fileInfoStr) {
        this.fileInfoStr = fileInfoStr;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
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

    public boolean isFile() {
        return isFile;
    }

    public void setFile(boolean file) {
        isFile = file;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
