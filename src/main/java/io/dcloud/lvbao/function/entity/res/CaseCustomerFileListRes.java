/*
 * Adds a catalogue list of CatalogBean to the BaseResult fields; getCatalog returns the stored
 * list, or null if unset.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CatalogBean;

import java.util.List;

public class CaseCustomerFileListRes extends BaseResult {
    private List<CatalogBean> catalog;

    public List<CatalogBean> getCatalog() {
        return catalog;
    }
}
