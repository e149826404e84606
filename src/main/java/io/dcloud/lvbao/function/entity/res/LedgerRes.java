package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.LedgerBean;

import java.util.List;

/**
 * Answer of the personal and firm ledger lists: one page of ledgers.
 */
public class LedgerRes extends BaseResult {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {
        private List<LedgerBean> list;

        public List<LedgerBean> getList() {
            return list;
        }
    }
}
