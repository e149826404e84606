/*
 * Result object holding a list of ExpensesTypeBean entries next to BaseResult's own content; the
 * getter hands back the stored list itself, so edits made through it change this object.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ExpensesTypeBean;

import java.util.List;

/**
 * io.dcloud.lvbao.function.entity.res
 */
public class ExpensesTypeRes extends BaseResult {
    private List<ExpensesTypeBean> list;

    public List<ExpensesTypeBean> getList() {
        return list;
    }

    public void setList(List<ExpensesTypeBean> list) {
        this.list = list;
    }
}
