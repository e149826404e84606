/*
 * Response wrapper that adds a list of CompileBean entries to BaseResult, readable and replaceable
 * through its getter and setter; the list is null until set.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import java.util.List;

/**
 * 转所审批流程
 */
public class MoveCaseCompileRes extends BaseResult {
    private List<CompileBean> data;

    public List<CompileBean> getData() {
        return data;
    }

    public void setData(List<CompileBean> data) {
        this.data = data;
    }
}
