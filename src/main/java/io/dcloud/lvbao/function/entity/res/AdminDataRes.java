/*
 * Holds the outcome of one request as a plain mutable bean with a code, a message, an apply id, a
 * flow approval id and a completion flag; no method validates or derives anything, and each getter
 * returns what its setter last stored.
 */
package io.dcloud.lvbao.function.entity.res;

public class AdminDataRes {
    private String applyId;
    private int code;
    private String flowApprovalId;
    private String msg;
    /**
     * Boxed Boolean, so it stays null until set, and unboxing it in a plain if throws
     * NullPointerException.
     */
    private Boolean completeFlag;

    public Boolean getCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(Boolean completeFlag) {
        this.completeFlag = completeFlag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }
}
