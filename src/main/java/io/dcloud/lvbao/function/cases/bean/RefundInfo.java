/*
 * Carries one approval application record: applicant and creator details, team, business and case
 * attributes, closing data, the requested amount and status codes, and lists of related apply
 * records, flow items, financial entries and budgets. Every property is a plain field with a
 * getter and setter and no checks, so nothing keeps paired values such as a type and its name in
 * step. Codes for status, apply type and half-year period are held as strings, and dates as
 * unparsed strings.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;

import java.io.Serializable;
import java.util.List;

/**
 * Standard Java serialization of an instance also writes the element objects of its lists, so it
 * fails with NotSerializableException unless the list element classes are serializable too.
 */
public class RefundInfo  implements Serializable {

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 创建人name
     */
    private String createUserName;
    /**
     * id
     */
    private String flowItemId;

    /**
     * 审批任务id
     */
    private String flowApprovalId;

    /**
     * 申请人（登录名）
     */
    private String applyUser;
    /**
     * 申请人手机号
     */
    private String applyUserMobNo;
    /**
     * 申请人名字
     */
    private String applyUserName;

    /**
     * logo
     */
    private String applyUserPhoto;

    /**
     * 业务编号
     */
    private String businessId;
    /**
     * 申请时间
     */
    private String applyTime;
    /**
     * 执行团队id
     */
    private String assignTeam;

    /**
     * 执行团队name
     */

    private String assignTeamName;

    /**
     * 团队类型
     */
    private String teamFlag;

    /**
     * 执行团队类型描述
     */
    private String teamFlagName;

    /**
     * 业务数据状态 0-草稿；1-发起审批 99-删除
     */
    private String businessStatus;
    /**
     * 一级业务类型
     */
    private String type;
    /**
     * 一级类型描述
     */
    private String typeName;
    /**
     * 二级业务类型
     */
    private String subType;
    /**
     * 二级类型描述
     */
    private String subTypeName;
    /**
     * 申请事项
     */
    private String businessName;
    /**
     * 审批标题
     */
    private String approvalBusinessName;
    /**
     * 相关案件
     */
    private String relatedCaseName;
    /**
     * Kept as a free string beside businessStatus and applyStatus; nothing here links the three or
     * limits their values.
     */
    private String approvalStatus;
    /**
     * 流程id
     */
    private String processInstanceId;
    /**
     * Display name only, set by callers independently of approvalStatus.
     */
    private String approvalUserName;
    /**
     * 委托人
     */
    private String principal;
    /**
     * 一方
     */
    private String party;

    /**
     * 对方
     **/
    private String oppositeParty;

    /**
     * 案件编号
     **/
    private String caseNo;

    /**
     * 案由
     **/
    private String caseReason;

    /**
     * 类别
     **/
    private String caseClass;

    /**
     * 案件类型id
     **/
    private String caseType;

    /**
     * 案件类型name
     **/
    private String caseTypeName;

    /**
     * 结案时间
     **/
    private String closeTime;


    /**
     * A primitive, so it defaults to false rather than null and cannot express an unknown state;
     * its accessors isAbnormalClose and setAbnormalClose expose it under the bean property name
     * abnormalClose.
     */
    private boolean isAbnormalClose;

    /**
     * Free text with no link enforced to isAbnormalClose or closeTime.
     */
    private String  closeResult;

    /**
     * 所属企业id
     */
    private String companyId;

    /**
     * 申请案件id
     */
    private String caseId;

    /**
     * 1-上半年,2-下半年
     */
    private String commonDate;

    /**
     * 申请类型,1-案件变更;2-主体变更;3-一年期;4-半年期
     */
    private String applyType;

    /**
     * 申请金额
     */
    private Double applyAmount;

    /**
     * 申请状态,1-发送OA申请;2-申请成功;3-申请失败
     */
    private String applyStatus;

    /**
     * 申请事由
     */
    private String applyReason;

    /**
     * 当前时间段申请个数
     */
    private List<CommonApplyBean> commonApplyInfoList;

    /**
     * 根据申请类型传入的内容id
     */
    private List<String> applicationContent;

    /**
     * 流向数据集合
     */
    private List<CompileBean> itemList;

    /**
     * 交办团队名称
     */
    private String directTeamName;

    /**
     * 新建执行申请案件财产信息集合
     */
    private List<CaseFinancialBean> caseFinancialList;

    /**
     * 预算集合
     */
    private List<BudgetInfo> budgetList;

    /**
     * Returns the held list itself, not a copy, so adding or removing budgets through it changes
     * this object; the same holds for every list getter here.
     */
    public List<BudgetInfo> getBudgetList() {
        return budgetList;
    }

