/*
 * Carries the case-questionnaire detail result: case identifiers and text, a template bean, a list
 * of questionnaire beans, a list of files and pricing fields. It extends BaseResult, so these
 * fields add to whatever that base class holds. Setters store and getters return values unchanged,
 * except getUndistributedPrice, which turns an unset price into 0.0.
 */
package io.dcloud.lvbao.function.casequestion.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;

import java.util.List;

/**
 * 案件问卷详情
 */

    public class CaseQuestionDesRes extends BaseResult {


    private String caseId;
    private String caseClass;
    private String caseNo;
    private String taskDetailId;
    private String caseType;
    private String factReason;
    private String litgationRequest;
    /**
     * Reuses CaseQuestionBean for the template, so only the fields that were filled are set; the
     * rest stay null, and its isHasFlag still reads false.
     */
    private CaseQuestionBean questionnaireTmpl;
    private List<FileListBean> fileInfoPojoList;
    private List<CaseQuestionBean> questionnaireList;
    private String caseStatus;//案件进展
    private Boolean divideFlag;//是否有未分配价格
    private Double undistributedPrice;
    private CaseBean caseReasonDTO;

    /**
     * Returns 0.0 when no price was stored, as on a freshly built object, so callers cannot tell
     * an unset price from a real zero; otherwise it returns the stored value, such as 12.5 after
     * setUndistributedPrice(12.5).
     */
    public double getUndistributedPrice() {
        return undistributedPrice==null ? 0.0 :undistributedPrice;
    }

    /**
     * Takes a primitive, so null cannot be stored through here; once set, the getter's null branch
     * no longer applies.
     */
    public void setUndistributedPrice(double undistributedPrice) {
        this.undistributedPrice = undistributedPrice;
    }

    public CaseBean getCaseReasonDTO() {
        return caseReasonDTO;
    }

    public void setCaseReasonDTO(CaseBean caseReasonDTO) {
        this.caseReasonDTO = caseReasonDTO;
    }

    /**
     * Unlike the price, this Boolean is returned as stored and may be null, so unboxing it
     * directly throws NullPointerException.
     */
    public Boolean getDivideFlag() {
        return divideFlag;
    }

    public void setDivideFlag(Boolean divideFlag) {
        this.divideFlag = divideFlag;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getFactReason() {
        return factReason;
    }

    public void setFactReason(String factReason) {
        this.factReason = factReason;
    }

    public String getLitgationRequest() {
        return litgationRequest;
    }

    public void setLitgationRequest(String litgationRequest) {
        this.litgationRequest = litgationRequest;
    }

    public CaseQuestionBean getQuestionnaireTmpl() {
        return questionnaireTmpl;
    }

    public void setQuestionnaireTmpl(CaseQuestionBean questionnaireTmpl) {
        this.questionnaireTmpl = questionnaireTmpl;
    }

    public List<FileListBean> getFileInfoPojoList() {
        return fileInfoPojoList;
    }

    public void setFileInfoPojoList(List<FileListBean> fileInfoPojoList) {
        this.fileInfoPojoList = fileInfoPojoList;
    }

    /**
     * Returns the stored list reference or null, with no empty-list default; each element is a
     * full CaseQuestionBean with its own null defaults.
     */
    public List<CaseQuestionBean> getQuestionnaireList() {
        return questionnaireList;
    }

    public void setQuestionnaireList(List<CaseQuestionBean> questionnaireList) {
        this.questionnaireList = questionnaireList;
    }
}
