/*
 * Holds a page of BudgetInfo entries plus totalCount inside PageBean. Both page and list may be
 * null, while totalCount reads 0 when absent, so check the list itself before assuming no entries.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import io.dcloud.lvbao.function.entity.obj.BudgetInfo;

import java.io.Serializable;
import java.util.List;

public class CustomerBudgetRes extends BaseResult implements Serializable {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean implements Serializable {
        private int totalCount;
        private List<BudgetInfo> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<BudgetInfo> getList() {
            return list;
        }
    }
}
