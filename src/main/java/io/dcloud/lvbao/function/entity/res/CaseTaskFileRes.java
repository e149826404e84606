package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CatalogBean;

import java.io.Serializable;
import java.util.List;

/**
 * The file catalogue of a case or task.
 */
public class CaseTaskFileRes extends BaseResult implements Serializable {
    private List<CatalogBean> list;

    public List<CatalogBean> getList() {
        return list;
    }
}
