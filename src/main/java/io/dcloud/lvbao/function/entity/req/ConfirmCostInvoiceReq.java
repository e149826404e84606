/*
 * Request to confirm a cost invoice. It holds the user, apply id, type, amount, detail lines,
 * approval flow id, a rebuild flag and extra JSON text. The no-arg constructor leaves every object
 * field null, the amount at 0.0 and the flag false, for setter-based filling. The full constructor
 * sets all eight fields at once.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;

import java.util.List;

public class ConfirmCostInvoiceReq {

    private String userId;
    private String applyId;
    private String type;
    /**
     * Primitive double, so it is never null and is 0.0 after the no-arg constructor.
     */
    private double amount;

    private List<CommonApplyBean> detailList;

    private String flowApprovalId;
    /**
     * Its accessors are isRebuild/setRebuild, which under JavaBeans naming expose a property named
     * rebuild.
     */
    private boolean isRebuild;
    /**
     * Kept as raw text; this class does not parse or validate it.
     */
    private String extraJson;

    public ConfirmCostInvoiceReq() {
    }

    public ConfirmCostInvoiceReq(String userId, String applyId, String type, double amount,
                                 List<CommonApplyBean> detailList, String flowApprovalId, boolean isRebuild, String extraJson) {
        this.userId = userId;
        this.applyId = applyId;
        this.type = type;
        this.amount = amount;
        // The detail list reference is stored as given, not copied.
        this.detailList = detailList;
        this.flowApprovalId = flowApprovalId;
        this.isRebuild = isRebuild;
        this.extraJson = extraJson;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public boolean isRebuild() {
        return isRebuild;
    }

    public void setRebuild(boolean rebuild) {
        isRebuild = rebuild;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public List<CommonApplyBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CommonApplyBean> detailList) {
        this.detailList = detailList;
    }
}