    /**
     * Stores the reference as passed; null is accepted and kept.
     */
    public void setBudgetList(List<BudgetInfo> budgetList) {
        this.budgetList = budgetList;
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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDirectTeamName() {
        return directTeamName;
    }

    public void setDirectTeamName(String directTeamName) {
        this.directTeamName = directTeamName;
    }

    /**
     * type and typeName are stored separately, so updating one leaves the other as it was; the
     * same holds for subType, teamFlag, assignTeam and caseType with their name fields.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getApprovalBusinessName() {
        return approvalBusinessName;
    }

    public void setApprovalBusinessName(String approvalBusinessName) {
        this.approvalBusinessName = approvalBusinessName;
    }

    public String getRelatedCaseName() {
        return relatedCaseName;
    }

    public void setRelatedCaseName(String relatedCaseName) {
        this.relatedCaseName = relatedCaseName;
    }

    /**
     * Returns the code as a string, for example "0" for a draft per the field note, so callers
     * compare it with equals rather than numerically.
     */
    public String getBusinessStatus() {
        return businessStatus;
    }

    /**
     * Any string is accepted; values outside the documented 0, 1 and 99 are not rejected.
     */
    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    /**
     * Kept as an unparsed string, so its format is whatever the caller supplied; closeTime works
     * the same way.
     */
    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyUserMobNo() {
        return applyUserMobNo;
    }

    public void setApplyUserMobNo(String applyUserMobNo) {
        this.applyUserMobNo = applyUserMobNo;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserPhoto() {
        return applyUserPhoto;
    }

    public void setApplyUserPhoto(String applyUserPhoto) {
        this.applyUserPhoto = applyUserPhoto;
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

    public String getTeamFlag() {
        return teamFlag;
    }

    public void setTeamFlag(String teamFlag) {
        this.teamFlag = teamFlag;
    }

    public String getTeamFlagName() {
        return teamFlagName;
    }

    public void setTeamFlagName(String teamFlagName) {
        this.teamFlagName = teamFlagName;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    /**
     * caseId, caseNo and relatedCaseName describe the same case in different forms but are set
     * independently of each other.
     */
    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public void setCaseTypeName(String caseTypeName) {
        this.caseTypeName = caseTypeName;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public boolean isAbnormalClose() {
        return isAbnormalClose;
    }

    public void setAbnormalClose(boolean abnormalClose) {
        isAbnormalClose = abnormalClose;
    }

    public String getCloseResult() {
        return closeResult;
    }

    public void setCloseResult(String closeResult) {
        this.closeResult = closeResult;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    /**
     * May return null; unboxing it in arithmetic, such as adding it to a double total, then throws
     * NullPointerException.
     */
    public Double getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(Double applyAmount) {
        this.applyAmount = applyAmount;
    }

    /**
     * String code, for example "2" for a successful application per the field note; setApplyStatus
     * accepts any value.
     */
    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    /**
     * applyType decides what the ids in applicationContent refer to, yet the two are set
     * separately and nothing checks that they match.
     */
    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * String code, "1" or "2" per the field note, not checked when set.
     */
    public String getCommonDate() {
        return commonDate;
    }

    public void setCommonDate(String commonDate) {
        this.commonDate = commonDate;
    }

    /**
     * The customerId and customerName fields are declared below these accessors; Java resolves
     * fields regardless of declaration order, so these behave like the other accessors.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * 委外客户id
     */
    private String customerId;

    /**
     * 委外客户name
     */
    private String customerName;

    public List<String> getApplicationContent() {
        return applicationContent;
    }

    public void setApplicationContent(List<String> applicationContent) {
        this.applicationContent = applicationContent;
    }

    /**
     * itemList has the same element type as flowItemApprovalList in RefundCompileBean, so one list
     * object can be handed between the two beans and both then share it.
     */
    public List<CompileBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<CompileBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * Returns the stored list of apply records, null until set; iterating a null list throws
     * NullPointerException.
     */
    public List<CommonApplyBean> getCommonApplyInfoList() {
        return commonApplyInfoList;
    }

    public void setCommonApplyInfoList(List<CommonApplyBean> commonApplyInfoList) {
        this.commonApplyInfoList = commonApplyInfoList;
    }

    /**
     * Same reference behaviour as the other list accessors; null when never set.
     */
    public List<CaseFinancialBean> getCaseFinancialList() {
        return caseFinancialList;
    }

    public void setCaseFinancialList(List<CaseFinancialBean> caseFinancialList) {
        this.caseFinancialList = caseFinancialList;
    }
}
