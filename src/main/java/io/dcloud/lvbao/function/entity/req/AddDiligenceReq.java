/*
 * Carries the inputs for adding a diligence entry: a case id, three text fields and a list of
 * selected DiligenceSetBean items. All five are supplied together through the single constructor
 * and can then be read or replaced through plain getters and setters.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.DiligenceSetBean;

import java.util.List;

public class AddDiligenceReq {

    private String caseId;
    private String enterprise;
    private String legalPerson;
    private String target;
    private List<DiligenceSetBean> selectedList;


    /**
     * There is no no-argument constructor, so every instance starts with exactly the five values
     * passed, and null arguments are stored as null.
     */
    public AddDiligenceReq(String caseId, String enterprise, String legalPerson, String target, List<DiligenceSetBean> selectedList) {
        this.caseId = caseId;
        this.enterprise = enterprise;
        this.legalPerson = legalPerson;
        this.target = target;
        // The list is stored by reference, so later changes the caller makes to it show through
        // getSelectedList.
        this.selectedList = selectedList;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<DiligenceSetBean> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(List<DiligenceSetBean> selectedList) {
        this.selectedList = selectedList;
    }
}
