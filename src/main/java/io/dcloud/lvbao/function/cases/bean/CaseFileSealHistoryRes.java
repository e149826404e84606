/*
 * Result holder on top of BaseResult carrying a list of CaseFileSealHistoryBean entries, stored
 * and returned as the same list instance.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class CaseFileSealHistoryRes extends BaseResult {

    private List<CaseFileSealHistoryBean> list;

    public List<CaseFileSealHistoryBean> getList() {
        return list;
    }

    public void setList(List<CaseFileSealHistoryBean> list) {
        this.list = list;
    }

}
