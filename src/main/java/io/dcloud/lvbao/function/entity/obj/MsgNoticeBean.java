/*
 * Serializable holder of a notice: title, content, type codes and names, creator details, team,
 * end and issue times, read and unread counts, a file list, a recipient list, two photo lists and
 * several boolean flags. Every field but issueDate has a getter, many also have setters, and
 * issueDate has only a setter. No method computes or checks anything, so whoever fills the fields
 * must keep the counts, lists and flags consistent with each other.
 */
package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;

import java.io.Serializable;
import java.util.List;

public class MsgNoticeBean implements Serializable {
    /**
     * endTimeStr is a separate getter-only field; calling setEndTime does not change what
     * getEndTimeStr returns.
     */
    private String endTimeStr;
    private String createUserName;
    private String status;
    private String content;
    /**
     * readCount and unReadCount are primitive ints that nothing here updates, so they read 0 until
     * filled from outside, and they are not derived from the sizes of userPhotoList or
     * noReaderPhotoList.
     */
    private int readCount;
    private String title;
    private String createUser;
    private String bulletinTypeName;
    private String flag;
    private String noticeId;
    private String createTime;
    private boolean important;
    private int unReadCount;
    private String bulletinType;
    private List<FileListBean> fileList;
    private String createUserHeadImg;
    private String creatorTeamName;
    private String teamName;
    private String endTime;
    /**
     * noticeUserList holds MemberBean while the two photo lists hold NoticeUserBean, so entries
     * cannot move between these lists without conversion.
     */
    private List<MemberBean> noticeUserList;
    private boolean forceRead;
    /**
     * endtime is a boolean separate from the String endTime, and the names differ only in letter
     * case: isEndtime and setEndtime reach the boolean, getEndTime and setEndTime the String.
     */
    private boolean endtime;
    private String type;
    private String noticeScope;
    /**
     * recipient has only a getter, so it reads false unless filled from outside this class.
     */
    private boolean recipient;
    private List<NoticeUserBean> userPhotoList;
    private List<NoticeUserBean> noReaderPhotoList;
    private String noticeTime;
    /**
     * issueDate can be set, but no getter returns it, so this class never hands it back.
     */
    private String issueDate;
    private String teamId;

    /**
     * Leaves every reference null, both counts at 0 and every flag false.
     */
    public MsgNoticeBean() {
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getBulletinTypeName() {
        return bulletinTypeName;
    }

    public void setBulletinTypeName(String bulletinTypeName) {
        this.bulletinTypeName = bulletinTypeName;
    }

    public String getFlag() {
        return flag;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isImportant() {
        return important;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getBulletinType() {
        return bulletinType;
    }

    public void setBulletinType(String bulletinType) {
        this.bulletinType = bulletinType;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public String getCreateUserHeadImg() {
        return createUserHeadImg;
    }

    public String getCreatorTeamName() {
        return creatorTeamName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<MemberBean> getNoticeUserList() {
        return noticeUserList;
    }

    public void setNoticeUserList(List<MemberBean> noticeUserList) {
        this.noticeUserList = noticeUserList;
    }

    public boolean isForceRead() {
        return forceRead;
    }

    public void setForceRead(boolean forceRead) {
        this.forceRead = forceRead;
    }

    public boolean isEndtime() {
        return endtime;
    }

    public void setEndtime(boolean endtime) {
        this.endtime = endtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNoticeScope() {
        return noticeScope;
    }

    public void setNoticeScope(String noticeScope) {
        this.noticeScope = noticeScope;
    }

    public boolean isRecipient() {
        return recipient;
    }

    public List<NoticeUserBean> getUserPhotoList() {
        return userPhotoList;
    }

    public List<NoticeUserBean> getNoReaderPhotoList() {
        return noReaderPhotoList;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
