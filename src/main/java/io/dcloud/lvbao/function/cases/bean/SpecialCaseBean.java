/*
 * Serializable record for one special case. It holds the case id and number, a nested CaseBean
 * with the case details, a list of filing applications, the formal-case flag, and the creator's
 * name and creation time. Every field has a plain getter and setter with no checks, so any field
 * may be null except formalCase, which defaults to false.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import java.io.Serializable;
import java.util.List;

/**
 * 特殊案件（formalCase：是否已立案）
 */
public class SpecialCaseBean implements Serializable {

    private String caseId;
    private String caseNo;
    private CaseBean caseInfo;
    private List<FilingApplyBean> detailList;
    /**
     * Read through isFormalCase rather than a get accessor, as usual for a boolean.
     */
    private boolean formalCase;
    private String createUserName;
    /**
     * Kept as the text received; no date parsing happens here.
     */
    private String createTime;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public CaseBean getCaseInfo() {
        return caseInfo;
    }

    public void setCaseInfo(CaseBean caseInfo) {
        this.caseInfo = caseInfo;
    }

    public List<FilingApplyBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<FilingApplyBean> detailList) {
        this.detailList = detailList;
    }

    public boolean isFormalCase() {
        return formalCase;
    }

    public void setFormalCase(boolean formalCase) {
        this.formalCase = formalCase;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
