/*
 * Holds the response for the full process list: counts of cases per stage, a nested statistics
 * array, a case list, overall totals, an other-applicant flag, a status code and message, and a
 * paged case list. It does not extend BaseResult and declares msg and code itself. The counts are
 * independent ints that default to 0, and the class never derives one from another. The top-level
 * list and page.list are separate CaseBean lists.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.function.entity.obj.StatisticBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;

import java.util.List;

//全部流程的返回对象
public class LawListRes {

    /**
     * 新收集的案件
     */
    private int collectTotal;
    /**
     * 审批中的案件
     */
    private int approvalTotal;
    /**
     * 审批完成的案件
     */
    private int approvalCompleteTotal;
    /**
     * 分案的案件流程数
     */
    private int divideTotal;
    /**
     * 办理中的案件流程数
     */
    private int doingTotal;
    /**
     * 无效案件流程数
     */
    private int invalidTotal;

    /**
     * 流程的申请类型返回对象
     */
    List<List<StatisticBean>> statisticArray;
    /**
     * 新案件申请列表
     */
    List<CaseBean> list;

    public int getCollectTotal() {
        return collectTotal;
    }

    public void setCollectTotal(int collectTotal) {
        this.collectTotal = collectTotal;
    }

    public int getApprovalTotal() {
        return approvalTotal;
    }

    public void setApprovalTotal(int approvalTotal) {
        this.approvalTotal = approvalTotal;
    }

    public int getApprovalCompleteTotal() {
        return approvalCompleteTotal;
    }

    public void setApprovalCompleteTotal(int approvalCompleteTotal) {
        this.approvalCompleteTotal = approvalCompleteTotal;
    }

    public int getDivideTotal() {
        return divideTotal;
    }

    public void setDivideTotal(int divideTotal) {
        this.divideTotal = divideTotal;
    }

    public int getDoingTotal() {
        return doingTotal;
    }

    public void setDoingTotal(int doingTotal) {
        this.doingTotal = doingTotal;
    }

    public int getInvalidTotal() {
        return invalidTotal;
    }

    public void setInvalidTotal(int invalidTotal) {
        this.invalidTotal = invalidTotal;
    }

    /**
     * A nested list in which each inner list is one group of StatisticBean entries; it is returned
     * as stored, so either level may be null.
     */
    public List<List<StatisticBean>> getStatisticArray() {
        return statisticArray;
    }

    public void setStatisticArray(List<List<StatisticBean>> statisticArray) {
        this.statisticArray = statisticArray;
    }

    /**
     * list has package access, like statisticArray, so code in this package can bypass setList; it
     * is a different list from page.list.
     */
    public List<CaseBean> getList() {
        return list;
    }

    public void setList(List<CaseBean> list) {
        this.list = list;
    }

    private String msg;
    /**
     * allTotal is set directly and not computed from collectTotal, approvalTotal or the other
     * stage counts, so their sum need not match it.
     */
    private int allTotal;  //所有案件的总量
    /**
     * Primitive boolean, so it reads false both when no one else applied and when the field was
     * never set.
     */
    private boolean otherFlag;//是否有他人申请，true有，false无
    private int code;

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

    public boolean isOtherFlag() {
        return otherFlag;
    }

    public void setOtherFlag(boolean otherFlag) {
        this.otherFlag = otherFlag;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * nonTotal is one more independent count, 0 until set.
     */
    public int getNonTotal() {
        return nonTotal;
    }

    public void setNonTotal(int nonTotal) {
        this.nonTotal = nonTotal;
    }

    private int nonTotal;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    private PageBean page;

    /**
     * A static nested class, so it can be created without an outer LawListRes, unlike
     * CaseInsureListRes.PageBean; it also exposes accessors for every paging number, which that
     * class does not.
     */
    public static class PageBean {
        /**
         * totalCount : 1
         * pageSize : 10
         * totalPage : 1
         * currPage : 1
         * list : []
         */


        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int currPage;
        private List<CaseBean> list;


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

        /**
         * totalPage is stored as given, not computed from totalCount and pageSize; e.g. totalCount
         * 1 with pageSize 10 yields totalPage 1 only if setTotalPage was called with 1.
         */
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

        public List<CaseBean> getList() {
            return list;
        }

        public void setList(List<CaseBean> list) {
            this.list = list;
        }

    }
}
