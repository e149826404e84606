/*
 * Describes one typed record: shared fields for a file or message entry, plus four lists for
 * nested content. Nothing here ties fileType to which list is filled, so any of the lists may be
 * null or set, and readers must check the one their branch expects.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.law.entity.req.AddLawSafeReq;
import io.dcloud.lvbao.function.law.entity.req.AddOpenStatementReq;
import java.io.Serializable;
import java.util.List;

/**
 * 一行工作底稿: fileType "0" parties, "1" file, "2" messages, "3" tasks, "4" open statements, "5" law safe entries.
 */
public class LawFileTypeObj implements Serializable {
    private String id;
    /**
     * FileType is a String code, so branch on it with equals, as in "1".equals(obj.getFileType()),
     * which also copes with null. Using == compares references and can fail for equal text.
     */
    private String fileType;
    private String title;
    private String fileUrl;
    private String sourceUrl;
    private String suffix;
    private String bizType;
    private String crateY;
    private String sendUser;
    private String businessFileId;
    /**
     * Each list setter stores the caller's reference without copying it. Serializing this object
     * walks these lists, so their element types and list implementations must be Serializable, or
     * writeObject throws NotSerializableException.
     */
    private List<MessageBean> messageBean;
    private List<MissionBean> missionBean;
    /**
     * These two lists store the request types from the req package as entries, so a change to
     * those request classes changes what this object carries.
     */
    private List<AddOpenStatementReq> openStatementInfoList;
    private List<AddLawSafeReq> lawSafeInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getCrateY() {
        return crateY;
    }

    public void setCrateY(String crateY) {
        this.crateY = crateY;
    }

    public String getSendUser() {
        return sendUser;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }

    public String getBusinessFileId() {
        return businessFileId;
    }

    public void setBusinessFileId(String businessFileId) {
        this.businessFileId = businessFileId;
    }

    public List<MessageBean> getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(List<MessageBean> messageBean) {
        this.messageBean = messageBean;
    }

    public List<MissionBean> getMissionBean() {
        return missionBean;
    }

    public void setMissionBean(List<MissionBean> missionBean) {
        this.missionBean = missionBean;
    }

    public List<AddOpenStatementReq> getOpenStatementInfoList() {
        return openStatementInfoList;
    }

    public void setOpenStatementInfoList(List<AddOpenStatementReq> openStatementInfoList) {
        this.openStatementInfoList = openStatementInfoList;
    }

    public List<AddLawSafeReq> getLawSafeInfoList() {
        return lawSafeInfoList;
    }

    public void setLawSafeInfoList(List<AddLawSafeReq> lawSafeInfoList) {
        this.lawSafeInfoList = lawSafeInfoList;
    }
}
