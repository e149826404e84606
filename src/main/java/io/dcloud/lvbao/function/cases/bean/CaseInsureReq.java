/*
 * Serializable request and detail object for an insurance or guarantee application on a case. It
 * holds case identity and reason, applicant name and phone, guaranteed amount and type, court,
 * policy number, application status and fee, phase, attached files and party lists for both sides.
 * Amounts and fees are kept as Strings, so no numeric parsing or rounding happens here. An
 * instance is built empty or with only insureId, and everything else is filled through setters.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the file and party lists, so their elements must be
 * serializable at runtime or writeObject throws NotSerializableException; with no declared
 * serialVersionUID, any change to the fields alters the computed one.
 */
public class CaseInsureReq implements Serializable {

    private String insureId;
    private String caseId;
    /**
     * Kept as text, so a value such as "50000.00" stays exactly as set; callers must convert it
     * before doing arithmetic.
     */
    private String guaranteedAmount;
    private String applicantName;
    private String caseNo;
    private String caseReason;
    private String applicantPhoneNo;
    private String guaranteedType;
    /**
     * The three lists are stored and returned as the same instances, so changes made through a
     * getter's list show up in this object.
     */
    private List<FileListBean> filePojoList;
    private List<CustomerObj> casePartyList;
    private List<CustomerObj> oppsCasePartyEntityList;
    private String competentCourt;
    private String competentCourtName;
    private String policyNo;
    private String applicateStatus;
    private String applicateProposalFee;
    /**
     * Value and name pairs (status, guaranteed type, court, phase) are set independently, and
     * nothing here keeps a name in step with its value.
     */
    private String applicateStatsName;

    public String getCasePhaseName() {
        return casePhaseName;
    }

    public void setCasePhaseName(String casePhaseName) {
        this.casePhaseName = casePhaseName;
    }

    private String casePhaseName;

    public String getApplicateStatsName() {
        return applicateStatsName;
    }

    public void setApplicateStatsName(String applicateStatsName) {
        this.applicateStatsName = applicateStatsName;
    }

    public String getApplicateStatus() {
        return applicateStatus;
    }

    public void setApplicateStatus(String applicateStatus) {
        this.applicateStatus = applicateStatus;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getGuaranteedTypeName() {
        return guaranteedTypeName;
    }

    public void setGuaranteedTypeName(String guaranteedTypeName) {
        this.guaranteedTypeName = guaranteedTypeName;
    }

    private String guaranteedTypeName;

    /**
     * Needed alongside the one-argument constructor, since declaring any constructor removes the
     * implicit default one.
     */
    public CaseInsureReq() {
    }

    public String getCasePhase() {
        return casePhase;
    }

    public void setCasePhase(String casePhase) {
        this.casePhase = casePhase;
    }

    private String casePhase;

    public String getInsureId() {
        return insureId;
    }

    public void setInsureId(String insureId) {
        this.insureId = insureId;
    }

    /**
     * Sets only insureId; every other field stays null.
     */
    public CaseInsureReq(String insureId) {
        this.insureId = insureId;
    }

    public String getCompetentCourt() {
        return competentCourt;
    }

    public void setCompetentCourt(String competentCourt) {
        this.competentCourt = competentCourt;
    }

    public String getCompetentCourtName() {
        return competentCourtName;
    }

    public void setCompetentCourtName(String competentCourtName) {
        this.competentCourtName = competentCourtName;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getGuaranteedAmount() {
        return guaranteedAmount;
    }

    public void setGuaranteedAmount(String guaranteedAmount) {
        this.guaranteedAmount = guaranteedAmount;
    }

    public String getApplicateProposalFee() {
        return applicateProposalFee;
    }

    public void setApplicateProposalFee(String applicateProposalFee) {
        this.applicateProposalFee = applicateProposalFee;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getApplicantPhoneNo() {
        return applicantPhoneNo;
    }

    public void setApplicantPhoneNo(String applicantPhoneNo) {
        this.applicantPhoneNo = applicantPhoneNo;
    }

    public String getGuaranteedType() {
        return guaranteedType;
    }

    public void setGuaranteedType(String guaranteedType) {
        this.guaranteedType = guaranteedType;
    }

    public List<FileListBean> getFilePojoList() {
        return filePojoList;
    }

    public void setFilePojoList(List<FileListBean> filePojoList) {
        this.filePojoList = filePojoList;
    }

    public List<CustomerObj> getCasePartyList() {
        return casePartyList;
    }

    public void setCasePartyList(List<CustomerObj> casePartyList) {
        this.casePartyList = casePartyList;
    }

    public List<CustomerObj> getOppsCasePartyEntityList() {
        return oppsCasePartyEntityList;
    }

    public void setOppsCasePartyEntityList(List<CustomerObj> oppsCasePartyEntityList) {
        this.oppsCasePartyEntityList = oppsCasePartyEntityList;
    }

}
