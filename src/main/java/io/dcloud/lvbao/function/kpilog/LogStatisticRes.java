/*
 * Response type that adds a list of LogStatisticInfo rows to the fields of BaseResult.
 */
package io.dcloud.lvbao.function.kpilog;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class LogStatisticRes extends BaseResult {

    private List<LogStatisticInfo> list;

    public List<LogStatisticInfo> getList() {
        return list;
    }

    public void setList(List<LogStatisticInfo> list) {
        this.list = list;
    }
}
