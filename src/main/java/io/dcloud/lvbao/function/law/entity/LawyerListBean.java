/*
 * Carries one person row (a lawyer, user or claimant) together with the case, performance split,
 * invoice, withdrawal, approval and income fields that different screens fill in, so one
 * Serializable object can be held in lists or passed between components. It holds no logic beyond
 * field access: constructors copy the few values a caller has, and every other field keeps its
 * Java default until a setter runs. Four getters turn an unset boxed value into 0 or false, so
 * callers of those never see null, while the other reference getters can return null. Rows built
 * by the user constructors get name copied from userName.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.entity.obj.CompileBean;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization writes every non-transient field, including both lists, so any
 * element placed in userIdList or flowItemApprovalList must itself be serializable or writing the
 * object fails.
 */
public class LawyerListBean implements Serializable {
    /**
     * Used when fields are filled later through setters; primitives start at 0, 0.0 or false, and
     * boxed, String and List fields start at null.
     */
    public LawyerListBean() {
    }

    /**
     * Stores the photo argument in headUrl, not in the photo field, and phone in phoneNo, so
     * getPhoto() and getMobNo() stay null for rows built this way.
     */
    public LawyerListBean(String id, String name, String phone, String photo, int nu) {
        this.id=id;
        this.name=name;
        this.phoneNo=phone;
        this.headUrl=photo;
    }

    /**
     * Maps search-result values onto the list-row fields: mobNo goes into phoneNo rather than
     * mobNo, photo into headUrl, and name is taken from userName so getName() and getUserName()
     * agree.
     */
    public LawyerListBean(String userId,String username,String photo,String mobNo,String identityKeys,String identity,String identityName,String status) {
            this.userId=userId;
            this.userName=username;
            this.headUrl=photo;
            this.phoneNo=mobNo;
            this.identityKeys = identityKeys;
            this.identity = identity;
            this.identityName = identityName;
            this.id=id;
            // Reads the userName field assigned a few lines above, so this line must stay after
            // that assignment or name would be copied while still null.
            this.name=userName;
            this.status = status;
    }

    /**
     * Minimal user row; as in the longer user constructor, name mirrors userName, while phone,
     * identity and status stay null.
     */
    public LawyerListBean(String userId, String username, String photo) {
        this.userId=userId;
        this.userName=username;
        this.headUrl=photo;
        this.name=userName;
    }

