/*
 * Adds a list of CustomerObj parties to BaseResult, with a getter and a setter that swaps the
 * whole list reference.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import java.util.List;

/**
 * 案件当事人列表
 */
public class CasePartyRes extends BaseResult {

    private List<CustomerObj> list;

    public List<CustomerObj> getList() {
        return list;
    }

    public void setList(List<CustomerObj> list) {
        this.list = list;
    }
}
