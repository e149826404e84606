/*
 * Result object that pairs nine double totals with one page of BudgetInfo rows. Four totals have a
 * V2 twin (amountTotal, receivedAmountTotal, totalAmount and taxAmountTotal), and
 * assignedInvoiceAmountTotal stands alone. No value here is computed from another: each is only
 * stored and read back. The rows and paging numbers sit in the inner InvoiceIssuePage held by
 * page.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;

import java.io.Serializable;
import java.util.List;

public class InvoiceIssuedRes extends BaseResult implements Serializable {
    /**
     * Totals are primitive doubles, so an unset one reads as 0.0 rather than null, and a caller
     * cannot tell a missing total from a real zero.
     */
    private double amountTotalV2;
    private double receivedAmountTotal;
    private double totalAmount;
    private double totalAmountV2;
    private double taxAmountTotalV2;
    private double assignedInvoiceAmountTotal;
    private double taxAmountTotal;
    private double amountTotal;
    private double receivedAmountTotalV2;
    /**
     * page is null until set, so callers reading page.getList() must check it first or get a
     * NullPointerException.
     */
    private InvoiceIssuePage page;

    public InvoiceIssuePage getPage() {
        return page;
    }

    public void setPage(InvoiceIssuePage page) {
        this.page = page;
    }

    public double getAmountTotalV2() {
        return amountTotalV2;
    }

    public void setAmountTotalV2(double amountTotalV2) {
        this.amountTotalV2 = amountTotalV2;
    }

    public double getReceivedAmountTotal() {
        return receivedAmountTotal;
    }

    public void setReceivedAmountTotal(double receivedAmountTotal) {
        this.receivedAmountTotal = receivedAmountTotal;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalAmountV2() {
        return totalAmountV2;
    }

    public void setTotalAmountV2(double totalAmountV2) {
        this.totalAmountV2 = totalAmountV2;
    }

    public double getTaxAmountTotalV2() {
        return taxAmountTotalV2;
    }

    public void setTaxAmountTotalV2(double taxAmountTotalV2) {
        this.taxAmountTotalV2 = taxAmountTotalV2;
    }

    public double getAssignedInvoiceAmountTotal() {
        return assignedInvoiceAmountTotal;
    }

    public void setAssignedInvoiceAmountTotal(double assignedInvoiceAmountTotal) {
        this.assignedInvoiceAmountTotal = assignedInvoiceAmountTotal;
    }

    public double getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(double amountTotal) {
        this.amountTotal = amountTotal;
    }

    public double getTaxAmountTotal() {
        return taxAmountTotal;
    }

    public void setTaxAmountTotal(double taxAmountTotal) {
        this.taxAmountTotal = taxAmountTotal;
    }

    public double getReceivedAmountTotalV2() {
        return receivedAmountTotalV2;
    }

    public void setReceivedAmountTotalV2(double receivedAmountTotalV2) {
        this.receivedAmountTotalV2 = receivedAmountTotalV2;
    }

    /**
     * A non-static inner class: each instance is tied to an enclosing InvoiceIssuedRes, so
     * constructing one directly needs the form outerInstance.new InvoiceIssuePage().
     */
    public class InvoiceIssuePage implements Serializable {
        /**
         * The four paging counts are stored as given and totalPage is not worked out from
         * totalCount and pageSize here, so with 45 rows at 10 per page it reads 5 only if 5 was
         * set.
         */
        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int currPage;
        private List<BudgetInfo> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        public List<BudgetInfo> getList() {
            return list;
        }

        public void setList(List<BudgetInfo> list) {
            this.list = list;
        }
    }
}
