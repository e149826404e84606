/*
 * Carries one bill history entry: its creation time and total amount, both kept as text.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * 账单历史记录
 */
public class CaseBillHistoryBean implements Serializable {

    private String createTime;
    /**
     * A String here, unlike the double in CaseFinanceListBean, so it must be parsed before any
     * arithmetic.
     */
    private String totalAmount;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
