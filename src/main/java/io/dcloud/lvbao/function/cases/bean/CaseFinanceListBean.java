/*
 * Holds one case bill: its id, creation time, total amount and approval state, each with a getter
 * and setter.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * 案件账单（applyStatus：0未提交，1审批中，2已通过，3已驳回）
 */
public class CaseFinanceListBean implements Serializable {

    private String billId;
    private String createTime;
    /**
     * A primitive double, so a missing amount reads as 0.0 rather than null. Binary floating point
     * can also show rounding, as in 0.1 + 0.2.
     */
    private double totalAmount;
    /**
     * A String code, so compare it with equals, for example "2".equals(applyStatus), never with
     * ==.
     */
    private String applyStatus;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
