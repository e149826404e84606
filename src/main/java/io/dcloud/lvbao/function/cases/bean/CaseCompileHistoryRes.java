/*
 * Result holder on top of BaseResult that pairs a list of FilingApplyBean entries with a boolean
 * flag.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;

import java.util.List;

public class CaseCompileHistoryRes extends BaseResult {

    /**
     * The is-prefixed field is reached through isTransfer/setTransfer, so the bean property is
     * named transfer; it is false until set.
     */
    private boolean isTransfer;
    private List<FilingApplyBean> list;

    public boolean isTransfer() {
        return isTransfer;
    }

    public void setTransfer(boolean transfer) {
        isTransfer = transfer;
    }

    public List<FilingApplyBean> getList() {
        return list;
    }

    public void setList(List<FilingApplyBean> list) {
        this.list = list;
    }


}
