/*
 * Response holding the case progress entries as a list of CaseWorkBean.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import java.util.List;

/**
 * 案件进度（工作平台）列表
 */
public class CaseWorkListRes extends BaseResult {

    /**
     * Null when the payload omits it; check it before iterating.
     */
    private List<CaseWorkBean> list;

    public List<CaseWorkBean> getList() {
        return list;
    }

    public void setList(List<CaseWorkBean> list) {
        this.list = list;
    }
}
