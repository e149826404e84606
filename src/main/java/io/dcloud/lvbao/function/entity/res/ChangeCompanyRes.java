/*
 * Extends BaseResult with one list of ChangeCompany entries, which is null until set and handed
 * out by reference, so edits made through the getter change this object.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ChangeCompany;

import java.util.List;

public class ChangeCompanyRes extends BaseResult {
    private List<ChangeCompany> list;

    public List<ChangeCompany> getList() {
        return list;
    }

    public void setList(List<ChangeCompany> list) {
        this.list = list;
    }
}
