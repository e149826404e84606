/*
 * Extends BaseResult with one list of CommonApplyBean entries under commonApplyList; the list
 * stays null until set, and the getter hands back the same list the setter stored.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;

import java.util.List;

public class CommonApplyRes extends BaseResult {

    private List<CommonApplyBean> commonApplyList;

    public List<CommonApplyBean> getCommonApplyList() {
        return commonApplyList;
    }

    public void setCommonApplyList(List<CommonApplyBean> commonApplyList) {
        this.commonApplyList = commonApplyList;
    }
}
