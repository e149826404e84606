/*
 * Groups a service record id, a service status, a lawyer id and a winning-bid flag. The only
 * constructor sets all four, so there is no no-argument way to build this request.
 */
package io.dcloud.lvbao.function.entity.req;

public class RejectServiceRecordReq {
    /**
     * 精品咨询服务记录Id
     */
    private String serviceId;
    private String serviceStatus;
    private String lawyerId;
    /**
     * Primitive, so it always holds true or false and is never null.
     */
    private boolean winningBidStatus;

    public RejectServiceRecordReq(String serviceId, String serviceStatus, String lawyerId, boolean winningBidStatus) {
        this.serviceId = serviceId;
        this.serviceStatus = serviceStatus;
        this.lawyerId = lawyerId;
        this.winningBidStatus = winningBidStatus;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public boolean isWinningBidStatus() {
        return winningBidStatus;
    }

    public void setWinningBidStatus(boolean winningBidStatus) {
        this.winningBidStatus = winningBidStatus;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }
}
