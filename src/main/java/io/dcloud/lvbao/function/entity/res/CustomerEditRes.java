/*
 * Offers the same CustomerObj type under two fields, info and data. Nothing here picks between
 * them, so a caller has to check which one is non-null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;

public class CustomerEditRes extends BaseResult {
    private CustomerObj info;
    private CustomerObj data;

    public CustomerObj getInfo() {
        return info;
    }

    public CustomerObj getData() {
        return data;
    }
}
