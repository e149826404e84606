/*
 * Serializable pair of a business id and a refund amount. The amount is a boxed Double, so it can
 * be null, and unboxing a null amount throws.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class RelationBean implements Serializable {
    private String bizId;
    private Double refundAmount;

    public RelationBean() {

    }

    public RelationBean(String bizId,Double refundAmount){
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
