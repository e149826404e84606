/*
 * Holds one note record for Java serialization: identifier, title, original and processed content,
 * timing strings, a nested BindCaseListReq and a list of CaseBean. The two constructors fill the
 * fields needed to create a note, and every other field stays null until its setter is called.
 * Getters and setters store and return references directly, with no copying or validation.
 */
package io.dcloud.lvbao.function.notebook;

import io.dcloud.lvbao.function.law.entity.CaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one, computed from the class's shape, is used.
 * Adding or changing fields changes it, and older serialized instances will then fail to
 * deserialize.
 */
public class NoteBean implements Serializable {
    private String kimiId;
    private String title;
    private String kimiTitle;
    /**
     * Every time and duration value is kept as a String, and none is parsed or checked here.
     */
    private String timeName;
    private String createTimeStr;
    private String companyId;
    private String userId;
    private String caseId;
    private String type;
    private String originContent;
    private String content;
    private String biJiTime;
    private String recordHour;
    /**
     * Only the setter fills this field; neither constructor touches it.
     */
    private String recordHourFormt;
    private String createTime;
    private String updateTime;
    /**
     * If this field is non-null when the bean is serialized, its object must itself be
     * Serializable, or serialization throws NotSerializableException.
     */
    private BindCaseListReq fileGenerateDTO;
    /**
     * The same rule applies here: the list and each CaseBean in it must be serializable when
     * present.
     */
    private List<CaseBean> caseInfoList;

    /**
     * Leaves every field null.
     */
    public NoteBean() {
    }

    /**
     * Leaves recordHour and all other unlisted fields null.
     */
    public NoteBean(String kimiId, String type, String title, String originContent, String content, BindCaseListReq fileGenerateDTO) {
        this.kimiId = kimiId;
        this.type = type;
        this.title = title;
        this.originContent = originContent;
        this.content = content;
        this.fileGenerateDTO = fileGenerateDTO;
    }

    /**
     * The parameters are all Strings in a fixed order, with recordHour before originContent, so
     * swapping two arguments compiles without error and silently stores the wrong values.
     */
    public NoteBean(String kimiId, String type, String title, String recordHour, String originContent, String content, BindCaseListReq fileGenerateDTO) {
        this.kimiId = kimiId;
        this.type = type;
        this.title = title;
        this.originContent = originContent;
        this.recordHour = recordHour;
        this.content = content;
        this.fileGenerateDTO = fileGenerateDTO;
    }

    public BindCaseListReq getFileGenerateDTO() {
        return fileGenerateDTO;
    }

    public void setFileGenerateDTO(BindCaseListReq fileGenerateDTO) {
        this.fileGenerateDTO = fileGenerateDTO;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this bean.
     */
    public List<CaseBean> getCaseInfoList() {
        return caseInfoList;
    }

    /**
     * Stores the caller's reference as given; null is accepted.
     */
    public void setCaseInfoList(List<CaseBean> caseInfoList) {
        this.caseInfoList = caseInfoList;
    }

    public String getKimiId() {
        return kimiId;
    }

    public void setKimiId(String kimiId) {
        this.kimiId = kimiId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKimiTitle() {
        return kimiTitle;
    }

    public void setKimiTitle(String kimiTitle) {
        this.kimiTitle = kimiTitle;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOriginContent() {
        return originContent;
    }

    public void setOriginContent(String originContent) {
        this.originContent = originContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBiJiTime() {
        return biJiTime;
    }

    public void setBiJiTime(String biJiTime) {
        this.biJiTime = biJiTime;
    }

    public String getRecordHour() {
        return recordHour;
    }

    public void setRecordHour(String recordHour) {
        this.recordHour = recordHour;
    }

    public String getRecordHourFormt() {
        return recordHourFormt;
    }

    public void setRecordHourFormt(String recordHourFormt) {
        this.recordHourFormt = recordHourFormt;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
