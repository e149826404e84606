/*
 * Answer carrying a list of CaseFieldBean entries next to the BaseResult fields. The list has a
 * getter only.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;

import java.util.List;

public class CaseFieldRes extends BaseResult {
    private List<CaseFieldBean> list;

    public List<CaseFieldBean> getList() {
        return list;
    }
}
