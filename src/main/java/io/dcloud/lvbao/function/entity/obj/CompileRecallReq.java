/*
 * Holds the parameters of a recall request for files and approval flows as a plain Serializable
 * holder. Each constructor fills one subset of the fields for one kind of call. Every field a
 * constructor skips stays null, or false for revokeWithReject, until a setter changes it. The
 * getters and setters only read and write fields, with no checks and no derived values.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 源文件撤回请求参数
 */
public class CompileRecallReq implements Serializable{
    /**
     * Set by the first three constructors, the sixth and the last; the other constructors leave it
     * null.
     */
    private String applyId;//申请id
    private String fileId;//文件id
    private String recallType;//撤回状态类型
    private String businessId;//业务id
    private String flowApprovalId;//审批流id
    /**
     * No constructor sets this, so it stays null unless setFlowItemApprovalList-style setter
     * setFlowItemId is called.
     */
    private String flowItemId;//审批流子项id
    /**
     * Only the constructor that also takes sealer and an int tag fills this; every other path
     * needs setStatus.
     */
    private String status;
    private String abolishReasons;//作废撤销原因
    /**
     * Primitive, so it is false for every constructor except the first, which takes it as an
     * argument.
     */
    private boolean revokeWithReject;//是否退回当前节点
    private String revokeRemark;//撤回文件说明
    /**
     * type and userId are always filled together, by the five-String constructor, the six-argument
     * constructor and the three-String constructor.
     */
    private String type;
    private String userId;
    private String caseId;

    private String sealer;

    /**
     * Wrapper type, so it stays null unless the last constructor or setChapterFinish supplies a
     * value; unboxing a null from getChapterFinish() into a boolean throws NullPointerException.
     */
    private Boolean isChapterFinish;
    private List<FileListBean> useFileList;//用印申请审批流程结束生成合同文件

    public CompileRecallReq(String applyId, String recallType, boolean revokeWithReject, String revokeRemark, String abolishReasons) {
        this.applyId = applyId;
        this.recallType = recallType;
        this.revokeWithReject = revokeWithReject;
        this.revokeRemark = revokeRemark;
        this.abolishReasons = abolishReasons;
    }

    /**
     * Leaves revokeWithReject false and the remark and reasons null, unlike the five-argument form
     * above.
     */
    public CompileRecallReq(String applyId, String recallType) {
        this.applyId = applyId;
        this.recallType = recallType;
    }

    // the int parameter only distinguishes this overload
    public CompileRecallReq(String applyId, String fileId, String recallType, int overloadTag) {
        this.applyId = applyId;
        this.fileId = fileId;
        this.recallType = recallType;
    }

    /**
     * Arguments run userId, type, flowApprovalId, businessId, which is a different order from the
     * three-String constructor further down.
     */
    public CompileRecallReq(String userId, String type, String flowApprovalId, String businessId, String notes) {
        this.userId = userId;
        this.type = type;
        this.flowApprovalId = flowApprovalId;
        this.businessId = businessId;
    }

    /**
     * Unlike most constructors here, recallType comes first and no applyId is set; caseId is
     * filled only by this constructor or setCaseId.
     */
    public CompileRecallReq(String recallType, String flowApprovalId, String caseId, String businessId) {
        this.recallType = recallType;
        this.flowApprovalId = flowApprovalId;
        this.caseId = caseId;
        this.businessId = businessId;
    }

    /**
     * Without the trailing int this signature would be four Strings, the same as the
     * recallType/flowApprovalId/caseId/businessId constructor above, and Java would reject the
     * duplicate.
     */
    public CompileRecallReq(String applyId, String fileId, String sealer, String status, int overloadTag) {
        this.applyId = applyId;
        this.fileId = fileId;
        this.sealer = sealer;
        this.status = status;
    }

    /**
     * The trailing int keeps this apart from the five-String constructor, which fills userId,
     * type, flowApprovalId and businessId instead of businessId, fileId and abolishReasons.
     */
    public CompileRecallReq(String userId, String businessId, String fileId, String type, String abolishReasons, int overloadTag) {
        this.userId = userId;
        this.businessId = businessId;
        this.fileId = fileId;
        this.type = type;
        this.abolishReasons = abolishReasons;
    }

    /**
     * Order here is businessId, type, userId, the reverse of the userId-first five-String form, so
     * swapped String arguments compile without complaint.
     */
    public CompileRecallReq(String businessId, String type, String userId) {
        this.businessId = businessId;
        this.type = type;
        this.userId = userId;
    }

    /**
     * The list is stored as the caller's reference, so later changes to that list are seen through
     * getUseFileList.
     */
    public CompileRecallReq(String applyId, String sealer, Boolean isChapterFinish, List<FileListBean> useFileList) {
        this.applyId = applyId;
        this.sealer = sealer;
        this.isChapterFinish = isChapterFinish;
        this.useFileList = useFileList;
    }


    public String getRevokeRemark() {
        return revokeRemark;
    }

    public void setRevokeRemark(String revokeRemark) {
        this.revokeRemark = revokeRemark;
    }

    public boolean isRevokeWithReject() {
        return revokeWithReject;
    }

    public void setRevokeWithReject(boolean revokeWithReject) {
        this.revokeWithReject = revokeWithReject;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Accessor names drop the is prefix of the field, so bean-style property lookup sees
     * chapterFinish, not isChapterFinish.
     */
    public Boolean getChapterFinish() {
        return isChapterFinish;
    }

    public void setChapterFinish(Boolean chapterFinish) {
        isChapterFinish = chapterFinish;
    }

    public List<FileListBean> getUseFileList() {
        return useFileList;
    }

    public void setUseFileList(List<FileListBean> useFileList) {
        this.useFileList = useFileList;
    }

    public String getAbolishReasons() {
        return abolishReasons;
    }

    public void setAbolishReasons(String abolishReasons) {
        this.abolishReasons = abolishReasons;
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSealer() {
        return sealer;
    }

    public void setSealer(String sealer) {
        this.sealer = sealer;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getRecallType() {
        return recallType;
    }

    public void setRecallType(String recallType) {
        this.recallType = recallType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
