/*
 * Adds a CaseGroupBean list to BaseResult; the setter lets callers replace the list reference
 * after it is read.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CaseGroupBean;
import java.util.List;

/**
 * 案件分组列表
 */
public class CaseGroupRes extends BaseResult {
    private List<CaseGroupBean> groupList;

    public List<CaseGroupBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<CaseGroupBean> groupList) {
        this.groupList = groupList;
    }
}
