/*
 * Holds one questionnaire record as a flat, serializable set of fields: the case it belongs to,
 * its creator and timestamps, its status and flags, and the field, node, relation and file lists
 * that go with it. Callers fill it through the no-argument constructor and setters, or through one
 * of two shortcut constructors that set only a case id list or a user id plus ownership flag.
 * Getters return exactly what was stored, except isHasFlag, which turns an unset flag into false.
 * No method reads any field other than its own, so setters can be called in any order.
 */
package io.dcloud.lvbao.function.casequestion.entity;

import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷
 */

public class CaseQuestionBean implements Serializable {

    /**
     * Fields typed Object, like this one, accept any value and the class never inspects them, so a
     * reader must check the runtime type before casting. When the bean goes through Java
     * serialization, each non-null value held in such a field must itself be Serializable, or
     * writing fails with NotSerializableException.
     */
    private Object cacheUserInfo;
    /**
     * createDate and createDateStr are stored side by side and set separately; nothing here
     * derives one from the other, so updating one leaves the other as it was, and the same holds
     * for createTime/createTimeStr and shareTime/shareTimeStr.
     */
    private String createDate;
    private String createDateStr;
    private String createUserNm;
    private String createUserPhoto;
    private String createUser;
    private String groupId;
    private String id;
    private String questionnaireTmplId;
    private String customerId;
    private String customerName;
    private String phoneNo;
    private String questionTime;
    private String questionDesc;
    private String caseId;
    private String remark;
    private Object isDeleted;
    private Object questCustomizeSetId;
    private String title;
    private String tmplType;
    /**
     * Wrapper Double, so an unset validity stays null and unboxing it into a double throws
     * NullPointerException.
     */
    private Double validityDay;
    private String createTime;
    private String createTimeStr;
    private String updateUser;
    private String updateTime;
    private String updateDate;
    /**
     * Primitive, so a bean that never had this set reports 0.0, and a caller cannot tell that from
     * a real zero.
     */
    private double finishedPercent;
    /**
     * isComplete, isLvLian and isNotHaveValue are Object rather than Boolean, so their getters may
     * return null or a non-Boolean value; test the type before unboxing or casting.
     */
    private Object isComplete;
    private Object isLvLian;
    private Object isNotHaveValue;
    private Object platform;
    /**
     * Kept as a Boolean so it starts as null; isHasFlag() maps that null to false, and setHasFlag
     * stores a primitive, so once set the field is never null again.
     */
    private Boolean isHasFlag;
    private String casePhaseNo;
    private String casePhaseNoName;
    private String customizeSetId;
    private String questionnaireInfoId;
    private String customizeInfoId;
    private String principalName;
    private Object casePhaseList;
    private Object claimList;
    private Object plainList;
    private Object requestAndReason;
    private Object fileCustomerFieldSetList;

    private String caseNo;
    private String casePartyListStr;
    private String caseStatus;//案件进展
    private String caseType;
    private String caseClass;//案件类型
    private String caseReason;
    private String caseClassName;
    private String party;
    private String bizType;
    private String companyId;
    private String questionStatus;
    private String plaintUrl;
    private String plaintType;
    private String plaintName;
    private String shareTime;
    private String shareTimeStr;
    private String caseBase;
    private Object customizeFieldEntities;
    private String litgationRequest;
    private String factReason;
    private String caseTypeName;
    private String teamId;
    private String brief;
    /**
     * The list fields keep whatever list reference the setter received, and the getters return
     * that same object, so adding to or clearing a returned list changes the bean, and a list
     * shared between two beans changes in both.
     */
    private List<CaseFieldBean> customerFieldSetList;
    private List<CaseFieldBean> customizeFieldHasValueList;
    private List<CaseFieldBean> questionNodeList;//节点表单回显数据
    private List<QuestionnaireRelationBean> questionnaireRelationList;//节点问卷回显数据
    private List<String> caseIdList;
    private List<FileListBean> businessFileList;//问卷模板绑定的文件列表
    /**
     * Unlike caseIdList, this is typed Object, so its getter gives no element type and the caller
     * decides what it holds.
     */
    private Object questionnaireInfoIdList;

    /**
     * Null until set, either by the setter or by the two-argument constructor, which autoboxes its
     * primitive argument, so beans built that way always carry true or false here.
     */
    private Boolean belongUserFlag;//是否是我负责的

    /**
     * Leaves every reference field null and finishedPercent at 0.0; the bean is then filled
     * through setters.
     */
    public CaseQuestionBean() {}

