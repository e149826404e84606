/*
 * Holds one measure recorded against a case phase: the phase identifiers and name, the measure id,
 * when and where it took place, the institution and contact, a constraint type code with its
 * display name, remarks and a creation flag. Every accessor only stores or returns its field and
 * nothing checks or converts values, so measureTime stays whatever string the caller supplies.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * As a Serializable class without a declared serialVersionUID, Java derives the version from the
 * class shape, so adding or removing fields stops older serialized instances from being read back.
 */
public class CasePhaseMeasuresBean implements Serializable {

    private String phaseId;
    private String casePhaseNo;
    private String measureTime;
    private String address;
    private String institution;
    private String contactName;
    private String contactPhoneNo;
    private String remarks;
    private String constraintType;
    private String constraintTypeName;
    private String measureId;
    private String phaseName;
    private Date time;
    /**
     * The accessors isCreate and setCreate expose this as a bean property named create, while the
     * field itself is named isCreate, so tools that read fields and tools that read accessors see
     * different names.
     */
    private boolean isCreate;

    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    public String getCasePhaseNo() {
        return casePhaseNo;
    }

    public void setCasePhaseNo(String casePhaseNo) {
        this.casePhaseNo = casePhaseNo;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getMeasureId() {
        return measureId;
    }

    public void setMeasureId(String measureId) {
        this.measureId = measureId;
    }



    public String getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public String getConstraintType() {
        return constraintType;
    }

    public void setConstraintType(String constraintType) {
        this.constraintType = constraintType;
    }

    public String getConstraintTypeName() {
        return constraintTypeName;
    }

    public void setConstraintTypeName(String constraintTypeName) {
        this.constraintTypeName = constraintTypeName;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhoneNo() {
        return contactPhoneNo;
    }

    public void setContactPhoneNo(String contactPhoneNo) {
        this.contactPhoneNo = contactPhoneNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
