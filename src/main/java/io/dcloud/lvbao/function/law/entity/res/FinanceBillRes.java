package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.BillInfoBean;

import java.util.List;

/**
 * Answers of the "finance/bill/..." calls: one bill (info, or billInfo for a salary slip), a page
 * of salary slips (page.list), or a year's income rows (list) with their total.
 */
public class FinanceBillRes extends BaseResult {
    private BillInfoBean info;
    private BillInfoBean billInfo;
    private BillPage page;
    private List<BillInfoBean> list;
    private String amountTotal;

    public BillInfoBean getInfo() {
        return info;
    }

    public BillInfoBean getBillInfo() {
        return billInfo;
    }

    public BillPage getPage() {
        return page;
    }

    public List<BillInfoBean> getList() {
        return list;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public static class BillPage {
        private List<BillInfoBean> list;

        public List<BillInfoBean> getList() {
            return list;
        }
    }
}