    /**
     * Sets only caseIdList and stores the given list reference itself, so later changes to that
     * list show through getCaseIdList; all other fields keep their defaults.
     */
    public CaseQuestionBean(List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }
    /**
     * The first argument becomes userId and the second belongUserFlag; for example new
     * CaseQuestionBean("u1", true) yields getUserId() equal to "u1" and getBelongUserFlag() true,
     * while questionStatus and caseStatus stay null.
     */
    public CaseQuestionBean(String status, boolean belongUserFlag) {
        this.userId = status;
        this.belongUserFlag = belongUserFlag;
    }

    /**
     * Returns the wrapper as stored, so it is null on a bean from the other two constructors
     * unless the setter was called; unboxing it in an if test then throws NullPointerException.
     */
    public Boolean getBelongUserFlag() {
        return belongUserFlag;
    }

    public void setBelongUserFlag(Boolean belongUserFlag) {
        this.belongUserFlag = belongUserFlag;
    }

    /**
     * Declared after the constructors but with no initializer, so the value the two-argument
     * constructor writes is not overwritten when the field declaration is reached during
     * construction.
     */
    private  String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns false for a never-set flag instead of null; for example new
     * CaseQuestionBean().isHasFlag() is false, and after setHasFlag(true) it is true. The method
     * shares the field's name, which Java allows because methods and fields are looked up
     * separately.
     */
    public boolean isHasFlag() {
        return isHasFlag == null ? false : isHasFlag;
    }

