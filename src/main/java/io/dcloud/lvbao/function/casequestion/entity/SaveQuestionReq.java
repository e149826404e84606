/*
 * Carries the values sent when saving a case quick-question questionnaire: questionnaire, case and
 * template ids, status, type, case base text, template type and the list of case field entries. It
 * has only the implicit no-argument constructor, so everything is filled through setters.
 */
package io.dcloud.lvbao.function.casequestion.entity;

import io.dcloud.lvbao.function.law.entity.CaseFieldBean;

import java.io.Serializable;
import java.util.List;

/**
 * 案件快问快答问题保存
 */
public class SaveQuestionReq implements Serializable {
    private String questionnaireInfoId;//问卷id 修改时是非空项
    private String customizeInfoId;//个案id 修改时是非空项
    private String questionnaireTmplId;
    /**
     * Primitive int, so an unset status reads as 0 rather than null, and a status of zero cannot
     * be told apart from one that was never set.
     */
    private int questionStatus;//问卷状态
    private String customizeSetId;//个案id
    private String bizType;//类型id
    private String caseBase;//异议关键字 + 附加字段
    private String tmplType;//模板类型
    /**
     * Stored by reference without copying, and null until set, so readers must handle a null list
     * as well as an empty one.
     */
    private List<CaseFieldBean> customizeFieldEntities;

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

    public String getQuestionnaireTmplId() {
        return questionnaireTmplId;
    }

    public void setQuestionnaireTmplId(String questionnaireTmplId) {
        this.questionnaireTmplId = questionnaireTmplId;
    }

    public int getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(int questionStatus) {
        this.questionStatus = questionStatus;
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

    public String getTmplType() {
        return tmplType;
    }

    public void setTmplType(String tmplType) {
        this.tmplType = tmplType;
    }

    public List<CaseFieldBean> getCustomizeFieldEntities() {
        return customizeFieldEntities;
    }

    public void setCustomizeFieldEntities(List<CaseFieldBean> customizeFieldEntities) {
        this.customizeFieldEntities = customizeFieldEntities;
    }
}
