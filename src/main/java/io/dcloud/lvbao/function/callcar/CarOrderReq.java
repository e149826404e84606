/*
 * Request body used in two ways. The five-argument constructor builds a paged list query for one
 * user's orders, filtered by case and time range. The two-argument constructor builds a request
 * that ties one order to a case. Fields that the chosen constructor does not set stay null.
 */
package io.dcloud.lvbao.function.callcar;

import java.io.Serializable;

/**
 * 叫车订单列表查询、订单绑定案件
 */
public class CarOrderReq implements Serializable {
    private String userId;
    /**
     * Boxed, so it stays null for a binding request; the list constructor autoboxes its int
     * argument, so there it is never null.
     */
    private Integer page;
    private String partnerOrderId;
    /**
     * minTime and maxTime are passed through as strings; nothing checks that minTime comes before
     * maxTime.
     */
    private String minTime;
    private String maxTime;
    private String orderId;

    /**
     * Leaves orderId null.
     */
    public CarOrderReq(String userId, int page, String partnerOrderId, String minTime, String maxTime) {
        this.userId = userId;
        this.page = page;
        this.partnerOrderId = partnerOrderId;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    /**
     * 订单 orderId 绑定到案件 partnerOrderId（为空串时解除绑定）
     */
    public CarOrderReq(String orderId, String partnerOrderId) {
        // Only these two fields are set; userId, page, minTime and maxTime remain null.
        this.orderId = orderId;
        this.partnerOrderId = partnerOrderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
