/*
 * Paged result holder on top of BaseResult: a list of CaseBookVoListBean items plus an int total
 * that defaults to 0 and is stored apart from the list, so it need not equal the list size.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class CaseBookRes extends BaseResult {

    private int total;
    private List<CaseBookVoListBean> caseBookVoList;

    public List<CaseBookVoListBean> getCaseBookVoList() {
        return caseBookVoList;
    }

    public void setCaseBookVoList(List<CaseBookVoListBean> caseBookVoList) {
        this.caseBookVoList = caseBookVoList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
