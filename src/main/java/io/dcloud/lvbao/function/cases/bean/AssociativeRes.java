/*
 * Response holder on top of BaseResult with four lists of strings, each with its own getter and
 * setter. Each setter stores the list it is given, so a getter returns that same instance, and
 * every list stays null until set.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class AssociativeRes extends BaseResult {

    private List<String> investigativeList;

    public List<String> getInvestigativeList() {
        return investigativeList;
    }

    public void setInvestigativeList(List<String> investigativeList) {
        this.investigativeList = investigativeList;
    }

    /**
     * These three lists work exactly like investigativeList; nothing here keeps the four lists in
     * step or checks them for duplicates.
     */
    private List<String> caseFromList;
    private List<String> courtList;
    private List<String> procuratorateList;

    public List<String> getCaseFromList() {
        return caseFromList;
    }

    public void setCaseFromList(List<String> caseFromList) {
        this.caseFromList = caseFromList;
    }

    public List<String> getCourtList() {
        return courtList;
    }

    public void setCourtList(List<String> courtList) {
        this.courtList = courtList;
    }

    public List<String> getProcuratorateList() {
        return procuratorateList;
    }

    public void setProcuratorateList(List<String> procuratorateList) {
        this.procuratorateList = procuratorateList;
    }
}
