/*
 * Wraps a customer bill response on top of BaseResult. It holds the bill itself, a set of
 * contract, received and receivable amounts, a list of bill records, a has-bill flag and a page of
 * bill history entries. AmountBean and PageBean are non-static inner classes, so creating one in
 * Java code needs an existing CustomerBillRes, as in res.new AmountBean().
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class CustomerBillRes extends BaseResult {

    private CustomerBillInfo customerBillInfo;

    private AmountBean amount;
    /**
     * list holds CaseBillRecordBean items, while PageBean.list holds CaseBillHistoryBean items;
     * the two lists are separate fields filled independently.
     */
    private List<CaseBillRecordBean> list;
    private Boolean hasBillFlag;
    private PageBean page;


    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public AmountBean getAmount() {
        return amount;
    }

    public void setAmount(AmountBean amount) {
        this.amount = amount;
    }

    public List<CaseBillRecordBean> getList() {
        return list;
    }

    public void setList(List<CaseBillRecordBean> list) {
        this.list = list;
    }

    /**
     * hasBillFlag is a boxed Boolean returned as stored, so it is null until set, and unboxing it
     * without a check throws a NullPointerException.
     */
    public Boolean getHasBillFlag() {
        return hasBillFlag;
    }

    public void setHasBillFlag(Boolean hasBillFlag) {
        this.hasBillFlag = hasBillFlag;
    }

    public CustomerBillInfo getCustomerBillInfo() {
        return customerBillInfo;
    }

    public void setCustomerBillInfo(CustomerBillInfo customerBillInfo) {
        this.customerBillInfo = customerBillInfo;
    }


    public class AmountBean {

        /**
         * The fields are boxed Doubles but the accessors use primitive double. Getters turn null
         * into 0d, and setters box their argument, so once a setter runs that field can no longer
         * be null.
         */
        private Double contractAmount;

        private Double receivedAmount;

        private Double receivableAmount;

        public double getContractAmount() {
            return contractAmount==null?0d:contractAmount;
        }

        public void setContractAmount(double contractAmount) {
            this.contractAmount = contractAmount;
        }

        public double getReceivedAmount() {
            return receivedAmount==null?0d:receivedAmount;
        }

        public void setReceivedAmount(double receivedAmount) {
            this.receivedAmount = receivedAmount;
        }

        public double getReceivableAmount() {
            return receivableAmount==null?0d:receivableAmount;
        }

        public void setReceivableAmount(double receivableAmount) {
            this.receivableAmount = receivableAmount;
        }
    }

    public class PageBean {

        /**
         * Paging values are returned as stored and may be null; nothing here checks that currPage
         * stays within totalPage or that the list size matches pageSize.
         */
        private Integer totalCount;
        private Integer pageSize;
        private Integer totalPage;
        private Integer currPage;
        private List<CaseBillHistoryBean> list;

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(Integer totalPage) {
            this.totalPage = totalPage;
        }

        public Integer getCurrPage() {
            return currPage;
        }

        public void setCurrPage(Integer currPage) {
            this.currPage = currPage;
        }

        public List<CaseBillHistoryBean> getList() {
            return list;
        }

        public void setList(List<CaseBillHistoryBean> list) {
            this.list = list;
        }
    }

}