    /**
     * Takes a primitive, so null cannot be passed in and the flag cannot be put back into its
     * unset state through this method.
     */
    public void setHasFlag(boolean hasFlag) {
        isHasFlag = hasFlag;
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

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public Object getQuestionnaireInfoIdList() {
        return questionnaireInfoIdList;
    }

    public void setQuestionnaireInfoIdList(Object questionnaireInfoIdList) {
        this.questionnaireInfoIdList = questionnaireInfoIdList;
    }

    /**
     * Returns the stored list itself, possibly the one passed to the one-argument constructor;
     * null when neither that constructor nor the setter supplied one.
     */
    public List<String> getCaseIdList() {
        return caseIdList;
    }

    public void setCaseIdList(List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getQuestionnaireTmplId() {
        return questionnaireTmplId;
    }

    public void setQuestionnaireTmplId(String questionnaireTmplId) {
        this.questionnaireTmplId = questionnaireTmplId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getCustomizeSetId() {
        return customizeSetId;
    }

    public void setCustomizeSetId(String customizeSetId) {
        this.customizeSetId = customizeSetId;
    }

    /**
     * Held apart from customizeSetId: this one is typed Object and the two are never kept in step,
     * so setting one leaves the other untouched.
     */
    public Object getQuestCustomizeSetId() {
        return questCustomizeSetId;
    }

    public void setQuestCustomizeSetId(Object questCustomizeSetId) {
        this.questCustomizeSetId = questCustomizeSetId;
    }

    public String getCreateUserNm() {
        return createUserNm;
    }

    public void setCreateUserNm(String createUserNm) {
        this.createUserNm = createUserNm;
    }

    public String getCaseBase() {
        return caseBase;
    }

    public void setCaseBase(String caseBase) {
        this.caseBase = caseBase;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public Object getCustomizeFieldEntities() {
        return customizeFieldEntities;
    }

    public void setCustomizeFieldEntities(Object customizeFieldEntities) {
        this.customizeFieldEntities = customizeFieldEntities;
    }

    public Object getClaimList() {
        return claimList;
    }

    public void setClaimList(Object claimList) {
        this.claimList = claimList;
    }

    public Object getPlainList() {
        return plainList;
    }

    public void setPlainList(Object plainList) {
        this.plainList = plainList;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCasePhaseNo() {
        return casePhaseNo;
    }

    public void setCasePhaseNo(String casePhaseNo) {
        this.casePhaseNo = casePhaseNo;
    }

    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public void setCasePhaseNoName(String casePhaseNoName) {
        this.casePhaseNoName = casePhaseNoName;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getCaseClassName() {
        return caseClassName;
    }

    public void setCaseClassName(String caseClassName) {
        this.caseClassName = caseClassName;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCasePartyListStr() {
        return casePartyListStr;
    }

    public void setCasePartyListStr(String casePartyListStr) {
        this.casePartyListStr = casePartyListStr;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }

    public String getPlaintUrl() {
        return plaintUrl;
    }

    public void setPlaintUrl(String plaintUrl) {
        this.plaintUrl = plaintUrl;
    }

    public String getPlaintType() {
        return plaintType;
    }

    public void setPlaintType(String plaintType) {
        this.plaintType = plaintType;
    }

    public String getPlaintName() {
        return plaintName;
    }

    public void setPlaintName(String plaintName) {
        this.plaintName = plaintName;
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public String getQuestionTime() {
        return questionTime;
    }

    public void setQuestionTime(String questionTime) {
        this.questionTime = questionTime;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getCreateUserPhoto() {
        return createUserPhoto;
    }

    public void setCreateUserPhoto(String createUserPhoto) {
        this.createUserPhoto = createUserPhoto;
    }

    public String getShareTimeStr() {
        return shareTimeStr;
    }

    public void setShareTimeStr(String shareTimeStr) {
        this.shareTimeStr = shareTimeStr;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTmplType() {
        return tmplType;
    }

    public void setTmplType(String tmplType) {
        this.tmplType = tmplType;
    }

    public Double getValidityDay() {
        return validityDay;
    }

    public void setValidityDay(Double validityDay) {
        this.validityDay = validityDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getCacheUserInfo() {
        return cacheUserInfo;
    }

    public void setCacheUserInfo(Object cacheUserInfo) {
        this.cacheUserInfo = cacheUserInfo;
    }

    /**
     * Returns the raw stored double; the class applies no range check, so any value, including a
     * negative one or NaN, passes through unchanged.
     */
    public double getFinishedPercent() {
        return finishedPercent;
    }

    public void setFinishedPercent(double finishedPercent) {
        this.finishedPercent = finishedPercent;
    }

    public Object getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(Object isComplete) {
        this.isComplete = isComplete;
    }

    public Object getIsLvLian() {
        return isLvLian;
    }

    public void setIsLvLian(Object isLvLian) {
        this.isLvLian = isLvLian;
    }

    public Object getIsNotHaveValue() {
        return isNotHaveValue;
    }

    public void setIsNotHaveValue(Object isNotHaveValue) {
        this.isNotHaveValue = isNotHaveValue;
    }

    public Object getPlatform() {
        return platform;
    }

    public void setPlatform(Object platform) {
        this.platform = platform;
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

    /**
     * Kept apart from litgationRequest and factReason; nothing here combines those two strings
     * into this value or updates them when it changes.
     */
    public Object getRequestAndReason() {
        return requestAndReason;
    }

    public void setRequestAndReason(Object requestAndReason) {
        this.requestAndReason = requestAndReason;
    }

    public Object getCasePhaseList() {
        return casePhaseList;
    }

    public void setCasePhaseList(Object casePhaseList) {
        this.casePhaseList = casePhaseList;
    }

    public Object getFileCustomerFieldSetList() {
        return fileCustomerFieldSetList;
    }

    public void setFileCustomerFieldSetList(Object fileCustomerFieldSetList) {
        this.fileCustomerFieldSetList = fileCustomerFieldSetList;
    }

    public List<CaseFieldBean> getCustomerFieldSetList() {
        return customerFieldSetList;
    }

    public void setCustomerFieldSetList(List<CaseFieldBean> customerFieldSetList) {
        this.customerFieldSetList = customerFieldSetList;
    }

    public List<CaseFieldBean> getCustomizeFieldHasValueList() {
        return customizeFieldHasValueList;
    }

    public void setCustomizeFieldHasValueList(List<CaseFieldBean> customizeFieldHasValueList) {
        this.customizeFieldHasValueList = customizeFieldHasValueList;
    }

    /**
     * questionNodeList, customerFieldSetList and customizeFieldHasValueList share the element type
     * CaseFieldBean but are independent lists; the same element object can sit in more than one,
     * and edits to it then show in each.
     */
    public List<CaseFieldBean> getQuestionNodeList() {
        return questionNodeList;
    }

    public void setQuestionNodeList(List<CaseFieldBean> questionNodeList) {
        this.questionNodeList = questionNodeList;
    }

    /**
     * May be null when unset; no empty-list default is supplied, so callers that iterate must
     * guard against null, as for every list getter here.
     */
    public List<QuestionnaireRelationBean> getQuestionnaireRelationList() {
        return questionnaireRelationList;
    }

    public void setQuestionnaireRelationList(List<QuestionnaireRelationBean> questionnaireRelationList) {
        this.questionnaireRelationList = questionnaireRelationList;
    }

    public List<FileListBean> getBusinessFileList() {
        return businessFileList;
    }

    public void setBusinessFileList(List<FileListBean> businessFileList) {
        this.businessFileList = businessFileList;
    }

    /**
     * id is kept separate from questionnaireTmplId, questionnaireInfoId and customizeInfoId; none
     * of these is derived from another in this class, so each must be set on its own.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    /**
     * updateDate sits beside updateTime with no link between them; setting one does not touch the
     * other.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
