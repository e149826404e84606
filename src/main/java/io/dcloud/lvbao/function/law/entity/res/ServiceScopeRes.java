/*
 * Response wrapper adding a replaceable list of ScopeBean entries to BaseResult; getList returns
 * null until the list is set.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.ScopeBean;
import java.util.List;

/**
 * 服务范围
 */
public class ServiceScopeRes extends BaseResult {
    private List<ScopeBean> list;

    public List<ScopeBean> getList() {
        return list;
    }

    public void setList(List<ScopeBean> list) {
        this.list = list;
    }
}
