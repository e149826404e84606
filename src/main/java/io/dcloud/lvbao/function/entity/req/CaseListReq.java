/*
 * Carries the filters, paging, sorting and scope settings for a case list query as one
 * serializable request object. It has no logic beyond storing values. Most flags are held as
 * Boolean wrappers, so a flag that is never set stays null. Some getters pass that null through
 * unchanged, while others turn it into false, so check each getter before relying on null. The
 * four filling constructors each set a different subset of fields. Every other field keeps its
 * default: null, an empty assignment list, 0, or false for the primitive selfFlag.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.law.entity.CaseFieldBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseListReq implements Serializable {

    /**
     * Minimal paging form for a tenant and user: size is stored in limit, and every other filter
     * keeps its default, so the flag getters that map null report false.
     */
    public CaseListReq(String companyId, String userId, int page, int size) {
        super();
        this.companyId = companyId;
        this.userId = userId;
        this.page = page;
        this.limit = size;
    }

    /**
     * Same as the four-argument form plus tab, which comes first here. The six-argument
     * constructor below takes tab third instead, so check the order when switching between them.
     */
    public CaseListReq(String tab, String companyId, String userId, int page, int size) {
        super();
        this.tab = tab;
        this.companyId = companyId;
        this.userId = userId;
        this.page = page;
        this.limit = size;
    }

    /**
     * Adds queryKey to the paging fields. The order here is companyId, userId, tab, whereas the
     * five-argument form puts tab before companyId.
     */
    public CaseListReq(String companyId, String userId, String tab, int page, int size, String queryKey) {
        super();
        this.companyId = companyId;
        this.userId = userId;
        this.tab = tab;
        this.page = page;
        this.limit = size;
        this.queryKey = queryKey;
    }

    /**
     * Builds a keyword-and-identity query without companyId or tab. Here limit comes before page,
     * the reverse of the other constructors: passing (…, 20, 1, …) means 20 rows on page 1. The
     * flags are stored into their wrapper fields, so afterwards isListFlag, isReversionFlag and
     * isCollect report the values passed, not a null-derived false.
     */
    public CaseListReq(String queryKey, String identityType, String userId, String caseClass, int limit, int page, int manager, String step, boolean selfFlag, boolean listFlag, boolean reversionFlag, boolean isCollect) {
        super();
        this.queryKey = queryKey;
        this.identityType = identityType;
        this.userId = userId;
        this.caseClass = caseClass;
        this.limit = limit;
        this.page = page;
        this.manager = manager;
        this.step = step;
        this.selfFlag = selfFlag;
        this.listFlag = listFlag;
        this.reversionFlag = reversionFlag;
        this.isCollect = isCollect;
    }

    /**
     * Returns the raw wrapper, so a request that never set it yields null, unlike the getters
     * below that map null to false.
     */
    public Boolean getCaseApplyFlag() {
        return caseApplyFlag;
    }

    public void setCaseApplyFlag(Boolean caseApplyFlag) {
        this.caseApplyFlag = caseApplyFlag;
    }

    //是否移除移除控制类型
    private String removeType;

    private Boolean caseApplyFlag;

    public String getRemoveType() {
        return removeType;
    }

    public void setRemoveType(String removeType) {
        this.removeType = removeType;
    }

    /**
     * Starts as null and isDivision() reads that as false. setDivision takes a primitive, so once
     * called the field cannot go back to null through the setter.
     */
    private Boolean isDivision;

    public boolean isDivision() {
        return isDivision == null ? false : isDivision;
    }

    public void setDivision(boolean division) {
        isDivision = division;
    }

    /**
     * Plain text filters with no format checks. Their accessors sit near the end of the class.
     */
    private String acceptCourt;

    private String closeDocNum;

    private String winStatus;

    /**
     * Bounds of a milestone time range kept as Strings. Nothing here parses them or checks that
     * min is not after max, and either end may stay null on its own.
     */
    private String minCaseMilestoneTime;

    private String maxCaseMilestoneTime;

    /**
     * Three-state value: null, true and false all pass through getWithoutCaseMilestoneSearch
     * unchanged.
     */
    private Boolean withoutCaseMilestoneSearch;

    /**
     * 标准案件节点
     */
    private String caseMilestoneContent;

    /**
     * 非标准案件节点
     */
    private String caseMilestoneContentName;

    /**
     * 仅需查询最新案件节点
     */
    private Boolean caseMilestoneNewest;

    /**
     * 专项类别id集合，多个用逗号隔开
     */
    private String specialTypes;

    /**
     * 专项类别名字集合，多个用逗号隔开
     */
    private String specialTypeNames;

    /**
     * 敏感类别id集合 多个用逗号隔开
     */
    private String sensitiveTypes;

    /**
     * 敏感类别名字集合 多个用逗号隔开
     */
    private String sensitiveTypesName;

    /**
     * 是否为移交案件
     */
    private Boolean isTransfer;

    /**
     * 文书ai审查状态 已通过、有风险、有严重风险
     */
    private String aiCheckStatus;

    /**
     * 审批文书状态 是否可查看审批文书中心 审批通过、无审批或无需审批
     */
    private String checkApprovalStatus;

    /**
     * 文书中心下拉处理显示标识，未设置时视为 false
     */
    private Boolean filingDoingShow;

    /**
     * 租户
     */
    private String companyId;

    /**
     * tab标识 数据标识 all : 所有， mineTop : 我的案件置顶 ，mine:我的案件， group : 团队， allTop : 所有案件置顶
     */
    private String tab;

    /**
     * 团队律师身份目录主编码
     */
    private String lawyerIdentity;

    /**
     * 团队律师身份名称
     */
    private String lawyerIdentityName;

    /**
     * 事业部编码 list
     */
    private List<String> assignEntryList = new ArrayList<>();

    /**
     * 事业部名称 list
     */
    private List<String> assignEntryNameList = new ArrayList<>();

    /**
     * 归属律师id list
     */
    private List<String> assignUserIdList = new ArrayList<>();

    /**
     * 归属律师name list
     */
    private List<String> assignUserNameList = new ArrayList<>();

    //案件中心
    private Boolean states;

    // 是否是结案审核查询 非空查询 null不查询
    private Boolean closeAuditSearch;

    //是否是异常结案
    private Boolean isAbnormalClose;


    /**
     * 协办室ID
     */
    private String caseAssignTeam;

    /**
     * 客户企业-企业经济主体
     */
    private String customerEconKind;

    /**
     * 客户企业-企业公司类型
     */
    private String customerCompanyType;
    /**
     * 客户企业-企业公司类型名字
     */
    private String customerCompanyTypeValue;

    /**
     * 客户是否上市
     */
    private Boolean customerIsListed;

    /**
     * 合同最小金额
     */
    private String minContractAmount;

    /**
     * 合同最大金额
     */
    private String maxContractAmount;

    /**
     * 代理费最小金额
     */
    private String minAgencyFee;

    /**
     * 代理费最大金额
     */
    private String maxAgencyFee;

    public String getCaseAssignTeam() {
        return caseAssignTeam;
    }

    public void setCaseAssignTeam(String caseAssignTeam) {
        this.caseAssignTeam = caseAssignTeam;
    }

    public String getCustomerEconKind() {
        return customerEconKind;
    }

    public void setCustomerEconKind(String customerEconKind) {
        this.customerEconKind = customerEconKind;
    }

    public String getCustomerCompanyType() {
        return customerCompanyType;
    }

    public void setCustomerCompanyType(String customerCompanyType) {
        this.customerCompanyType = customerCompanyType;
    }

    public String getCustomerCompanyTypeValue() {
        return customerCompanyTypeValue;
    }

    public void setCustomerCompanyTypeValue(String customerCompanyTypeValue) {
        this.customerCompanyTypeValue = customerCompanyTypeValue;
    }

    public Boolean getCustomerIsListed() {
        return customerIsListed;
    }

    public void setCustomerIsListed(Boolean customerIsListed) {
        this.customerIsListed = customerIsListed;
    }

    /**
     * Amount bounds are Strings, so any numeric parsing or comparison is left to whoever reads
     * them. This class accepts any text, including an empty string.
     */
    public String getMinContractAmount() {
        return minContractAmount;
    }

    public void setMinContractAmount(String minContractAmount) {
        this.minContractAmount = minContractAmount;
    }

    public String getMaxContractAmount() {
        return maxContractAmount;
    }

    public void setMaxContractAmount(String maxContractAmount) {
        this.maxContractAmount = maxContractAmount;
    }

    public String getMinAgencyFee() {
        return minAgencyFee;
    }

    public void setMinAgencyFee(String minAgencyFee) {
        this.minAgencyFee = minAgencyFee;
    }

    public String getMaxAgencyFee() {
        return maxAgencyFee;
    }

    public void setMaxAgencyFee(String maxAgencyFee) {
        this.maxAgencyFee = maxAgencyFee;
    }

    /**
     * The accessor pair drops the "is" of isContractReceived, so bean-style tools see the property
     * as contractReceived. The getter returns the raw wrapper, so null means the caller gave no
     * value.
     */
    public Boolean getContractReceived() {
        return isContractReceived;
    }

    public void setContractReceived(Boolean contractReceived) {
        isContractReceived = contractReceived;
    }

    /**
     * 合同是否收齐
     */
    private Boolean isContractReceived;

    //案件真实类型
    private String caseTypeReal;

    public String getCaseTypeReal() {
        return caseTypeReal;
    }

    public void setCaseTypeReal(String caseTypeReal) {
        this.caseTypeReal = caseTypeReal;
    }

    /**
     * 收案文号
     */
    private String fileDocNum;

    public String getFileDocNum() {
        return fileDocNum;
    }

    public void setFileDocNum(String fileDocNum) {
        this.fileDocNum = fileDocNum;
    }

    public String getMinCloseTime() {
        return minCloseTime;
    }

    public void setMinCloseTime(String minCloseTime) {
        this.minCloseTime = minCloseTime;
    }

    public String getMaxCloseTime() {
        return maxCloseTime;
    }

    public void setMaxCloseTime(String maxCloseTime) {
        this.maxCloseTime = maxCloseTime;
    }

    /**
     * Close-time range bounds, declared after their accessors. Like the other min/max pairs they
     * are unvalidated Strings, and either end may be absent.
     */
    private String minCloseTime;

    private String maxCloseTime;

    public String getMinFileTime() {
        return minFileTime;
    }

    public void setMinFileTime(String minFileTime) {
        this.minFileTime = minFileTime;
    }

    public String getMaxFileTime() {
        return maxFileTime;
    }

    public void setMaxFileTime(String maxFileTime) {
        this.maxFileTime = maxFileTime;
    }

    /**
     * File-time range bounds. They follow the same rules as the close-time pair: free text, with
     * no ordering check between min and max.
     */
    private String minFileTime;

    private String maxFileTime;

    private String caseName;

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    private String caseStatus;

    private String type;
    /**
     * These three flags are wrappers, but they are read differently. getPreCase and
     * isApprovedExcept map null to false, while getExpiredAdviser returns null as is.
     */
    private Boolean isPreCase;
    private Boolean isExpiredAdviser;
    private Boolean approvedExcept;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared as Boolean but never returns null: an unset or null field reads as false. Because
     * setPreCase accepts a wrapper, passing null restores the unset state, which still reads
     * false.
     */
    public Boolean getPreCase() {
        return isPreCase == null ? false : isPreCase;
    }

    public void setPreCase(Boolean preCase) {
        isPreCase = preCase;
    }

    /**
     * A fresh request reads false here. After setApprovedExcept(true) it reads true, and since the
     * setter takes a primitive it can never be null again.
     */
    public boolean isApprovedExcept() {
        return approvedExcept == null ? false : approvedExcept;
    }

    public void setApprovedExcept(boolean approvedExcept) {
        this.approvedExcept = approvedExcept;
    }

    private String taskGroupName;

    private Boolean isCollectCase;

    public String getTaskGroupName() {
        return taskGroupName;
    }

    public void setTaskGroupName(String taskGroupName) {
        this.taskGroupName = taskGroupName;
    }

    /**
     * Returns the isCollectCase field as is, including null. This flag is separate from isCollect,
     * so setting one does not change the other.
     */
    public Boolean getCollectCase() {
        return isCollectCase;
    }

    public void setCollectCase(Boolean collectCase) {
        isCollectCase = collectCase;
    }

    /**
     * Unlike the four assignment lists, this one has no initializer, so the getter returns null
     * until setCustomizeFieldList is called. The setter stores the caller's list reference, so
     * later changes to that list show up here.
     */
    private List<CaseFieldBean> customizeFieldList;

    public List<CaseFieldBean> getCustomizeFieldList() {
        return customizeFieldList;
    }

    public void setCustomizeFieldList(List<CaseFieldBean> customizeFieldList) {
        this.customizeFieldList = customizeFieldList;
    }

    /**
     * 案件类型
     */
    private String caseType;

    /**
     * 生效时间最小时间
     */
    private String minBecameFormalTime;

    /**
     * 生效时间最大时间
     */
    private String maxBecameFormalTime;

    /**
     * 案源名称
     */
    private String caseFromName;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCaseFromName() {
        return caseFromName;
    }

    public void setCaseFromName(String caseFromName) {
        this.caseFromName = caseFromName;
    }

    public String getMinBecameFormalTime() {
        return minBecameFormalTime;
    }

    public void setMinBecameFormalTime(String minBecameFormalTime) {
        this.minBecameFormalTime = minBecameFormalTime;
    }

    public String getMaxBecameFormalTime() {
        return maxBecameFormalTime;
    }

    public void setMaxBecameFormalTime(String maxBecameFormalTime) {
        this.maxBecameFormalTime = maxBecameFormalTime;
    }

    private String minContractReceivedTime;

    private String maxContractReceivedTime;

    public String getMinContractReceivedTime() {
        return minContractReceivedTime;
    }

    public void setMinContractReceivedTime(String minContractReceivedTime) {
        this.minContractReceivedTime = minContractReceivedTime;
    }

    public String getMaxContractReceivedTime() {
        return maxContractReceivedTime;
    }

    public void setMaxContractReceivedTime(String maxContractReceivedTime) {
        this.maxContractReceivedTime = maxContractReceivedTime;
    }

    /**
     * Raw wrapper getter: null when the final-approval flag was never supplied.
     */
    public Boolean getFinalCase() {
        return isFinalCase;
    }

    public void setFinalCase(Boolean finalCase) {
        isFinalCase = finalCase;
    }

    /**
     * 是否为最终审批环节
     */
    private Boolean isFinalCase;

    /**
     * Primitive int, so an unset sort choice reads as 0, not null. The class does not limit which
     * values are allowed.
     */
    private int orderType;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Passes null, true or false through unchanged.
     */
    private Boolean withoutHostLawyer;

    public Boolean getWithoutHostLawyer() {
        return withoutHostLawyer;
    }

    public void setWithoutHostLawyer(Boolean withoutHostLawyer) {
        this.withoutHostLawyer = withoutHostLawyer;
    }

    private String courtNo;

    public String getCourtNo() {
        return courtNo;
    }

    public void setCourtNo(String courtNo) {
        this.courtNo = courtNo;
    }

    /**
     * order and sidx are stored as given, with no check against a fixed set of values or column
     * names.
     */
    private String order;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    private String sidx;

    public String getSidx() {
        return sidx;
    }

    public void setSidx(String sidx) {
        this.sidx = sidx;
    }

    private String caseGroupId;

    public String getCaseGroupId() {
        return caseGroupId;
    }

    public void setCaseGroupId(String caseGroupId) {
        this.caseGroupId = caseGroupId;
    }

    private String caseNo;

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    private String caseReason;

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }


    private String batchName;

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    private String party;

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    private String oppositeParty;

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    private String principal;

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    private String assignTeam;

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    private String lawyer;

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    /**
     * General time range bounds. Like the other pairs they are optional, unparsed Strings.
     */
    private String minTime;

    private String maxTime;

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

    /**
     * Separate from the states field further down. Each has its own accessors, and each reads
     * false when null.
     */
    private Boolean state;

    public boolean isState() {
        return state == null ? false : state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * Raw wrapper getter: null when not set.
     */
    private Boolean isLegalAid;

    public Boolean getLegalAid() {
        return isLegalAid;
    }

    public void setLegalAid(Boolean legalAid) {
        isLegalAid = legalAid;
    }

    /**
     * Filled by the six-argument and the twelve-argument constructors. The other constructors
     * leave it null.
     */
    private String queryKey;

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    private String identityType;

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    /**
     * Set by the twelve-argument constructor. Read through isCollect(), which maps null to false.
     */
    private Boolean isCollect;

    public boolean isCollect() {
        return isCollect == null ? false : isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * Each constructor except the no-argument one sets userId.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String caseClass;

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    /**
     * limit and page are wrappers, so they are null until a paging constructor or setter fills
     * them.
     */
    private Integer limit;

    private Integer page;

    /**
     * Leaves every field at its default, including null page and limit. Call setPage and setLimit
     * before getPage or getLimit.
     */
    public CaseListReq() {
        super();
    }

    /**
     * Unboxes the wrapper, so it throws NullPointerException if limit was never set, for example
     * on an instance made with the no-argument constructor alone. Every constructor that takes a
     * size or limit sets it.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Same unboxing rule as getLimit: page must be set first, or this call throws.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * manager, step and selfFlag are set only by the twelve-argument constructor or their setters.
     * manager reads 0 and step reads null otherwise.
     */
    private int manager;

    private String step;

    /**
     * Primitive, so it reads false by default with no null mapping. It differs from listFlag and
     * reversionFlag, which are wrappers read through null checks.
     */
    private boolean selfFlag;

    private Boolean listFlag;

    public int getManager() {
        return manager;
    }

    public void setManager(int manager) {
        this.manager = manager;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public boolean isSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(boolean selfFlag) {
        this.selfFlag = selfFlag;
    }

    public boolean isListFlag() {
        return listFlag == null ? false : listFlag;
    }

    public void setListFlag(boolean listFlag) {
        this.listFlag = listFlag;
    }

    public boolean isReversionFlag() {
        return reversionFlag == null ? false : reversionFlag;
    }

    public void setReversionFlag(boolean reversionFlag) {
        this.reversionFlag = reversionFlag;
    }

    /**
     * Declared after its accessors; the order of declarations has no effect on behaviour.
     */
    private Boolean reversionFlag;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getLawyerIdentity() {
        return lawyerIdentity;
    }

    public void setLawyerIdentity(String lawyerIdentity) {
        this.lawyerIdentity = lawyerIdentity;
    }

    public String getLawyerIdentityName() {
        return lawyerIdentityName;
    }

    public void setLawyerIdentityName(String lawyerIdentityName) {
        this.lawyerIdentityName = lawyerIdentityName;
    }

    /**
     * Returns the live list, so adding to it changes this request. The field starts as an empty
     * list, but the setter can replace it with null.
     */
    public List<String> getAssignEntryList() {
        return assignEntryList;
    }

    public void setAssignEntryList(List<String> assignEntryList) {
        this.assignEntryList = assignEntryList;
    }

    public List<String> getAssignEntryNameList() {
        return assignEntryNameList;
    }

    public void setAssignEntryNameList(List<String> assignEntryNameList) {
        this.assignEntryNameList = assignEntryNameList;
    }

    public List<String> getAssignUserIdList() {
        return assignUserIdList;
    }

    public void setAssignUserIdList(List<String> assignUserIdList) {
        this.assignUserIdList = assignUserIdList;
    }

    public List<String> getAssignUserNameList() {
        return assignUserNameList;
    }

    public void setAssignUserNameList(List<String> assignUserNameList) {
        this.assignUserNameList = assignUserNameList;
    }

    /**
     * null maps to false; this flag is independent of state.
     */
    public boolean isStates() {
        return states == null ? false : states;
    }

    public void setStates(boolean states) {
        this.states = states;
    }

    public Boolean getExpiredAdviser() {
        return isExpiredAdviser;
    }

    public void setExpiredAdviser(Boolean expiredAdviser) {
        isExpiredAdviser = expiredAdviser;
    }

    /**
     * Reports whether the flag was set at all, not its value. A fresh request gives false, but
     * after setCloseAuditSearch(false) it gives true, just as after setCloseAuditSearch(true).
     */
    public boolean isCloseAuditSearch() {
        return closeAuditSearch == null ? false : true;
    }

    public void setCloseAuditSearch(boolean closeAuditSearch) {
        this.closeAuditSearch = closeAuditSearch;
    }

    /**
     * null maps to false; the primitive setter means the field cannot be reset to null.
     */
    public boolean isAbnormalClose() {
        return isAbnormalClose == null ? false : isAbnormalClose;
    }

    public void setAbnormalClose(boolean abnormalClose) {
        isAbnormalClose = abnormalClose;
    }

    public String getSensitiveTypesName() {
        return sensitiveTypesName;
    }

    public void setSensitiveTypesName(String sensitiveTypesName) {
        this.sensitiveTypesName = sensitiveTypesName;
    }

    public String getSpecialTypeNames() {
        return specialTypeNames;
    }

    public void setSpecialTypeNames(String specialTypeNames) {
        this.specialTypeNames = specialTypeNames;
    }

    /**
     * Raw wrapper getter: returns null when the transfer flag was not set.
     */
    public Boolean getTransfer() {
        return isTransfer;
    }

    public void setTransfer(Boolean transfer) {
        isTransfer = transfer;
    }

    public String getCheckApprovalStatus() {
        return checkApprovalStatus;
    }

    public void setCheckApprovalStatus(String checkApprovalStatus) {
        this.checkApprovalStatus = checkApprovalStatus;
    }

    public String getSpecialTypes() {
        return specialTypes;
    }

    public void setSpecialTypes(String specialTypes) {
        this.specialTypes = specialTypes;
    }

    public String getSensitiveTypes() {
        return sensitiveTypes;
    }

    public void setSensitiveTypes(String sensitiveTypes) {
        this.sensitiveTypes = sensitiveTypes;
    }

    public String getCaseMilestoneContent() {
        return caseMilestoneContent;
    }

    public void setCaseMilestoneContent(String caseMilestoneContent) {
        this.caseMilestoneContent = caseMilestoneContent;
    }

    public String getCaseMilestoneContentName() {
        return caseMilestoneContentName;
    }

    public void setCaseMilestoneContentName(String caseMilestoneContentName) {
        this.caseMilestoneContentName = caseMilestoneContentName;
    }

    public Boolean getCaseMilestoneNewest() {
        return caseMilestoneNewest;
    }

    public void setCaseMilestoneNewest(Boolean caseMilestoneNewest) {
        this.caseMilestoneNewest = caseMilestoneNewest;
    }

    public Boolean getWithoutCaseMilestoneSearch() {
        return withoutCaseMilestoneSearch;
    }

    public void setWithoutCaseMilestoneSearch(Boolean withoutCaseMilestoneSearch) {
        this.withoutCaseMilestoneSearch = withoutCaseMilestoneSearch;
    }

    public String getMinCaseMilestoneTime() {
        return minCaseMilestoneTime;
    }

    public void setMinCaseMilestoneTime(String minCaseMilestoneTime) {
        this.minCaseMilestoneTime = minCaseMilestoneTime;
    }

    public String getMaxCaseMilestoneTime() {
        return maxCaseMilestoneTime;
    }

    public void setMaxCaseMilestoneTime(String maxCaseMilestoneTime) {
        this.maxCaseMilestoneTime = maxCaseMilestoneTime;
    }

    public String getWinStatus() {
        return winStatus;
    }

    public void setWinStatus(String winStatus) {
        this.winStatus = winStatus;
    }

    public String getCloseDocNum() {
        return closeDocNum;
    }

    public void setCloseDocNum(String closeDocNum) {
        this.closeDocNum = closeDocNum;
    }

    public String getAcceptCourt() {
        return acceptCourt;
    }

    public void setAcceptCourt(String acceptCourt) {
        this.acceptCourt = acceptCourt;
    }

    public boolean isFilingDoingShow() {
        return filingDoingShow == null ? false : filingDoingShow;
    }

    public void setFilingDoingShow(boolean filingDoingShow) {
        this.filingDoingShow = filingDoingShow;
    }

    /**
     * Free-text status, stored without checking it against the listed states.
     */
    public String getAiCheckStatus() {
        return aiCheckStatus;
    }

    public void setAiCheckStatus(String aiCheckStatus) {
        this.aiCheckStatus = aiCheckStatus;
    }
}
