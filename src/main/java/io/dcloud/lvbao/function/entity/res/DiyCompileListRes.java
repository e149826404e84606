/*
 * Result object that adds one list of CaseFieldBean entries to BaseResult and is marked
 * Serializable; the list is stored and returned as the same reference, so callers share it.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;

import java.io.Serializable;
import java.util.List;

public class DiyCompileListRes extends BaseResult implements Serializable {
    private List<CaseFieldBean> list;

    public List<CaseFieldBean> getList() {
        return list;
    }

    public void setList(List<CaseFieldBean> list) {
        this.list = list;
    }
}
