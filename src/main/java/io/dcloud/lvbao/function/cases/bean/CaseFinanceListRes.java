/*
 * Response for a case's bills. AmountBean holds the contract, received and still-receivable
 * totals. PageBean holds the bill entries, each a CaseFinanceListBean. Both parts are null until
 * set.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import java.util.List;

/**
 * 案件账单列表及合同、已收、剩余应收金额
 */
public class CaseFinanceListRes extends BaseResult {

    private AmountBean amount;
    private PageBean page;

    public AmountBean getAmount() {
        return amount;
    }

    public void setAmount(AmountBean amount) {
        this.amount = amount;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * All three amounts are boxed Double, so any can be null, and unboxing a null into a double
     * throws NullPointerException. Nothing here enforces receivable = contract - received; a
     * contract of 10000 with 3000 received shows 7000 only if the sender sends it.
     */
    public static class AmountBean {

        private Double contractAmount;
        private Double receivedAmount;
        private Double receivableAmount;

        public Double getContractAmount() {
            return contractAmount;
        }

        public void setContractAmount(Double contractAmount) {
            this.contractAmount = contractAmount;
        }

        public Double getReceivedAmount() {
            return receivedAmount;
        }

        public void setReceivedAmount(Double receivedAmount) {
            this.receivedAmount = receivedAmount;
        }

        public Double getReceivableAmount() {
            return receivableAmount;
        }

        public void setReceivableAmount(Double receivableAmount) {
            this.receivableAmount = receivableAmount;
        }
    }

    /**
     * Carries only the list, with no counters and no Serializable marker.
     */
    public static class PageBean {

        private List<CaseFinanceListBean> list;

        public List<CaseFinanceListBean> getList() {
            return list;
        }

        public void setList(List<CaseFinanceListBean> list) {
            this.list = list;
        }
    }
}
