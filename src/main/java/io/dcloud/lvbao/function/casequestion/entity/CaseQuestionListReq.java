/*
 * Carries the parameters of case quick-question requests: paging and filter values for a list
 * query, plus id, customer, content and attachment values for other calls. Each constructor fills
 * only its own subset of fields and leaves every other field null, page and limit included. A
 * caller picks the constructor that matches the request it builds, then may add more values
 * through setters. Each accessor reads or writes one field, with no validation or copying.
 */
package io.dcloud.lvbao.function.casequestion.entity;

import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 案件快问快答列表请求
 */
public class CaseQuestionListReq implements Serializable {

    /**
     * page and limit are boxed Integer, so they stay null unless the ten-argument constructor or a
     * setter assigns them. getPage and getLimit unbox to int, which throws NullPointerException
     * while the field is still null.
     */
    private Integer page;
    private Integer limit;
    private String keyword;
    private String userId;
    private String companyId;
    private String questionStatus; // 问卷状态
    private String shareTime;      // 分享时间
    private String customerld;     // 客户id
    private String minTime;        // 分享时间下限
    private String maxTime;        // 分享时间上限

    private String questionnaireInfoId ;//问卷id 修改时是非空项
    private String customizeInfoId;//个案id 修改时是非空项
    private String groupId;
    private String id;

    private String questionInfoId;
    private String createTime; // 创建时间
    private String phoneNo;//手机号
    private String customerName;//客户名称
    private String remark;//分享内容
    private String questionnaireTmplId;//问卷模板id
    private String customizeSetId;//个案id
    private String bizType;//类型id
    private String caseBase;//异议关键字 + 附加字段

    /**
     * Filled by the five-argument constructor together with questionnaireInfoId, litgationRequest,
     * factReason and plainList; every other constructor leaves it null.
     */
    private String questCustomizeSetId;
    private String litgationRequest;
    private String factReason;
    /**
     * Holds the caller's list reference as given; setPlainList and both list-taking constructors
     * store it without copying, so later changes to that list show up here.
     */
    private List<FileListBean> plainList;


    private String questionDesc;//问卷描述

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getQuestCustomizeSetId() {
        return questCustomizeSetId;
    }

    public void setQuestCustomizeSetId(String questCustomizeSetId) {
        this.questCustomizeSetId = questCustomizeSetId;
    }

    public String getLitgationRequest() {
        return litgationRequest;
    }

    public void setLitgationRequest(String litgationRequest) {
        this.litgationRequest = litgationRequest;
    }

    public String getFactReason() {
        return factReason;
    }

    public void setFactReason(String factReason) {
        this.factReason = factReason;
    }

    public List<FileListBean> getPlainList() {
        return plainList;
    }

    public void setPlainList(List<FileListBean> plainList) {
        this.plainList = plainList;
    }

    /**
     * Set only through setCaseIdList or the (String, List<String>) constructor; null otherwise.
     */
    private List<String> caseIdList;

    public List<String> getCaseIdList() {
        return caseIdList;
    }

