/*
 * Plain serializable record pairing a start-side and an end-side field description, each with id,
 * field set id, key, name, type, type name, value, value name and option list. It also holds a
 * start condition, an option value, a template id, a team id, a delete marker and create and
 * update user and date. It has only the implicit no-argument constructor, so every field starts
 * null. Fields are filled through setters, each storing one value with no checks.
 */
package io.dcloud.lvbao.function.casequestion.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireRelationBean implements Serializable {

    private String createDate;
    private String createUser;
    private String endCustomerFieldSetId;
    private String endFieldKey;
    private String endFieldName;
    private String endFieldType;
    private String endFieldTypeName;
    private String endFieldValue;
    private String endFieldValueName;
    private String endId;
    /**
     * Elements are untyped Object, so readers must check and cast each entry; the setters keep the
     * given list reference instead of copying it.
     */
    private List<Object> endOptionList;
    /**
     * Declared as Object rather than a boolean or number, so getIsDeleted returns whatever was
     * stored, null included, and callers must test its runtime type before using it.
     */
    private Object isDeleted;
    private String optionValue;
    /**
     * Object-typed, unlike the String questionnaireTmplId in the request classes of this package,
     * so a value moved between them needs a type check or conversion.
     */
    private Object questionnaireTmplId;
    private String relationId;
    private String startCondition;
    private String startCustomerFieldSetId;
    private String startFieldKey;
    private String startFieldName;
    private String startFieldType;
    private String startFieldTypeName;
    private String startFieldValue;
    private String startFieldValueName;
    private String startId;
    private List<Object> startOptionList;
    private String teamId;
    private String updateDate;
    private String updateUser;


    /**
     * Getters and setters follow a different order from the fields but match them one to one by
     * name; a new field only becomes a bean property once its own pair is added.
     */
    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public String getStartCondition() {
        return startCondition;
    }

    public void setStartCondition(String startCondition) {
        this.startCondition = startCondition;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    /**
     * Returns the stored Object as is; nothing here converts it to a String.
     */
    public Object getQuestionnaireTmplId() {
        return questionnaireTmplId;
    }

    public void setQuestionnaireTmplId(Object questionnaireTmplId) {
        this.questionnaireTmplId = questionnaireTmplId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getStartCustomerFieldSetId() {
        return startCustomerFieldSetId;
    }

    public void setStartCustomerFieldSetId(String startCustomerFieldSetId) {
        this.startCustomerFieldSetId = startCustomerFieldSetId;
    }

    public String getStartFieldName() {
        return startFieldName;
    }

    public void setStartFieldName(String startFieldName) {
        this.startFieldName = startFieldName;
    }

    public String getStartFieldValue() {
        return startFieldValue;
    }

    public void setStartFieldValue(String startFieldValue) {
        this.startFieldValue = startFieldValue;
    }

    public String getStartFieldValueName() {
        return startFieldValueName;
    }

    public void setStartFieldValueName(String startFieldValueName) {
        this.startFieldValueName = startFieldValueName;
    }

    public String getStartFieldType() {
        return startFieldType;
    }

    public void setStartFieldType(String startFieldType) {
        this.startFieldType = startFieldType;
    }

    public String getStartFieldTypeName() {
        return startFieldTypeName;
    }

    public void setStartFieldTypeName(String startFieldTypeName) {
        this.startFieldTypeName = startFieldTypeName;
    }

    public String getStartFieldKey() {
        return startFieldKey;
    }

    public void setStartFieldKey(String startFieldKey) {
        this.startFieldKey = startFieldKey;
    }

    public String getEndCustomerFieldSetId() {
        return endCustomerFieldSetId;
    }

    public void setEndCustomerFieldSetId(String endCustomerFieldSetId) {
        this.endCustomerFieldSetId = endCustomerFieldSetId;
    }

    public String getEndFieldName() {
        return endFieldName;
    }

    public void setEndFieldName(String endFieldName) {
        this.endFieldName = endFieldName;
    }

    public String getEndFieldValue() {
        return endFieldValue;
    }

    public void setEndFieldValue(String endFieldValue) {
        this.endFieldValue = endFieldValue;
    }

    public String getEndFieldValueName() {
        return endFieldValueName;
    }

    public void setEndFieldValueName(String endFieldValueName) {
        this.endFieldValueName = endFieldValueName;
    }

    public String getEndFieldType() {
        return endFieldType;
    }

    public void setEndFieldType(String endFieldType) {
        this.endFieldType = endFieldType;
    }

    public String getEndFieldTypeName() {
        return endFieldTypeName;
    }

    public void setEndFieldTypeName(String endFieldTypeName) {
        this.endFieldTypeName = endFieldTypeName;
    }

    public String getEndFieldKey() {
        return endFieldKey;
    }

    public void setEndFieldKey(String endFieldKey) {
        this.endFieldKey = endFieldKey;
    }

    /**
     * A stored null and a never-set marker look the same here; both come back as null.
     */
    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns the same list instance that was set, so changes a caller makes to it also change
     * this bean's state.
     */
    public List<Object> getStartOptionList() {
        return startOptionList;
    }

    public void setStartOptionList(List<Object> startOptionList) {
        this.startOptionList = startOptionList;
    }

    /**
     * Null until setEndOptionList is called; there is no empty-list default, so iterate only after
     * a null check.
     */
    public List<Object> getEndOptionList() {
        return endOptionList;
    }

    public void setEndOptionList(List<Object> endOptionList) {
        this.endOptionList = endOptionList;
    }

}
