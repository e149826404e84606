/*
 * Wraps a list of ChargeBean entries in a BaseResult response; the getter returns the stored list,
 * which is null until set.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ChargeBean;

import java.util.List;

public class ChargeListRes extends BaseResult {
    private List<ChargeBean> list;

    public List<ChargeBean> getList() {
        return list;
    }

    public void setList(List<ChargeBean> list) {
        this.list = list;
    }
}
