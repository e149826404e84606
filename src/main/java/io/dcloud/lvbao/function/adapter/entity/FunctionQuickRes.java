/*
 * Response model that adds a list of FunctionQuickBean to the fields inherited from BaseResult.
 * getList returns null until a list is set.
 */
package io.dcloud.lvbao.function.adapter.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class FunctionQuickRes extends BaseResult {
    private List<FunctionQuickBean> list;

    public List<FunctionQuickBean> getList() {
        return list;
    }

    public void setList(List<FunctionQuickBean> list) {
        this.list = list;
    }
}
