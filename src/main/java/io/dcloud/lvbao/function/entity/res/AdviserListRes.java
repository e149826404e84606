/*
 * Carries one page of AdviserBean entries together with a result code, a message and five separate
 * counters: all, contract, will-expire, follow and expired. The counters sit on the outer object,
 * while the paging figures and the entries sit in the nested PageBean, so callers read both
 * levels. Nothing here computes or cross-checks any figure, and every value is exactly what was
 * set.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.AdviserBean;

import java.util.List;

public class AdviserListRes {
    /**
     * None of the int counters is tied to page.list or to the others, and an unset counter reads
     * 0, which looks the same as a real zero.
     */
    private int allTotal;
    private int code;
    private int contractTotal;
    /**
     * Null until set, so page-level reads need a null check first.
     */
    private PageBean page;
    private String msg;
    private int willExpireTotal;
    private int followTotal;
    private int expiredTotal;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getAllTotal() {
        return allTotal;
    }

    public void setAllTotal(int allTotal) {
        this.allTotal = allTotal;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getContractTotal() {
        return contractTotal;
    }

    public void setContractTotal(int contractTotal) {
        this.contractTotal = contractTotal;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public int getWillExpireTotal() {
        return willExpireTotal;
    }

    public void setWillExpireTotal(int willExpireTotal) {
        this.willExpireTotal = willExpireTotal;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public int getExpiredTotal() {
        return expiredTotal;
    }

    public void setExpiredTotal(int expiredTotal) {
        this.expiredTotal = expiredTotal;
    }

    /**
     * The sender fills totalCount, pageSize, totalPage and currPage; for example, 45 entries at 20
     * per page would need totalPage 3, but nothing here enforces that relation.
     */
    public static class PageBean {

        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int currPage;
        private List<AdviserBean> list;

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

        public List<AdviserBean> getList() {
            return list;
        }

        public void setList(List<AdviserBean> list) {
            this.list = list;
        }
    }
}
