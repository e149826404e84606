/*
 * Result object adding one list of TimerBean entries to BaseResult; the accessors store and return
 * the same list reference without copying.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.timer.TimerBean;

import java.util.List;

/**
 * io.dcloud.lvbao.function.entity.res
 */
public class TimerListRes extends BaseResult {
    private List<TimerBean> list;

    public List<TimerBean> getList() {
        return list;
    }

    public void setList(List<TimerBean> list) {
        this.list = list;
    }
}