    public void setCaseIdList(List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getQuestionnaireTmplId() {
        return questionnaireTmplId;
    }

    public void setQuestionnaireTmplId(String questionnaireTmplId) {
        this.questionnaireTmplId = questionnaireTmplId;
    }

    public String getCustomizeSetId() {
        return customizeSetId;
    }

    public void setCustomizeSetId(String customizeSetId) {
        this.customizeSetId = customizeSetId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getCaseBase() {
        return caseBase;
    }

    public void setCaseBase(String caseBase) {
        this.caseBase = caseBase;
    }

    public String getQuestionInfoId() {
        return questionInfoId;
    }

    public void setQuestionInfoId(String questionInfoId) {
        this.questionInfoId = questionInfoId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getQuestionnaireInfoId() {
        return questionnaireInfoId;
    }

    public void setQuestionnaireInfoId(String questionnaireInfoId) {
        this.questionnaireInfoId = questionnaireInfoId;
    }

    public String getCustomizeInfoId() {
        return customizeInfoId;
    }

    public void setCustomizeInfoId(String customizeInfoId) {
        this.customizeInfoId = customizeInfoId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public CaseQuestionListReq(){}

    /**
     * The float parameter is ignored; it only makes this signature differ from the (String,
     * String) constructor. For example, new CaseQuestionListReq(g, d, 0f) sets groupId and
     * questionDesc and nothing else.
     */
    public CaseQuestionListReq(String groupId, String questionDesc,float align) {
        this.groupId = groupId;
        this.questionDesc = questionDesc;
    }

    /**
     * The boolean is ignored and only separates this overload; it sets id and companyId, not the
     * questionnaire and case ids that the (String, String) form sets.
     */
    public CaseQuestionListReq(String id, String companyId,boolean isforsigntest) {
        this.id = id;
        this.companyId = companyId;
    }

    /**
     * A literal null as the second argument does not compile, since it fits both this and the
     * List<String> overload; cast it, for example (String) null, to select this one.
     */
    public CaseQuestionListReq(String questionnaireInfoId, String customizeInfoId) {
        this.questionnaireInfoId = questionnaireInfoId;
        this.customizeInfoId = customizeInfoId;
    }

    public CaseQuestionListReq(String questionnaireInfoId, List<String> caseIdList) {
        this.questionnaireInfoId = questionnaireInfoId;
        this.caseIdList = caseIdList;
    }

    /**
     * The int is ignored; a String third argument instead selects the customizeInfoId, createTime,
     * phoneNo constructor below, so the type of the last argument decides which fields get filled.
     */
    public CaseQuestionListReq(String questionInfoId, String questionStatus,int question) {
        this.questionInfoId = questionInfoId;
        this.questionStatus = questionStatus;
    }

    public CaseQuestionListReq(String customizeInfoId, String createTime, String phoneNo) {
        this.customizeInfoId = customizeInfoId;
        this.createTime = createTime;
        this.phoneNo = phoneNo;
    }

    /**
     * The int arguments are boxed into the Integer fields, so after this constructor getPage and
     * getLimit return them without the null unboxing failure.
     */
    public CaseQuestionListReq(int page, int limit, String keyword, String userId, String companyId, String questionStatus,
                               String shareTime, String customerld, String minTime, String maxTime) {
        this.page = page;
        this.limit = limit;
        this.keyword = keyword;
        this.userId = userId;
        this.companyId = companyId;
        this.questionStatus = questionStatus;
        this.questionDesc = questionStatus;
        this.shareTime = shareTime;
        this.customerld = customerld;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    /**
     * Eight strings of one type, so swapped arguments still compile and land in the wrong fields.
     * Keep the order: status, customer name, phone, remark, template id, customizeSetId, bizType,
     * caseBase.
     */
    public CaseQuestionListReq(String questionStatus, String customerName, String phoneNo, String remark, String questionnaireTmplId, String customizeSetId, String bizType, String caseBase) {
        this.questionStatus = questionStatus;
        this.customerName = customerName;
        this.phoneNo = phoneNo;
        this.remark = remark;
        this.questionnaireTmplId = questionnaireTmplId;
        this.customizeSetId = customizeSetId;
        this.bizType = bizType;
        this.caseBase = caseBase;

    }

    /**
     * The first argument goes to questionnaireInfoId, not to a field of its own name.
     */
    public CaseQuestionListReq(String questionieaireInfoId, String questCustomizeSetId, String litgationRequest, String factReason, List<FileListBean> mPlainList) {
        this.questionnaireInfoId = questionieaireInfoId;
        this.questCustomizeSetId = questCustomizeSetId;
        this.litgationRequest = litgationRequest;
        this.factReason = factReason;
        this.plainList = mPlainList;

    }

    /**
     * The int is ignored and does not set the String id field; only customizeInfoId and plainList
     * are set.
     */
    public CaseQuestionListReq(String customizeInfoId, List<FileListBean> mPlainList,int id) {
        this.customizeInfoId = customizeInfoId;
        this.plainList = mPlainList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    /**
     * The accessor pair keeps the customerld spelling, so the bean property name derived from it
     * is customerld as well.
     */
    public String getCustomerld() {
        return customerld;
    }

    public void setCustomerld(String customerld) {
        this.customerld = customerld;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }


}
