/*
 * Pairs one page of CaseSquareBean entries with five counters for time spans from three days up to
 * half a year, on top of BaseResult. The outer class does not itself declare Serializable, while
 * the nested PageBean does. Values are only stored and returned; nothing derives one counter from
 * another or from the page.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CaseSquareBean;

import java.io.Serializable;
import java.util.List;

public class CaseSquareListRes extends BaseResult {

    /**
     * Null until set, so check it before reaching into its list or counts.
     */
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * The counters are plain ints that default to 0, and the spans are not checked against each
     * other, so this class gives no guarantee that threeDayTotal <= oneWeekTotal.
     */
    private int threeMonthTotal;
    private int threeDayTotal;
    private int halfYearTotal;
    private int oneWeekTotal;
    private int oneMonthTotal;

    public int getThreeMonthTotal() {
        return threeMonthTotal;
    }

    public void setThreeMonthTotal(int threeMonthTotal) {
        this.threeMonthTotal = threeMonthTotal;
    }

    public int getThreeDayTotal() {
        return threeDayTotal;
    }

    public void setThreeDayTotal(int threeDayTotal) {
        this.threeDayTotal = threeDayTotal;
    }

    public int getHalfYearTotal() {
        return halfYearTotal;
    }

    public void setHalfYearTotal(int halfYearTotal) {
        this.halfYearTotal = halfYearTotal;
    }

    public int getOneWeekTotal() {
        return oneWeekTotal;
    }

    public void setOneWeekTotal(int oneWeekTotal) {
        this.oneWeekTotal = oneWeekTotal;
    }

    public int getOneMonthTotal() {
        return oneMonthTotal;
    }

    public void setOneMonthTotal(int oneMonthTotal) {
        this.oneMonthTotal = oneMonthTotal;
    }

    public static class PageBean implements Serializable{
        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int currPage;
        /**
         * A separate field from the outer threeMonthTotal; setting one never updates the other, so
         * a reader must use the level the sender filled.
         */
        private int threeMonthTotal;
        private List<CaseSquareBean> list;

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

        public int getThreeMonthTotal() {
            return threeMonthTotal;
        }

        public void setThreeMonthTotal(int threeMonthTotal) {
            this.threeMonthTotal = threeMonthTotal;
        }

        public List<CaseSquareBean> getList() {
            return list;
        }

        public void setList(List<CaseSquareBean> list) {
            this.list = list;
        }
    }
}
