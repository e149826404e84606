/*
 * Carries a customer under either customerInfo or info, plus repeatFlag. repeatFlag is a Boolean
 * wrapper that can be null, and unboxing a null into boolean throws NullPointerException.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;

public class CustomerInfoRes extends BaseResult {
    private CustomerObj customerInfo;
    private CustomerObj info;
    private Boolean repeatFlag;

    public CustomerObj getCustomerInfo() {
        return customerInfo;
    }

    public CustomerObj getInfo() {
        return info;
    }

    public Boolean getRepeatFlag() {
        return repeatFlag;
    }
}
