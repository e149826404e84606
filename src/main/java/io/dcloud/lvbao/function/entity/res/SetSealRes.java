/*
 * Result object adding one list of SetSealBean entries to BaseResult; the list is null until set,
 * and its accessors share it rather than copy it.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;

import java.util.List;

public class SetSealRes extends BaseResult {

    private List<SetSealBean> list;

    public List<SetSealBean> getList() {
        return list;
    }

    public void setList(List<SetSealBean> list) {
        this.list = list;
    }
}