    /**
     * Primitive double, so an amount that was never set reads as 0.0 rather than null, unlike the
     * boxed Double fields further down.
     */
    private double caseSourceAmount;//案源律师 律师业绩
    private double caseHandingAmount;//承办律师 律师业绩
    /**
     * Primitive like the two fields above, so it defaults to 0.0 and cannot be null.
     */
    private double caseSourceLumpAmount;
    private double caseHandingLumpAmount;
    /**
     * Both ratios are kept as text: callers must parse them before any arithmetic, and an unset
     * ratio is null, not zero.
     */
    private String caseSourceRatio;//案源律师 分成比例
    private String caseHandingRatio;//承办律师 分成比例
    private String lawyerId;
    private String lawyerName;
    private String sourcesLawyerConfirmStatus;//案源律师确认状态
    /**
     * Because the accessors are isHidden() and setHidden(), JavaBean-style tools see this property
     * as "hidden", not "isHidden".
     */
    private boolean isHidden;
    private String invoiceUserId;//提现业务id
    private String applyId;//提现申请id
    private String belongUser;//提现律师id
    private String belongUserName;//提现律师name
    private String invoiceNumber;//发票代码
    private String billMonth;//开票月份
    /**
     * The deduction codes are stored as strings, so checks must compare text such as "3" with
     * equals rather than an int.
     */
    private String manageFeeDeductType;//管理费扣减方式 1：无需扣除 2：全额扣除 3：需要设置比例
    private String manageFeeDeductTypeName;//管理费扣减方式名
    private String archiveFeeDeductType;//归档费扣减方式 1：无需扣除 2：全额扣除 3：需要设置比例
    private String archiveFeeDeductTypeName;//归档费 扣减方式名
    private String taxes;//扣敘
    private String fpid;//票号
    /**
     * Invoice, total, fee and tax amounts in this block are strings, so summing them needs parsing
     * first, and a null means the value was never supplied.
     */
    private String invoiceAmount;//开具金额
    private String allAmount;//总计金额
    private String serviceCharge;//服务费
    private String manageFeeRatio;//管理费比例
    private String manageFeeAmount;//管理费
    /**
     * Boxed so an unset rate stays null in the object; getTimeRate() still reports it as 0.
     */
    private Double timeRate;//提现律师分配利润比例
    private boolean changeLawyer;//是否是变更律师重新发起审批
    private boolean oldLawyer;//是否是旧承办律师
    /**
     * Boxed, but the setter takes a primitive, so once setCreated has run this field can no longer
     * be null.
     */
    private Boolean isCreated;//审批状态  true-审批中 false-未发起审批
    private boolean inApproval;//是否在审批中
    private String approvalStatus;//1通过  2拒绝
    private String postion;//职务分配id
    private String postionName;//职务分配名称
    private String bearFee;//承担费用
    /**
     * Unlike isCreated, the setter accepts a Boolean, so null can be stored again; the getter
     * still reports it as false.
     */
    private Boolean asyncFlag;//审批状态: true-审批中 false-未发起审批
    private String photo;//头像
    private boolean choose;//是否选择
    /**
     * Boxed, though the setter takes a primitive double, so a value once stored cannot be cleared
     * back to null through the setter.
     */
    private Double marginAmount;//保证金
    /**
     * Returned as-is by its getter, so it can be null, unlike marginAmount which reads as 0 when
     * unset.
     */
    private Double managePercent;//管理费比例
    //    数据统计任务内容字段
    private String allotId;//分配id
    private String budgetId;//业绩预算id
    private String companyId;//公司id
    private String budgetCaseId;//业绩预算案件id
    private String allotType;//分配类型
    private String percent;//分配比例
    private String refundStatus;//退款状态 0:未退款  1：已退款
    // 收入用
    private String createUser;//领取人id
    /**
     * This amount and taxAmount are returned raw and may be null, so unboxing them directly into a
     * double throws NullPointerException when unset.
     */
    private Double canClaimedAmount;//已领取结算款
    private Double taxAmount;//扣敘
    private String identityKeys;
    private String toUserId;//领取人id
    private String receivedMobNo;//领取人手机
    private String receivedUserHeadUrl;//领取人头像
    private String receivedUserName;//领取人名称
    private String receivedUserNames;//领取人名称
    /**
     * Three states are possible here: true, false, or null when never set, and the getter passes
     * null through.
     */
    private Boolean accrued;//状态 是否应计
    //    以上是收入用

    private String id;
    private String name;
    private String phoneNo;
    private String incomeRatio;
    /**
     * Elements are untyped, so readers must cast each entry; the setter stores the caller's list
     * reference itself.
     */
    private List<Object> userIdList;
    private String caseLawyerId;
    private String caseId;//案号
    private String teamId;//组队id
    private String operationUserId;

    /******************搜索用户用*******************/
    private String userId;//用户ID
    private String userName;
    private String headUrl;//头像url
    private String belongTeam;//所属团队
    private String mobNo;
    private String identity;//身份标识 1：合伙人 2：承办律师 4：辅办律师 8：外聘律师 16：销售
    private String identityName;
    private String proportion;//风险代理分成比例
    private String status;//0-在案 1-流程中 2-已结案
    /**
     * Primitive, so a row that never had this set reports false.
     */
    private boolean hasApprove;//已选律师是否负责审批
    /******************搜索用户结束*******************/

