/*
 * Adds one CustomerObj list to BaseResult, read through getList, which returns the stored
 * reference or null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;

import java.util.List;

/**
 * The customers of a case.
 */
public class CaseCustomerListRes extends BaseResult {
    private List<CustomerObj> list;

    public List<CustomerObj> getList() {
        return list;
    }
}
