/*
 * Carries a list of CasePhaseBean on top of BaseResult; getList returns the stored list, which
 * stays null until setList is called.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;

import java.util.List;

public class PhaseListRes extends BaseResult {
    private List<CasePhaseBean> list;

    public List<CasePhaseBean> getList() {
        return list;
    }

    public void setList(List<CasePhaseBean> list) {
        this.list = list;
    }
}
