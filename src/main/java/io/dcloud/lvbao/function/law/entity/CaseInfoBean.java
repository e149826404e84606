/*
 * Holds one case file's data as a mutable Serializable bean. It covers identity and naming fields,
 * team and fee data, approval-flow flags and IDs, the current phase, litigation and non-litigation
 * details, and lists of parties, lawyers, files, contracts, charges and financial requests. All
 * access goes through getters and setters, with no logic linking fields and no required call
 * order. Most boolean flags are stored boxed so they can stay unset, and their is-getters report
 * unset as false; the fee getter likewise reports an unset amount as 0.0. Getters hand back the
 * stored list and object references themselves, so a caller that edits a returned list changes
 * this bean.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.AdviserPojoBean;
import io.dcloud.lvbao.function.entity.obj.ChargeBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FinancialInfoBean;
import io.dcloud.lvbao.function.entity.obj.InvoiceBean;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.function.entity.obj.TrackBean;

import java.io.Serializable;
import java.util.List;

/**
 * 案卷信息实体
 */
public class CaseInfoBean implements Serializable {

    private String caseId;            //主键id
    private String caseNo;            //案件编码
    /**
     * The fields CaseName, CaseType and CaseTypeName start with a capital letter while their
     * accessors use caseName, caseType and caseTypeName, so mapping by field name and mapping by
     * accessor name see different keys; rename with care.
     */
    private String CaseName;        //案件名称
    private String CaseType;        //案件类型
    private String CaseTypeName;
    private String caseClass;        //订单分类
    private String description;        //诉讼及非诉讼描述
    private String assignTeam;        //业务团队/事业部
    private String assignTeamName; //业务部门
    /**
     * Kept as a boxed Double so that inside the bean an unset fee stays distinct from zero, though
     * getAgencyFee hides that difference from callers.
     */
    private Double agencyFee;        //预期代理费
    private String chargeRemark;    //计费备注
    private String taskDetailId;    //流程任务id
    private List<CaseCloseDetailBean> closeDetailList;  //案卷结案信息
    private String inviteTendersId;  //招标信息
    private List<CasePhaseMeasuresBean> casePhaseMeasuresList;//我方保全/执行
    private String applyUserId; //申请人id
    /**
     * Boxed like most flags here, so an absent value stays null until set; the matching is-getter
     * reports null as false.
     */
    private Boolean caseModifyInApprovalFlag; //新增的流程审批标记位，用于流程审批后回显到提交审批页面
    private Boolean approvalCompletedFlag; //流程审批完成标志位

    private String conflictShowText;  //查重错误信息提示
    private List<CasePhaseBean> casePhaseList;  //阶段
    private List<TrackBean> trackList;    //案件过程跟踪
    private Boolean isSignInCase; //是否签收的案件
    private List<ChapterBean> chapterList; //创建案件系统用印
    private FinancialInfoBean financialMap; //财务收费信息
    private List<RefundBean> reimbursementList; //创建案件的费用报销list
    private List<RefundBean> costList; //创建案件的费用归还申请list
    private List<RefundBean> refundList; //创建案件的项目退费申请list
    private AdviserPojoBean adviserPojo;    //创建案件律师顾问费
    private List<ScopeBean> scopeList;    //创建案件委托范围
    private List<InvoiceBean> invoiceList;    //创建案件发票管理
    private List<CaseFieldBean> fieldList;    //创建案件自定义字段
    private List<ChargeBean> chargeList;    //创建案件计费字段
    /**
     * The elements are typed only as Object, so the bean imposes no element type and readers must
     * check each entry's type before casting; associationIdList below works the same way.
     */
    private List<Object> checkList;    //创建案件代理人和关联订单
    private List<Object> associationIdList;    //创建案件关联案件id列表
    private List<FileListBean> detailList;      //创建案件文件
    private List<AddCaseContractBean> contractList;      //创建案件合同
    private String userId;                  //申请人Id
    private String companyId;               //公司id
    private String caseStatus;              //案件状态
    private String updateStatus;    //编辑状态字段
    private String approvalUserId;          //审核人id
    /**
     * Unlike the other flags, this one is exposed through a Boolean getter and setter, so it keeps
     * three states: true, false and unset (null).
     */
    private Boolean approvalFlag;           //是否同意
    /**
     * Has no inline note; it is read through isInApprovalFlag, which returns false while this is
     * null.
     */
    private Boolean inApprovalFlag;
    private Boolean caseNoHidden;//案件单号的显示状态
    private Boolean caseNoCanNull;//案件单号可以为空
    private String state;
    private AddCaseApprovalBean approvalDTO; //流程审批的实体
    private String caseReason;//案由
    private String victimShowText;//受害人名称
    private String casePhaseNo;//案件当前阶段
    private String casePhaseNoName;//案件当前阶段中文名
    private LitigationBean litigation;  //诉讼信息
    private NonLitigationBean nonLitigation;    //非诉讼信息
    private MapBean map;
    private String tempFileIds;
    private String caseExtendField;
    private String retrievalReport;  //检索报告编号
    private String chargeApply;  //计费申请编号
    private String flowApprovalId; //创建时流程审批id
    private String updateFlowApprovalId; //编辑时流程审批id
    private List<AddCasePartyBean> casePartyList; //案件当事人
    private List<LawyerListBean> lawyerList;  //入案团队
    /**
     * Stays null until setLimitEditLawyerFlag is called; the getter reads null as false.
     */
    private Boolean isLimitEditLawyerFlag;  //从里面打开的编辑入案团队标记位

