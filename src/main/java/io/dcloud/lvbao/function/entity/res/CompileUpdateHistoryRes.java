/*
 * Adds one list of CaseFieldBean entries, taken from the law entity package, to BaseResult; the
 * list is null until set and is shared by reference with whatever set it.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;

import java.util.List;

public class CompileUpdateHistoryRes extends BaseResult {

    private List<CaseFieldBean> list;

    public List<CaseFieldBean> getList() {
        return list;
    }

    public void setList(List<CaseFieldBean> list) {
        this.list = list;
    }
}
