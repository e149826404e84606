/*
 * Describes one configurable case field as mutable state: its definition (type, key, display
 * position, permission, numeric limits, options, linked process node), its current and default
 * values, its history, and its audit data. Four convenience constructors fill small subsets for
 * value submissions. Two are keyed by customerFieldSetId with values and names, and two by
 * customizeFieldSetId with a value and an optional required flag; every other field keeps its Java
 * default. Most accessors simply return or assign, but several read Integer or Boolean wrappers as
 * primitives. isBulletFrameFlag maps null to false, while the others unbox directly and need their
 * value set first.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.entity.obj.HistoryListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerObj;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes the nested lists, relatedCaseInfo and whatever object sits in
 * isDeleted. Each of them must be serializable or writeObject throws NotSerializableException.
 */
public class CaseFieldBean implements Serializable {

    private boolean hasHistory; //是否有历史记录
    private List<HistoryListBean> historyList;

    /**
     * These codes are stored as strings, so comparisons must use "1", not the integer 1, and
     * nothing here restricts the value to the listed range.
     */
    private String displayPosition;//显示位置（1-基础信息2-重点要素3-全部项）
    private String displayPositionName;
    private String displayFieldName;//展示字段名称
    private String operatePermission;//操作权限（0-不可编辑，1-可编辑）


    /**
     * The accessors are isShow() and setShow(), so under JavaBeans naming the property is "show",
     * while a field-based mapper sees "isShow". Renaming either side changes which name a mapper
     * uses.
     */
    private boolean isShow;

    /**
     * optionRelatedFlag and relatedOptionIdList are set independently; the flag may be true while
     * the list is null, or the reverse.
     */
    private boolean optionRelatedFlag;
    private List<String> relatedOptionIdList;

    /**
     * Null until setBulletFrameFlag is called; isBulletFrameFlag turns that null into false.
     */
    private Boolean bulletFrameFlag; //是否弹框

    /**
     * No constructor sets this field, so it stays null until setFixed is called.
     */
    private Boolean isFixed;//字段是否固化

    private List<LawyerObj> relationUserList;
    private CaseBean relatedCaseInfo;
    private String defaultValue;//默认值
    private String defaultValueName;//默认值名称
    private String note;//案件客户
    private String questionNodeId;
    /**
     * left and top are null until their setters run; no constructor fills them.
     */
    private Integer left;
    private String questionnaireTmplId;
    private Integer top;
    private String customerFieldSetId;
    private String customizeSetId;
    private String customizeFieldSetId;
    private String teamId;
    private String type;//状态（1-启用0-停用）
    private String fieldName;//字段名称
    private String fieldValue;//默认值
    private String fieldValueName;//默认值名称
    /**
     * Like the other coded fields, fieldType is an unchecked string; fieldTypeName is a separate
     * label the caller must keep in step with it.
     */
    private String fieldType;//字段类型（1-单行文本2-多行文本3-单选框(下拉)4-多选框5-数字字段6-日期选择器7-人员选择(多选)）
    private String fieldTypeName;
    private String fieldKey;//key
    private String processKey;//关联流程
    private String nodeId;//关联节点
    private String flexible; // 是否灵活组件

    private String caseClass;//案件类别
    private String caseType;//案件类型
    /**
     * Defaults to false. Only the three-argument constructor and setMustFlag change it.
     */
    private boolean mustFlag;//是否必填
    private String remark;
    private String fieldValueAll;

    /**
     * Both are null until set, and no check keeps minLimit at or below maxLimit.
     */
    private Integer minLimit; // 数字字段控制使用
    private Integer maxLimit; // 数字字段控制使用

    /**
     * Typed as Object, so it holds whatever was assigned; callers must check the runtime type
     * before casting.
     */
    private Object isDeleted;//是否删除
    private String createTime;//创建时间
    private String createUser;//创建人
    private String updateTime;//更新时间
    private String updateUser;//更新人

    private List<OptionBean> optionList;

    /**
     * Only the five-argument constructor and setFieldKeyNum give this a value.
     */
    private Integer fieldKeyNum;//第幾個fieldKey

    /**
     * Leaves every reference null and every primitive boolean false.
     */
    public CaseFieldBean() {
    }

    /**
     * The int argument is boxed into fieldKeyNum, so getFieldKeyNum works afterwards. For example,
     * new CaseFieldBean(2, "k", "s", "v", "n") gives getFieldKeyNum() == 2 and
     * getCustomerFieldSetId() == "s", with fieldName still null.
     */
    public CaseFieldBean(int fieldKeyNum, String fieldKey, String customerFieldSetId, String fieldValue, String fieldValueName) {
        this.fieldKeyNum = fieldKeyNum;
        this.fieldKey = fieldKey;
        this.customerFieldSetId = customerFieldSetId;
        this.fieldValue = fieldValue;
        this.fieldValueName = fieldValueName;
    }

    /**
     * Fills customizeFieldSetId, a different field from the customerFieldSetId used by the four-
     * and five-argument constructors. mustFlag stays false.
     */
    public CaseFieldBean(String customizeFieldSetId, String fieldValue) {
        this.customizeFieldSetId = customizeFieldSetId;
        this.fieldValue = fieldValue;
    }

    /**
     * Same as the two-argument form, but also records whether the value is required.
     */
    public CaseFieldBean(String customizeFieldSetId, String fieldValue, boolean mustFlag) {
        this.customizeFieldSetId = customizeFieldSetId;
        this.fieldValue = fieldValue;
        this.mustFlag = mustFlag;
    }