    /******************申请审批用*******************/
    private String statusName;//审批状态
    private String type;//审批类型
    private String distributeType;//1-自主分配 0-系统分配
    private String distributeTypeName;//自主分配类型名称
    private String amount;//分配金额（负号代表减少金额）
    private String note;//情况说明
    private String joinTime;//进入时间
    private String exitTime;//退出时间
    private String originalLawyer;//原承办律师id
    private String caseState;//案件阶段
    private String caseClass;//案件类别id
    private String caseType;//案件类别id
    private String groupName;//组队组名
    private String createGroupFlag;//是否创建账务组 0-允许 1-不允许
    private String isDeleted;//是否删除 0-未删除 1-已删除
    private String createTime;//创建时间
    private String updateTime;//更新时间
    private String approvalDTO;//审批总次数和待审次数
    /******************申请审批结束*******************/

    /******************领取记录实体用*******************/
    private String caseLawyerWaitRecord;//案件领取记录
    /******************领取记录实体结束*******************/

    public double getCaseSourceAmount() {
        return caseSourceAmount;
    }

    public void setCaseSourceAmount(double caseSourceAmount) {
        this.caseSourceAmount = caseSourceAmount;
    }

    public double getCaseHandingAmount() {
        return caseHandingAmount;
    }

    public void setCaseHandingAmount(double caseHandingAmount) {
        this.caseHandingAmount = caseHandingAmount;
    }

    public double getCaseSourceLumpAmount() {
        return caseSourceLumpAmount;
    }

    public void setCaseSourceLumpAmount(double caseSourceLumpAmount) {
        this.caseSourceLumpAmount = caseSourceLumpAmount;
    }

    public double getCaseHandingLumpAmount() {
        return caseHandingLumpAmount;
    }

    public void setCaseHandingLumpAmount(double caseHandingLumpAmount) {
        this.caseHandingLumpAmount = caseHandingLumpAmount;
    }

    public String getCaseSourceRatio() {
        return caseSourceRatio;
    }

    public void setCaseSourceRatio(String caseSourceRatio) {
        this.caseSourceRatio = caseSourceRatio;
    }

    public String getCaseHandingRatio() {
        return caseHandingRatio;
    }

    public void setCaseHandingRatio(String caseHandingRatio) {
        this.caseHandingRatio = caseHandingRatio;
    }