    /**
     * Unboxes with a null check, so an unset flag reads as false and callers cannot tell false
     * from never set.
     */
    public boolean isLimitEditLawyerFlag() {
        return isLimitEditLawyerFlag == null ? false : isLimitEditLawyerFlag;
    }

    /**
     * Takes a primitive, so once set the field cannot return to null; passing a null Boolean here
     * unboxes it and throws NullPointerException.
     */
    public void setLimitEditLawyerFlag(boolean limitEditLawyerFlag) {
        isLimitEditLawyerFlag = limitEditLawyerFlag;
    }

    /**
     * Reads a primitive field, so no null check is needed; it returns false until
     * setUpdateTeam(true) is called.
     */
    public boolean isUpdateTeam() {
        return isUpdateTeam;
    }

    public void setUpdateTeam(boolean updateTeam) {
        isUpdateTeam = updateTeam;
    }

    /**
     * A primitive boolean, unlike the other flags, so it starts false and can never be unset; it
     * is declared after its accessors, which Java allows.
     */
    private boolean isUpdateTeam;   //更新小组案卷是否还用有编辑该小组的权限标记

    public String getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }

    /**
     * Returns false while caseNoHidden is null, so an unset value counts as not hidden.
     */
    public boolean isCaseNoHidden() {
        return caseNoHidden == null ? false : caseNoHidden;
    }

    public void setCaseNoHidden(boolean caseNoHidden) {
        this.caseNoHidden = caseNoHidden;
    }

    /**
     * Follows the same null-to-false rule: a bean that never had setCaseNoCanNull called reports
     * false.
     */
    public boolean isCaseNoCanNull() {
        return caseNoCanNull == null ? false : caseNoCanNull;
    }

    public void setCaseNoCanNull(boolean caseNoCanNull) {
        this.caseNoCanNull = caseNoCanNull;
    }

    public String getCasePhaseNo() {
        return casePhaseNo;
    }

    public void setCasePhaseNo(String casePhaseNo) {
        this.casePhaseNo = casePhaseNo;
    }

    public String getCasePhaseNoName() {
        return casePhaseNoName;
    }

    public void setCasePhaseNoName(String casePhaseNoName) {
        this.casePhaseNoName = casePhaseNoName;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public String getVictimShowText() {
        return victimShowText;
    }

    public void setVictimShowText(String victimShowText) {
        this.victimShowText = victimShowText;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    /**
     * Returns the capitalised CaseName field.
     */
    public String getCaseName() {
        return CaseName;
    }

    /**
     * No this. prefix is needed because the parameter caseName and the field CaseName differ in
     * case, so the assignment targets the field.
     */
    public void setCaseName(String caseName) {
        CaseName = caseName;
    }

    public String getCaseType() {
        return CaseType;
    }

    public void setCaseType(String caseType) {
        CaseType = caseType;
    }

    public String getCaseTypeName() {
        return CaseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        CaseTypeName = caseTypeName;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    public String getAssignTeamName() {
        return assignTeamName;
    }

    public void setAssignTeamName(String assignTeamName) {
        this.assignTeamName = assignTeamName;
    }

    /**
     * Turns null into 0.0. A bean whose fee was never set returns 0.0, and after
     * setAgencyFee(1500.5) it returns 1500.5, so callers cannot tell an unset fee from a zero fee.
     */
    public double getAgencyFee() {
        return agencyFee == null ? 0.0 : agencyFee;
    }

    /**
     * The primitive argument is boxed into the Double field, so after any call the getter's 0.0
     * fallback no longer applies.
     */
    public void setAgencyFee(double agencyFee) {
        this.agencyFee = agencyFee;
    }

    public String getChargeRemark() {
        return chargeRemark;
    }

    public void setChargeRemark(String chargeRemark) {
        this.chargeRemark = chargeRemark;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(String taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    /**
     * Returns the stored list reference itself, not a copy, and the result may be null; the other
     * list getters in this class behave the same way.
     */
    public List<CaseCloseDetailBean> getCloseDetailList() {
        return closeDetailList;
    }

    /**
     * Stores the caller's list as given, so later changes the caller makes to that list show up
     * through the getter.
     */
    public void setCloseDetailList(List<CaseCloseDetailBean> closeDetailList) {
        this.closeDetailList = closeDetailList;
    }

    public String getInviteTendersId() {
        return inviteTendersId;
    }

    public void setInviteTendersId(String inviteTendersId) {
        this.inviteTendersId = inviteTendersId;
    }

    public List<CasePhaseMeasuresBean> getCasePhaseMeasuresList() {
        return casePhaseMeasuresList;
    }

    public void setCasePhaseMeasuresList(List<CasePhaseMeasuresBean> casePhaseMeasuresList) {
        this.casePhaseMeasuresList = casePhaseMeasuresList;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    /**
     * Null reads as false, so a bean built without this flag reports it as off.
     */
    public boolean isCaseModifyInApprovalFlag() {
        return caseModifyInApprovalFlag == null ? false : caseModifyInApprovalFlag;
    }

    public void setCaseModifyInApprovalFlag(boolean caseModifyInApprovalFlag) {
        this.caseModifyInApprovalFlag = caseModifyInApprovalFlag;
    }

    /**
     * Applies the same null-to-false rule as the other flag getters.
     */
    public boolean isApprovalCompletedFlag() {
        return approvalCompletedFlag == null ? false : approvalCompletedFlag;
    }

    public void setApprovalCompletedFlag(boolean approvalCompletedFlag) {
        this.approvalCompletedFlag = approvalCompletedFlag;
    }

    public String getConflictShowText() {
        return conflictShowText;
    }

    public void setConflictShowText(String conflictShowText) {
        this.conflictShowText = conflictShowText;
    }

    public List<CasePhaseBean> getCasePhaseList() {
        return casePhaseList;
    }

    public void setCasePhaseList(List<CasePhaseBean> casePhaseList) {
        this.casePhaseList = casePhaseList;
    }

    public List<TrackBean> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<TrackBean> trackList) {
        this.trackList = trackList;
    }

    /**
     * The field is named isSignInCase, so the accessors drop the prefix and become isSignInCase()
     * and setSignInCase(); null reads as false.
     */
    public boolean isSignInCase() {
        return isSignInCase == null ? false : isSignInCase;
    }

    public void setSignInCase(boolean signInCase) {
        isSignInCase = signInCase;
    }

    public List<ChapterBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterBean> chapterList) {
        this.chapterList = chapterList;
    }

    public FinancialInfoBean getFinancialMap() {
        return financialMap;
    }

    public void setFinancialMap(FinancialInfoBean financialMap) {
        this.financialMap = financialMap;
    }

    public List<RefundBean> getReimbursementList() {
        return reimbursementList;
    }

    public void setReimbursementList(List<RefundBean> reimbursementList) {
        this.reimbursementList = reimbursementList;
    }

    public List<RefundBean> getCostList() {
        return costList;
    }

    public void setCostList(List<RefundBean> costList) {
        this.costList = costList;
    }

    public List<RefundBean> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<RefundBean> refundList) {
        this.refundList = refundList;
    }

    public AdviserPojoBean getAdviserPojo() {
        return adviserPojo;
    }

    public void setAdviserPojo(AdviserPojoBean adviserPojo) {
        this.adviserPojo = adviserPojo;
    }

    public List<ScopeBean> getScopeList() {
        return scopeList;
    }

    public void setScopeList(List<ScopeBean> scopeList) {
        this.scopeList = scopeList;
    }

    public List<InvoiceBean> getInvoiceList() {
        return invoiceList;
    }

    public void setInvoiceList(List<InvoiceBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public List<CaseFieldBean> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<CaseFieldBean> fieldList) {
        this.fieldList = fieldList;
    }

    public List<ChargeBean> getChargeList() {
        return chargeList;
    }

    public void setChargeList(List<ChargeBean> chargeList) {
        this.chargeList = chargeList;
    }

    /**
     * Returns raw Object entries; callers must check each element's type before casting it.
     */
    public List<Object> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<Object> checkList) {
        this.checkList = checkList;
    }

    public List<Object> getAssociationIdList() {
        return associationIdList;
    }

    public void setAssociationIdList(List<Object> associationIdList) {
        this.associationIdList = associationIdList;
    }

    public List<FileListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<FileListBean> detailList) {
        this.detailList = detailList;
    }

    public List<AddCaseContractBean> getContractList() {
        return contractList;
    }

    public void setContractList(List<AddCaseContractBean> contractList) {
        this.contractList = contractList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    /**
     * Returns the boxed value unchanged, so it may be null; unboxing it directly, as in if
     * (getApprovalFlag()), throws NullPointerException when unset.
     */
    public Boolean getApprovalFlag() {
        return approvalFlag;
    }

    /**
     * Accepts null. For the boxed flags, this is the only setter that can clear a flag back to
     * unset after it has been set.
     */
    public void setApprovalFlag(Boolean approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    /**
     * Null reads as false, as with the other boxed flags.
     */
    public boolean isInApprovalFlag() {
        return inApprovalFlag == null ? false : inApprovalFlag;
    }

    /**
     * Takes a primitive, so once called, isInApprovalFlag no longer relies on its null fallback.
     */
    public void setInApprovalFlag(boolean inApprovalFlag) {
        this.inApprovalFlag = inApprovalFlag;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * No code ties litigation and nonLitigation together, so both can be set, or both left null,
     * at the same time.
     */
    public LitigationBean getLitigation() {
        return litigation;
    }

    public void setLitigation(LitigationBean litigation) {
        this.litigation = litigation;
    }

    public NonLitigationBean getNonLitigation() {
        return nonLitigation;
    }

    public void setNonLitigation(NonLitigationBean nonLitigation) {
        this.nonLitigation = nonLitigation;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public String getTempFileIds() {
        return tempFileIds;
    }

    public void setTempFileIds(String tempFileIds) {
        this.tempFileIds = tempFileIds;
    }

    public String getCaseExtendField() {
        return caseExtendField;
    }

    public void setCaseExtendField(String caseExtendField) {
        this.caseExtendField = caseExtendField;
    }

    public String getRetrievalReport() {
        return retrievalReport;
    }

    public void setRetrievalReport(String retrievalReport) {
        this.retrievalReport = retrievalReport;
    }

    public String getChargeApply() {
        return chargeApply;
    }

    public void setChargeApply(String chargeApply) {
        this.chargeApply = chargeApply;
    }

    public AddCaseApprovalBean getApprovalDTO() {
        return approvalDTO;
    }

    public void setApprovalDTO(AddCaseApprovalBean approvalDTO) {
        this.approvalDTO = approvalDTO;
    }

    /**
     * The creation-time and edit-time approval IDs are separate fields; the bean does not choose
     * between them, so callers must pick the one that matches the flow.
     */
    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getUpdateFlowApprovalId() {
        return updateFlowApprovalId;
    }

    public void setUpdateFlowApprovalId(String updateFlowApprovalId) {
        this.updateFlowApprovalId = updateFlowApprovalId;
    }

    public List<AddCasePartyBean> getCasePartyList() {
        return casePartyList;
    }

    public void setCasePartyList(List<AddCasePartyBean> casePartyList) {
        this.casePartyList = casePartyList;
    }

    public List<LawyerListBean> getLawyerList() {
        return lawyerList;
    }

    public void setLawyerList(List<LawyerListBean> lawyerList) {
        this.lawyerList = lawyerList;
    }
}
