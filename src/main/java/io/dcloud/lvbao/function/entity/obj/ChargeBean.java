/*
 * Models a charge record whose fields fall into groups. Some fields, such as status, createTime
 * and chargeApplyId, have only getters. Others, from fileInfoList through
 * relatedFlowApprovalIdList, have only setters, and remark has both. The twelve-argument
 * constructor fills the basic charge fields, while the no-argument constructor leaves every field
 * null, zero or false.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class ChargeBean implements Serializable {
    private String status;
    private String remark;
    private String createTime;
    private String applyTime;
    private String paymentTime;
    private String chargeApplyId;
    /**
     * alloted and allotAble are primitives that default to false and have getters only.
     */
    private boolean alloted;
    /**
     * amount is held as a string, so callers parse it before summing; closeDays is also text.
     */
    private String amount;
    private String budgetPayer;
    private List<FileListBean> fileInfoList;
    private String applyType;
    private String userId;
    private String commonDate;
    private String companyId;
    private String assignTeam;
    private List<String> caseIdList;
    private List<CompileBean> flowItemApprovalList;
    private boolean allotAble;
    private String closeDays;
    private String customerName;
    /**
     * paymentType and type are ints that default to 0 under the empty constructor, so a 0 cannot
     * be told apart from a value that was never set.
     */
    private int paymentType;
    private int type;
    private String customerId;
    private String caseId;
    private String subType;
    private String subTypeName;
    private List<ApprovalPojoBean> relatedApprovalList;
    private List<String> relatedFlowApprovalIdList;

    public ChargeBean() {
    }

    /**
     * The parameters are positional and ten of the twelve are Strings. Swapping two neighbours,
     * such as subType and subTypeName or companyId and userId, still compiles and silently stores
     * the wrong values. status, createTime and every list field stay null.
     */
    public ChargeBean(String customerId, String caseId, String customerName, String subType, String subTypeName, String amount, String paymentTime, String remark, int paymentType, String companyId, String userId, int type) {
        this.customerId = customerId;
        this.caseId = caseId;
        this.customerName = customerName;
        this.subType = subType;
        this.subTypeName = subTypeName;
        this.amount = amount;
        this.paymentTime = paymentTime;
        this.remark = remark;
        this.paymentType = paymentType;
        this.companyId = companyId;
        this.userId = userId;
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getChargeApplyId() {
        return chargeApplyId;
    }

    public boolean isAlloted() {
        return alloted;
    }

    public String getAmount() {
        return amount;
    }

    public String getBudgetPayer() {
        return budgetPayer;
    }

    public void setFileInfoList(List<FileListBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * setUserId and setCompanyId overwrite what the long constructor stored, so whichever call
     * runs last wins.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    public void setCaseIdList(List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public void setRelatedApprovalList(List<ApprovalPojoBean> relatedApprovalList) {
        this.relatedApprovalList = relatedApprovalList;
    }

    public void setRelatedFlowApprovalIdList(List<String> relatedFlowApprovalIdList) {
        this.relatedFlowApprovalIdList = relatedFlowApprovalIdList;
    }

    public boolean isAllotAble() {
        return allotAble;
    }

    public String getCloseDays() {
        return closeDays;
    }

    public String getCustomerName() {
        return customerName;
    }
}