    /**
     * All four parameters are Strings, in a different order from the five-argument constructor's,
     * so swapped arguments compile without complaint and land in the wrong fields.
     */
    public CaseFieldBean(String customerFieldSetId, String fieldValue, String fieldValueName, String fieldName) {
        this.customerFieldSetId = customerFieldSetId;
        this.fieldValue = fieldValue;
        this.fieldValueName = fieldValueName;
        this.fieldName = fieldName;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

    public String getDisplayPositionName() {
        return displayPositionName;
    }

    public void setDisplayPositionName(String displayPositionName) {
        this.displayPositionName = displayPositionName;
    }

    public String getDisplayFieldName() {
        return displayFieldName;
    }

    public void setDisplayFieldName(String displayFieldName) {
        this.displayFieldName = displayFieldName;
    }

    public String getOperatePermission() {
        return operatePermission;
    }

    public void setOperatePermission(String operatePermission) {
        this.operatePermission = operatePermission;
    }

    /**
     * A fresh bean returns false here; after setBulletFrameFlag(true) it returns true.
     */
    public boolean isBulletFrameFlag() {
        return bulletFrameFlag == null ? false : bulletFrameFlag;
    }

    /**
     * Takes a primitive, so after any call the field can no longer be null.
     */
    public void setBulletFrameFlag(boolean bulletFrameFlag) {
        this.bulletFrameFlag = bulletFrameFlag;
    }

    public boolean isHasHistory() {
        return hasHistory;
    }

    public void setHasHistory(boolean hasHistory) {
        this.hasHistory = hasHistory;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean.
     */
    public List<HistoryListBean> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryListBean> historyList) {
        this.historyList = historyList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isOptionRelatedFlag() {
        return optionRelatedFlag;
    }

    public void setOptionRelatedFlag(boolean optionRelatedFlag) {
        this.optionRelatedFlag = optionRelatedFlag;
    }

    public List<String> getRelatedOptionIdList() {
        return relatedOptionIdList;
    }

    public void setRelatedOptionIdList(List<String> relatedOptionIdList) {
        this.relatedOptionIdList = relatedOptionIdList;
    }

    public List<LawyerObj> getRelationUserList() {
        return relationUserList;
    }

    public void setRelationUserList(List<LawyerObj> relationUserList) {
        this.relationUserList = relationUserList;
    }

    public CaseBean getRelatedCaseInfo() {
        return relatedCaseInfo;
    }

    public void setRelatedCaseInfo(CaseBean relatedCaseInfo) {
        this.relatedCaseInfo = relatedCaseInfo;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getDefaultValueName() {
        return defaultValueName;
    }

    public void setDefaultValueName(String defaultValueName) {
        this.defaultValueName = defaultValueName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getQuestionNodeId() {
        return questionNodeId;
    }

    public void setQuestionNodeId(String questionNodeId) {
        this.questionNodeId = questionNodeId;
    }

    /**
     * Unboxes left, so calling this before setLeft throws NullPointerException.
     */
    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public String getQuestionnaireTmplId() {
        return questionnaireTmplId;
    }

    public void setQuestionnaireTmplId(String questionnaireTmplId) {
        this.questionnaireTmplId = questionnaireTmplId;
    }

    /**
     * Unboxes top the same way and needs setTop to have run first.
     */
    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getCustomerFieldSetId() {
        return customerFieldSetId;
    }

    public void setCustomerFieldSetId(String customerFieldSetId) {
        this.customerFieldSetId = customerFieldSetId;
    }

    public String getCustomizeSetId() {
        return customizeSetId;
    }

    public void setCustomizeSetId(String customizeSetId) {
        this.customizeSetId = customizeSetId;
    }

    public String getCustomizeFieldSetId() {
        return customizeFieldSetId;
    }

    public void setCustomizeFieldSetId(String customizeFieldSetId) {
        this.customizeFieldSetId = customizeFieldSetId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getFieldValueName() {
        return fieldValueName;
    }

    public void setFieldValueName(String fieldValueName) {
        this.fieldValueName = fieldValueName;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldTypeName() {
        return fieldTypeName;
    }

    public void setFieldTypeName(String fieldTypeName) {
        this.fieldTypeName = fieldTypeName;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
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

    public boolean isMustFlag() {
        return mustFlag;
    }

    public void setMustFlag(boolean mustFlag) {
        this.mustFlag = mustFlag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Unboxes minLimit and throws NullPointerException until setMinLimit has been called.
     */
    public int getMinLimit() {
        return minLimit;
    }

    public void setMinLimit(int minLimit) {
        this.minLimit = minLimit;
    }

    /**
     * Same precondition for maxLimit and setMaxLimit.
     */
    public int getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * Returns the stored option list itself. It may be null, because no constructor sets it.
     */
    public List<OptionBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionBean> optionList) {
        this.optionList = optionList;
    }

    public String getFieldValueAll() {
        return fieldValueAll;
    }

    public void setFieldValueAll(String fieldValueAll) {
        this.fieldValueAll = fieldValueAll;
    }

    /**
     * Unboxes fieldKeyNum, which is non-null only after the five-argument constructor or
     * setFieldKeyNum.
     */
    public int getFieldKeyNum() {
        return fieldKeyNum;
    }

    public void setFieldKeyNum(int fieldKeyNum) {
        this.fieldKeyNum = fieldKeyNum;
    }

    public String getFlexible() {
        return flexible;
    }

    public void setFlexible(String flexible) {
        this.flexible = flexible;
    }

    /**
     * Unlike isBulletFrameFlag, this has no null default and throws NullPointerException until
     * setFixed has been called.
     */
    public boolean isFixed() {
        return isFixed;
    }

    /**
     * With isFixed() and setFixed(), the JavaBeans property name is "fixed", while the field is
     * named isFixed.
     */
    public void setFixed(boolean fixed) {
        isFixed = fixed;
    }
}
