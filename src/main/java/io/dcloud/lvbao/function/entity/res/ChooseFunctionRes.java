/*
 * Adds a list of FunctionBean entries to BaseResult; getList returns the stored reference, so
 * edits to it change this object.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.entity.FunctionBean;

import java.util.List;

/**
 * Answer of "system/modules/list": the function grid's modules.
 */
public class ChooseFunctionRes extends BaseResult {
    private List<FunctionBean> list;

    public List<FunctionBean> getList() {
        return list;
    }
}
