/*
 * Result object carrying a list of SecauditWorkBean entries and a defaultPhaseId string, marked
 * Serializable on top of BaseResult.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.SecauditWorkBean;

import java.io.Serializable;
import java.util.List;

/**
 * API returns
 * 审计工作信息实体
 */
public class SecAuditWorkRes extends BaseResult implements Serializable {
    /**
     * defaultPhaseId is stored as given, and nothing here checks that it matches any entry in
     * list.
     */
    private String defaultPhaseId;
    private List<SecauditWorkBean> list;

    public String getDefaultPhaseId() {
        return defaultPhaseId;
    }

    public void setDefaultPhaseId(String defaultPhaseId) {
        this.defaultPhaseId = defaultPhaseId;
    }

    public List<SecauditWorkBean> getList() {
        return list;
    }

    public void setList(List<SecauditWorkBean> list) {
        this.list = list;
    }
}
