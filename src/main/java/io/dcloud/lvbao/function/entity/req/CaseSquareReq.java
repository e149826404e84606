/*
 * Mutable request body for a case-source post. The constructor fills the creator, deadline,
 * summary, region, place and user id list. The remaining fields, such as party, contract number,
 * classification, label, files and type, are filled afterwards through setters. No method
 * validates or copies anything.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.FileListBean;
import java.io.Serializable;
import java.util.List;

/**
 * 发布、修改案源
 */
public class CaseSquareReq implements Serializable {
    private String createUser;
    private String deadline;
    private String summary;
    private String province;
    private String city;
    private String county;
    private String involvedPlace;
    private List<String> userIdList;
    private String party;
    private String contractNo;
    private String specialNeeds;
    private String effectScope;
    private String label;
    /**
     * This primitive boolean is false until setOffFlag(true) is called, unlike the String fields,
     * which start null.
     */
    private boolean offFlag;
    private String noticeCaseId;
    /**
     * caseClass, caseType and caseReason are independent strings; nothing here keeps them
     * consistent, so a caller that changes one must update the others itself.
     */
    private String caseClass;
    private String caseType;
    private String caseReason;
    private String assignment;
    /**
     * The constructor does not fill fileList, so it stays null until setFileList is called.
     */
    private List<FileListBean> fileList;
    private String type;

    /**
     * Stores all eight arguments as given with no checks; the list reference is kept rather than
     * copied, so later changes to the caller's list reach this request.
     */
    public CaseSquareReq(String createUser, String deadline, String summary, String province, String city, String county, String involvedPlace, List<String> userIdList) {
        this.createUser = createUser;
        this.deadline = deadline;
        this.summary = summary;
        this.province = province;
        this.city = city;
        this.county = county;
        this.involvedPlace = involvedPlace;
        this.userIdList = userIdList;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * deadline is kept as a raw string; nothing here parses it or checks that it lies in the
     * future.
     */
    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getInvolvedPlace() {
        return involvedPlace;
    }

    public void setInvolvedPlace(String involvedPlace) {
        this.involvedPlace = involvedPlace;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }

    /**
     * Follows the same reference rule as the constructor: the list is stored as given.
     */
    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getSpecialNeeds() {
        return specialNeeds;
    }

    public void setSpecialNeeds(String specialNeeds) {
        this.specialNeeds = specialNeeds;
    }

    public String getEffectScope() {
        return effectScope;
    }

    public void setEffectScope(String effectScope) {
        this.effectScope = effectScope;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * This boolean getter uses the is prefix, so tools that follow JavaBeans naming see a property
     * named offFlag.
     */
    public boolean isOffFlag() {
        return offFlag;
    }

    public void setOffFlag(boolean offFlag) {
        this.offFlag = offFlag;
    }

    public String getNoticeCaseId() {
        return noticeCaseId;
    }

    public void setNoticeCaseId(String noticeCaseId) {
        this.noticeCaseId = noticeCaseId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getAssignment() {
        return assignment;
    }

    public void setAssignment(String assignment) {
        this.assignment = assignment;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    /**
     * Replaces the list reference; passing null removes the files rather than emptying the list.
     */
    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