    public String getLawyerId() {
        return lawyerId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getSourcesLawyerConfirmStatus() {
        return sourcesLawyerConfirmStatus;
    }

    public void setSourcesLawyerConfirmStatus(String sourcesLawyerConfirmStatus) {
        this.sourcesLawyerConfirmStatus = sourcesLawyerConfirmStatus;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Assigns the field without "this." because the parameter name differs from the field name.
     */
    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }
    public String getInvoiceUserId() {
        return invoiceUserId;
    }

    public void setInvoiceUserId(String invoiceUserId) {
        this.invoiceUserId = invoiceUserId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getBelongUser() {
        return belongUser;
    }

    public void setBelongUser(String belongUser) {
        this.belongUser = belongUser;
    }

    public String getBelongUserName() {
        return belongUserName;
    }

    public void setBelongUserName(String belongUserName) {
        this.belongUserName = belongUserName;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getManageFeeDeductType() {
        return manageFeeDeductType;
    }

    public void setManageFeeDeductType(String manageFeeDeductType) {
        this.manageFeeDeductType = manageFeeDeductType;
    }

    public String getManageFeeDeductTypeName() {
        return manageFeeDeductTypeName;
    }

    public void setManageFeeDeductTypeName(String manageFeeDeductTypeName) {
        this.manageFeeDeductTypeName = manageFeeDeductTypeName;
    }

    public String getArchiveFeeDeductType() {
        return archiveFeeDeductType;
    }

    public void setArchiveFeeDeductType(String archiveFeeDeductType) {
        this.archiveFeeDeductType = archiveFeeDeductType;
    }

    public String getArchiveFeeDeductTypeName() {
        return archiveFeeDeductTypeName;
    }

    public void setArchiveFeeDeductTypeName(String archiveFeeDeductTypeName) {
        this.archiveFeeDeductTypeName = archiveFeeDeductTypeName;
    }

    public String getTaxes() {
        return taxes;
    }

    public void setTaxes(String taxes) {
        this.taxes = taxes;
    }

    public String getFpid() {
        return fpid;
    }

    public void setFpid(String fpid) {
        this.fpid = fpid;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getManageFeeRatio() {
        return manageFeeRatio;
    }

    public void setManageFeeRatio(String manageFeeRatio) {
        this.manageFeeRatio = manageFeeRatio;
    }

    public String getManageFeeAmount() {
        return manageFeeAmount;
    }

    public void setManageFeeAmount(String manageFeeAmount) {
        this.manageFeeAmount = manageFeeAmount;
    }

    /**
     * Guards the unboxing: with timeRate unset the result is 0.0, and after setTimeRate(0.35) it
     * is 0.35; without the null check, auto-unboxing a null Double would throw
     * NullPointerException.
     */
    public double getTimeRate() {
        return timeRate == null ? 0 : timeRate;
    }

    public void setTimeRate(Double timeRate) {
        this.timeRate = timeRate;
    }

    public boolean isChangeLawyer() {
        return changeLawyer;
    }

    public void setChangeLawyer(boolean changeLawyer) {
        this.changeLawyer = changeLawyer;
    }

    public boolean isOldLawyer() {
        return oldLawyer;
    }

    public void setOldLawyer(boolean oldLawyer) {
        this.oldLawyer = oldLawyer;
    }

    /**
     * Returns false while the field is null, so a row that never had its approval state set reads
     * as not created; JavaBean tools see this property as "created".
     */
    public boolean isCreated() {
        return isCreated == null ? false : isCreated;
    }

    /**
     * The primitive argument is autoboxed into the Boolean field, so after any call the field
     * holds a non-null value.
     */
    public void setCreated(boolean posted) {
        isCreated = posted;
    }

    public boolean isInApproval() {
        return inApproval;
    }

    public void setInApproval(boolean inApproval) {
        this.inApproval = inApproval;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getPostionName() {
        return postionName;
    }

    public void setPostionName(String postionName) {
        this.postionName = postionName;
    }

    public String getBearFee() {
        return bearFee;
    }

    public void setBearFee(String bearFee) {
        this.bearFee = bearFee;
    }

    /**
     * Returns the stored list reference, or null if setFlowItemApprovalList was never called.
     */
    public List<CompileBean> getFlowItemApprovalList() {
        return flowItemApprovalList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    /**
     * Declared after its accessors; field position in the class body does not affect how the
     * methods above reach it.
     */
    private List<CompileBean> flowItemApprovalList;//审批环节实体

    /**
     * Declared as Boolean but never returns null: a null field becomes false, so
     * setAsyncFlag(null) followed by getAsyncFlag() gives false.
     */
    public Boolean getAsyncFlag() {
        return asyncFlag == null ? false : asyncFlag;
    }

    public void setAsyncFlag(Boolean asyncFlag) {
        this.asyncFlag = asyncFlag;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * Unset reads as 0.0; after setMarginAmount(1500) the getter returns 1500.0 from the boxed
     * field.
     */
    public double getMarginAmount() {
        return marginAmount == null ? 0 : marginAmount;
    }

    public void setMarginAmount(double marginAmount) {
        this.marginAmount = marginAmount;
    }

    /**
     * No null guard here, unlike getMarginAmount, so callers must check for null before unboxing.
     */
    public Double getManagePercent() {
        return managePercent;
    }

    public void setManagePercent(Double managePercent) {
        this.managePercent = managePercent;
    }

    public String getAllotId() {
        return allotId;
    }

    public void setAllotId(String allotId) {
        this.allotId = allotId;
    }

    public String getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(String budgetId) {
        this.budgetId = budgetId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBudgetCaseId() {
        return budgetCaseId;
    }

    public void setBudgetCaseId(String budgetCaseId) {
        this.budgetCaseId = budgetCaseId;
    }

    public String getAllotType() {
        return allotType;
    }

    public void setAllotType(String allotType) {
        this.allotType = allotType;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Double getCanClaimedAmount() {
        return canClaimedAmount;
    }

    public void setCanClaimedAmount(Double canClaimedAmount) {
        this.canClaimedAmount = canClaimedAmount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getIdentityKeys() {
        return identityKeys;
    }

    public void setIdentityKeys(String identityKeys) {
        this.identityKeys = identityKeys;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getReceivedMobNo() {
        return receivedMobNo;
    }

    public void setReceivedMobNo(String receivedMobNo) {
        this.receivedMobNo = receivedMobNo;
    }

    public String getReceivedUserHeadUrl() {
        return receivedUserHeadUrl;
    }

    public void setReceivedUserHeadUrl(String receivedUserHeadUrl) {
        this.receivedUserHeadUrl = receivedUserHeadUrl;
    }

    public String getReceivedUserName() {
        return receivedUserName;
    }

    public void setReceivedUserName(String receivedUserName) {
        this.receivedUserName = receivedUserName;
    }

    public String getReceivedUserNames() {
        return receivedUserNames;
    }

    public void setReceivedUserNames(String receivedUserNames) {
        this.receivedUserNames = receivedUserNames;
    }

    public Boolean getAccrued() {
        return accrued;
    }

    public void setAccrued(Boolean accrued) {
        this.accrued = accrued;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getIncomeRatio() {
        return incomeRatio;
    }

    public void setIncomeRatio(String incomeRatio) {
        this.incomeRatio = incomeRatio;
    }

    public List<Object> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<Object> userIdList) {
        this.userIdList = userIdList;
    }

    public String getCaseLawyerId() {
        return caseLawyerId;
    }

    public void setCaseLawyerId(String caseLawyerId) {
        this.caseLawyerId = caseLawyerId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getOperationUserId() {
        return operationUserId;
    }

    public void setOperationUserId(String operationUserId) {
        this.operationUserId = operationUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getBelongTeam() {
        return belongTeam;
    }

    public void setBelongTeam(String belongTeam) {
        this.belongTeam = belongTeam;
    }

    public String getMobNo() {
        return mobNo;
    }

    public void setMobNo(String mobNo) {
        this.mobNo = mobNo;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isHasApprove() {
        return hasApprove;
    }

    public void setHasApprove(boolean hasApprove) {
        this.hasApprove = hasApprove;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(String distributeType) {
        this.distributeType = distributeType;
    }

    public String getDistributeTypeName() {
        return distributeTypeName;
    }

    public void setDistributeTypeName(String distributeTypeName) {
        this.distributeTypeName = distributeTypeName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public String getOriginalLawyer() {
        return originalLawyer;
    }

    public void setOriginalLawyer(String originalLawyer) {
        this.originalLawyer = originalLawyer;
    }

    public String getCaseState() {
        return caseState;
    }

    public void setCaseState(String caseState) {
        this.caseState = caseState;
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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCreateGroupFlag() {
        return createGroupFlag;
    }

    public void setCreateGroupFlag(String createGroupFlag) {
        this.createGroupFlag = createGroupFlag;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getApprovalDTO() {
        return approvalDTO;
    }

    public void setApprovalDTO(String approvalDTO) {
        this.approvalDTO = approvalDTO;
    }

    public String getCaseLawyerWaitRecord() {
        return caseLawyerWaitRecord;
    }

    public void setCaseLawyerWaitRecord(String caseLawyerWaitRecord) {
        this.caseLawyerWaitRecord = caseLawyerWaitRecord;
    }
}
