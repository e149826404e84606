/*
 * Wraps a single ClueListBean under the crmCustomerInfo property on top of BaseResult; the field
 * is null until set and is returned by reference.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;

public class ClueDesRes extends BaseResult {

    private ClueListBean crmCustomerInfo;

    public ClueListBean getCrmCustomerInfo() {
        return crmCustomerInfo;
    }

    public void setCrmCustomerInfo(ClueListBean crmCustomerInfo) {
        this.crmCustomerInfo = crmCustomerInfo;
    }
}
