/*
 * Holds one ride-hailing order as plain String fields, each with a getter and setter and no
 * validation or conversion. Because it is Serializable, an order can be passed where Java
 * serialization is required.
 */
package io.dcloud.lvbao.function.callcar;

import java.io.Serializable;

/**
 * 叫车订单；partnerOrderId 为绑定的案件 id，caseNo 为其案号
 */
public class CarOrderBean implements Serializable {
    private String orderId;
    private String partnerOrderId;
    private String caseNo;
    private String startAddress;
    private String endAddress;
    /**
     * Kept as free text; this class enforces no date format.
     */
    private String createTime;
    /**
     * Stored as a String, so any sum or comparison must parse it first, and an unset price reads
     * as null rather than 0.
     */
    private String totalPrice;
    /**
     * Stored as given; this class maps no status code to this name.
     */
    private String statusName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
