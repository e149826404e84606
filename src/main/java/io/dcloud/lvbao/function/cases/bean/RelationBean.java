/*
 * Pairs a business id with a refund amount for one relation entry; both are set in the constructor
 * and can be replaced through setters, and the amount is a boxed Double that may be null.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * description :计算回款力度
 */
public class RelationBean implements Serializable {
    private String bizId;
    private Double refundAmount;

    public RelationBean(String bizId, Double refundAmount) {
        this.bizId = bizId;
        this.refundAmount = refundAmount;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }
}
