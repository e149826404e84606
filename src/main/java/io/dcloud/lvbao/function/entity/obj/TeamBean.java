/*
 * Carries a team's identity and profile fields, plus the case and task fields of one related task,
 * as plain mutable strings with a getter and a setter for each. Nothing is parsed, validated or
 * derived, so every getter returns what was last set, or null if it was never set. The class is
 * Serializable, and every field is a String.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes it from the class shape. Any change to the
 * members changes it and breaks reading streams written before the change.
 */
public class TeamBean implements Serializable {

    private String teamId;
    /**
     * parentTeamId is only an id string. Nothing checks that it differs from teamId or names an
     * existing team, so code that walks parents must handle null and cycles itself.
     */
    private String parentTeamId;
    private String teamName;
    private String teamAlias;
    private String visitTeamAlias;
    private String projectUrl;

    private String bank;

    private String accountNo;
    private String license;
    /**
     * expiryDates is kept as a raw string, with no date parsing or range check.
     */
    private String expiryDates;
    private String qrCode;
    private String banner;
    private String cityName;
    private String englishName;
    private String groupId;

    /**
     * These four case and task fields are independent of the team fields above, and none of the
     * constructors fills them, so they stay null until their setters run.
     */
    private String caseId;
    private String taskDetailId;
    private String taskDescribe;
    private String taskDetailName;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getTaskDescribe() {
        return taskDescribe;
    }

    public void setTaskDescribe(String taskDescribe) {
        this.taskDescribe = taskDescribe;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getTaskDetailName() {
        return taskDetailName;
    }

    public void setTaskDetailName(String taskDetailName) {
        this.taskDetailName = taskDetailName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTeamAlias() {
        return teamAlias;
    }

    public void setTeamAlias(String teamAlias) {
        this.teamAlias = teamAlias;
    }

    public String getProjectUrl() {
        return projectUrl;
    }

    public void setProjectUrl(String projectUrl) {
        this.projectUrl = projectUrl;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getExpiryDates() {
        return expiryDates;
    }

    public void setExpiryDates(String expiryDates) {
        this.expiryDates = expiryDates;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getVisitTeamAlias() {
        return visitTeamAlias;
    }

    public void setVisitTeamAlias(String visitTeamAlias) {
        this.visitTeamAlias = visitTeamAlias;
    }

    /**
     * Leaves all nineteen fields null.
     */
    public TeamBean() {

    }

    /**
     * Fills only teamId and teamName. Every other field, including parentTeamId, stays null.
     */
    public TeamBean(String teamId, String teamName) {
        this.teamId = teamId;
        this.teamName = teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getParentTeamId() {
        return parentTeamId;
    }

    public void setParentTeamId(String parentTeamId) {
        this.parentTeamId = parentTeamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
