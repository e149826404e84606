/*
 * Nests BudgetInfo entries in FundClaimPage. Unlike CustomerBudgetRes, which uses the same entry
 * type, this page has no totalCount, so callers only get the entries. Both page and list may be
 * null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of budget entries ("system/budget/list"): fund claims and payments received.
 */
public class FundClaimRes extends BaseResult implements Serializable {
    private FundClaimPage page;

    public FundClaimPage getPage() {
        return page;
    }

    public static class FundClaimPage implements Serializable {
        private List<BudgetInfo> list;

        public List<BudgetInfo> getList() {
            return list;
        }
    }
}
