/*
 * Holds the filter, sort and flag values for a case search as a mutable, serializable bean made
 * only of fields and plain getters and setters, with no logic between them. Many filters come in
 * pairs, either a min/max string for a time or money range or a code with a matching name, and
 * each half is set on its own; nothing here checks that a min is not after its max or that a name
 * matches its code. Wrapper Boolean fields start as null, so "not set" is distinct from false,
 * while primitive boolean fields start as false. Every list field except customizeFieldList starts
 * as an empty ArrayList.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseSearchBean implements Serializable {
    /**
     * Bounds of a general time range, kept as raw strings with no format or order check, so either
     * side may be null on its own and a min later than the max is stored as given.
     */
    private String maxTime;
    private String minTime;

    /**
     * assignTeam is a single string and is separate from the teamIdList and caseTeamIdList lists
     * below; setting one never changes the others.
     */
    private String assignTeam;
    private String lawyer;
    private String caseName;

    /**
     * order and sidx are stored exactly as the caller sets them; this class applies no default and
     * no check to either.
     */
    private String order;
    private String sidx;

    //子任务处理名称
    private String taskGroupName;

    /**
     * Wrapper type, so it has three states: null when never set, TRUE or FALSE. Its accessors drop
     * the "is" prefix (getCollectCase/setCollectCase), so tools that bind by accessor name see a
     * property called collectCase, not isCollectCase.
     */
    private Boolean isCollectCase;

    /**
     * The id and the name are independent fields; setting caseFromId does not update caseFromName,
     * so a caller that needs both must set both.
     */
    private String caseFromId;
    private String caseFromName;

    /**
     * Both bounds are strings with no parsing here; an unset side stays null.
     */
    private String minBecameFormalTime;
    private String maxBecameFormalTime;

    private String minContractReceivedTime;
    private String maxContractReceivedTime;

    /**
     * Accessors are getFinalCase/setFinalCase, so name-based binding sees a property called
     * finalCase; the value is null until set.
     */
    private Boolean isFinalCase;

    //自定义字段的查询
    private List<CaseFieldBean> customizeFieldList;

    //法院案号
    private String courtNo;
    //立案号
    private String fileDocNum;
    //案源类型
    private String caseTypeReal;
    /**
     * Set separately from caseTypeReal; nothing in this class keeps the code and the name
     * consistent.
     */
    private String caseTypeRealName;

    //主办律师
    private String caseLawyer;
    //主办律师名称
    private String caseLawyerName;
    //案件性质
    private String caseClass;
    //匣子批次
    private String batchName;
    //本方当事人的模糊搜索
    private String party;
    //对方当事人的模糊搜索
    private String oppositeParty;
    //委托人
    private String principal;
    //接案开始时间搜索(案件搜索)
    private String minCollectTime;
    //接案结束时间搜索(案件搜索)
    private String maxCollectTime;
    //客户已完结时间搜索(案件搜索)
    private String minFinishTime;
    //客户已完结时间搜索(案件搜索)
    private String maxFinishTime;
    //立案时间搜索(案件搜索)
    private String minFileTime;
    //立案时间搜索(案件搜索)
    private String maxFileTime;

    //子任务处理
    private List<String> teamNameList = new ArrayList<>();
    /**
     * Starts empty, so getTeamIdList returns a non-null list unless setTeamIdList was given null;
     * nothing ties its size or order to teamNameList.
     */
    private List<String> teamIdList = new ArrayList<>();

    //案件搜索
    private List<String> caseTeamNameList = new ArrayList<>();
    /**
     * Same rule as the team lists above: starts empty, and its size and order are not tied to
     * caseTeamNameList.
     */
    private List<String> caseTeamIdList = new ArrayList<>();


    /**
     * Accessors are getLegalAid/setLegalAid, so the bound property name is legalAid; null until
     * set.
     */
    private Boolean isLegalAid;
    //是否离职
    private Boolean leave = false;
    /**
     * Wrapper Boolean with no initializer, so it stays null until setWithoutHostLawyer is called.
     */
    private Boolean withoutHostLawyer;

    //客户经济种类(企业)
    private String customerEconKind;
    //客户企业类型(ocps)
    private String customerCompanyType;
    //客户企业类型(民商)
    private String customerCompanyTypeValue;
    //客户是否上市(企业)
    private Boolean customerIsListed;
    //最小委托金(单位:分)
    private String minContractAmount;
    //最大委托金(单位:分)
    private String maxContractAmount;
    //最小代理费(单位:分)
    private String minAgencyFee;
    //最大代理费(单位:分)
    private String maxAgencyFee;
    //律师到账
    private Boolean isContractReceived;

    //最小结案时间
    private String minCloseTime;
    //最大结案时间
    private String maxCloseTime;

    //案件里程碑提醒的最小时间
    private String minCaseMilestoneTime;
    //案件里程碑提醒的最大时间
    private String maxCaseMilestoneTime;

    //不是案件里程碑提醒的案件查询
    private Boolean withoutCaseMilestoneSearch;

    //案件的最新里程碑
    private String caseMilestoneContent;
    /**
     * Independent of caseMilestoneContent; setting the content does not fill in this name.
     */
    private String caseMilestoneContentName;
    //是否为最新里程碑
    private Boolean caseMilestoneNewest;
    //特殊类型
    private String specialTypes;
    /**
     * Both are single strings rather than lists, and the name field is set on its own, not derived
     * from specialTypes.
     */
    private String specialTypeNames;
    //敏感类型
    private String sensitiveTypes;
    /**
     * Set independently of sensitiveTypes; neither setter touches the other field.
     */
    private String sensitiveTypesName;


    /**
     * Accessors are isTransfer()/setTransfer, and isTransfer() returns the wrapper, so it yields
     * null until set; unboxing that result into a boolean throws NullPointerException.
     */
    private Boolean isTransfer;
    //是否是列表
    private boolean listFlag;
    /**
     * 是否查看关闭所有里程碑提醒的案件
     * */
    private boolean closeAuditSearch;

    /**
     * 承办、办案权限查看里程碑提醒案件的查询
     * */
    private boolean selfFlag;

    /**
     * 不予建档控制是否展示
     * */
    private boolean reversionFlag;

    /**
     * 已审批排除的查询
     * */
    private boolean approvedExcept;

    /**
     * 立案正在办理的标识
     * */
    private boolean filingDoingShow;

    //案由
    private String caseReason;
    //承办人身份
    private String lawyerIdentity;
    //承办人身份name
    private String lawyerIdentityName;
    //节点入口
    private List<String> assignEntryList = new ArrayList<>();
    /**
     * Starts empty like assignEntryList; the two lists are set and read independently.
     */
    private List<String> assignEntryNameList = new ArrayList<>();
    //负责人
    private List<String> assignUserIdList = new ArrayList<>();
    /**
     * Starts empty like assignUserIdList; nothing keeps their sizes equal.
     */
    private List<String> assignUserNameList = new ArrayList<>();

    //案件编号
    private String caseNo;
    //接受法院
    private String acceptCourt;
    /**
     * Primitive fields, so both start false and can never hold null; their getters further down
     * box them into Boolean.
     */
    private boolean states;
    private boolean state;
    //结案证明
    private String closeDocNum;
    //诉讼结果
    private String winStatus;
    //案件的下一个里程碑
    private String nextMilestoneKey;
    public String getAcceptCourt() {
        return acceptCourt;
    }

    public void setAcceptCourt(String acceptCourt) {
        this.acceptCourt = acceptCourt;
    }

    public String getCloseDocNum() {
        return closeDocNum;
    }

    public void setCloseDocNum(String closeDocNum) {
        this.closeDocNum = closeDocNum;
    }

    public String getWinStatus() {
        return winStatus;
    }

    public void setWinStatus(String winStatus) {
        this.winStatus = winStatus;
    }

    /**
     * Milestone-reminder range bounds, stored as raw strings with no order check between min and
     * max.
     */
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

    /**
     * Returns the Boolean wrapper, so it is null until set; a caller writing if
     * (bean.isWithoutCaseMilestoneSearch()) throws NullPointerException in that case.
     */
    public Boolean isWithoutCaseMilestoneSearch() {
        return withoutCaseMilestoneSearch;
    }

    public void setWithoutCaseMilestoneSearch(Boolean withoutCaseMilestoneSearch) {
        this.withoutCaseMilestoneSearch = withoutCaseMilestoneSearch;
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

    /**
     * Returns the wrapper field directly, so null until setCaseMilestoneNewest is called.
     */
    public Boolean isCaseMilestoneNewest() {
        return caseMilestoneNewest;
    }

    public void setCaseMilestoneNewest(Boolean caseMilestoneNewest) {
        this.caseMilestoneNewest = caseMilestoneNewest;
    }

    public String getSpecialTypes() {
        return specialTypes;
    }

    public void setSpecialTypes(String specialTypes) {
        this.specialTypes = specialTypes;
    }

    public String getSpecialTypeNames() {
        return specialTypeNames;
    }

    public void setSpecialTypeNames(String specialTypeNames) {
        this.specialTypeNames = specialTypeNames;
    }

    public String getSensitiveTypes() {
        return sensitiveTypes;
    }

    public void setSensitiveTypes(String sensitiveTypes) {
        this.sensitiveTypes = sensitiveTypes;
    }

    public String getSensitiveTypesName() {
        return sensitiveTypesName;
    }

    public void setSensitiveTypesName(String sensitiveTypesName) {
        this.sensitiveTypesName = sensitiveTypesName;
    }

    public Boolean isTransfer() {
        return isTransfer;
    }

    /**
     * Writes the field isTransfer; the parameter is named transfer, so no "this." qualifier is
     * needed to tell them apart.
     */
    public void setTransfer(Boolean transfer) {
        isTransfer = transfer;
    }

    /**
     * Primitive boolean, so this returns false until setListFlag(true) is called.
     */
    public boolean isListFlag() {
        return listFlag;
    }

    public void setListFlag(boolean listFlag) {
        this.listFlag = listFlag;
    }

    public boolean isCloseAuditSearch() {
        return closeAuditSearch;
    }

    public void setCloseAuditSearch(boolean closeAuditSearch) {
        this.closeAuditSearch = closeAuditSearch;
    }

    public boolean isSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(boolean selfFlag) {
        this.selfFlag = selfFlag;
    }

    public boolean isReversionFlag() {
        return reversionFlag;
    }

    public void setReversionFlag(boolean reversionFlag) {
        this.reversionFlag = reversionFlag;
    }

    public boolean isApprovedExcept() {
        return approvedExcept;
    }

    public void setApprovedExcept(boolean approvedExcept) {
        this.approvedExcept = approvedExcept;
    }

    public boolean isFilingDoingShow() {
        return filingDoingShow;
    }

    public void setFilingDoingShow(boolean filingDoingShow) {
        this.filingDoingShow = filingDoingShow;
    }

    public String getCaseReason() {
        return caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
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
     * Returns the live list held by this bean, not a copy, so adding to the result changes this
     * bean's state without a setter call.
     */
    public List<String> getAssignEntryList() {
        return assignEntryList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here, and passing null makes the getter return null.
     */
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
     * Returns the live list; it is empty rather than null unless setCaseTeamNameList was given
     * null.
     */
    public List<String> getCaseTeamNameList() {
        return caseTeamNameList;
    }

    public void setCaseTeamNameList(List<String> caseTeamNameList) {
        this.caseTeamNameList = caseTeamNameList;
    }

    public List<String> getCaseTeamIdList() {
        return caseTeamIdList;
    }

    public void setCaseTeamIdList(List<String> caseTeamIdList) {
        this.caseTeamIdList = caseTeamIdList;
    }

    public String getCustomerCompanyTypeValue() {
        return customerCompanyTypeValue;
    }

    public void setCustomerCompanyTypeValue(String customerCompanyTypeValue) {
        this.customerCompanyTypeValue = customerCompanyTypeValue;
    }

    /**
     * Returns the field as a Boolean; with its initializer it is FALSE by default and null only
     * after setLeave((Boolean) null).
     */
    public Boolean getLeave() {
        return leave;
    }

    /**
     * One of two setLeave overloads. A call with a primitive argument such as setLeave(true) binds
     * to setLeave(boolean), since an exact primitive match wins over boxing; both write the same
     * field.
     */
    public void setLeave(Boolean leave) {
        this.leave = leave;
    }

    public String getNextMilestoneKey() {
        return nextMilestoneKey;
    }

    public void setNextMilestoneKey(String nextMilestoneKey) {
        this.nextMilestoneKey = nextMilestoneKey;
    }

    /**
     * One-line accessors with the same plain behaviour as the rest; null until set.
     */
    public String getCustomerEconKind() { return customerEconKind;}

    public void setCustomerEconKind(String customerEconKind) {this.customerEconKind = customerEconKind;}

    public String getCustomerCompanyType() {
        return customerCompanyType;
    }

    public void setCustomerCompanyType(String customerCompanyType) {
        this.customerCompanyType = customerCompanyType;
    }

    /**
     * Wrapper getter, so the result is null when no listing filter was set, distinct from FALSE.
     */
    public Boolean getCustomerIsListed() {
        return customerIsListed;
    }

    public void setCustomerIsListed(Boolean customerIsListed) {
        this.customerIsListed = customerIsListed;
    }

    /**
     * Contract amount bounds are strings in fen, as the field comments state, so "150000" stands
     * for 1,500.00 in whole units; nothing here parses them, so non-numeric text is stored too.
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

    /**
     * Agency-fee bounds use the same fen-denominated string form as the contract amounts, with no
     * parsing or range check.
     */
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
     * Reads the field isContractReceived through getContractReceived, so name-based binding sees a
     * property called contractReceived; null until set.
     */
    public Boolean getContractReceived() {
        return isContractReceived;
    }

    public void setContractReceived(Boolean contractReceived) {
        isContractReceived = contractReceived;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSidx() {
        return sidx;
    }

    public void setSidx(String sidx) {
        this.sidx = sidx;
    }

    /**
     * Close-time bounds, each set independently; an unset side stays null.
     */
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
     * maxTime and minTime have no check between them; a range with min after max is kept as given.
     */
    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getTaskGroupName() {
        return taskGroupName;
    }

    public void setTaskGroupName(String taskGroupName) {
        this.taskGroupName = taskGroupName;
    }

    /**
     * Returns the wrapper field, so callers must handle null before unboxing.
     */
    public Boolean getCollectCase() {
        return isCollectCase;
    }

    public void setCollectCase(Boolean collectCase) {
        isCollectCase = collectCase;
    }

    public String getCaseFromId() {
        return caseFromId;
    }

    public void setCaseFromId(String caseFromId) {
        this.caseFromId = caseFromId;
    }

    /**
     * Boxes the primitive field, so the result is never null; setStates takes a primitive, so the
     * value cannot be cleared back to null.
     */
    public Boolean isStates() {
        return states;
    }

    public void setStates(boolean states) {
        this.states = states;
    }

    /**
     * Same boxing as isStates: never null, false until setState(true).
     */
    public Boolean isState() { return state; }

    public void setState(boolean state) {
        this.state = state;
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
     * Returns the Boolean wrapper; null means no value was set.
     */
    public Boolean getFinalCase() {
        return isFinalCase;
    }

    public void setFinalCase(Boolean finalCase) {
        isFinalCase = finalCase;
    }

    /**
     * Unlike the other list fields this one has no initializer, so it returns null until
     * setCustomizeFieldList is called.
     */
    public List<CaseFieldBean> getCustomizeFieldList() {
        return customizeFieldList;
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setCustomizeFieldList(List<CaseFieldBean> customizeFieldList) {
        this.customizeFieldList = customizeFieldList;
    }

    public String getCourtNo() {
        return courtNo;
    }

    public void setCourtNo(String courtNo) {
        this.courtNo = courtNo;
    }

    public String getFileDocNum() {
        return fileDocNum;
    }

    public void setFileDocNum(String fileDocNum) {
        this.fileDocNum = fileDocNum;
    }

    public String getCaseTypeReal() {
        return caseTypeReal;
    }

    public void setCaseTypeReal(String caseTypeReal) {
        this.caseTypeReal = caseTypeReal;
    }

    public String getCaseTypeRealName() {
        return caseTypeRealName;
    }

    public void setCaseTypeRealName(String caseTypeRealName) {
        this.caseTypeRealName = caseTypeRealName;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getCaseLawyer() {
        return caseLawyer;
    }

    public void setCaseLawyer(String caseLawyer) {
        this.caseLawyer = caseLawyer;
    }

    public String getCaseLawyerName() {
        return caseLawyerName;
    }

    public void setCaseLawyerName(String caseLawyerName) {
        this.caseLawyerName = caseLawyerName;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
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

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    /**
     * Collect-time bounds, stored as strings with no format check.
     */
    public String getMinCollectTime() {
        return minCollectTime;
    }

    public void setMinCollectTime(String minCollectTime) {
        this.minCollectTime = minCollectTime;
    }

    public String getMaxCollectTime() {
        return maxCollectTime;
    }

    public void setMaxCollectTime(String maxCollectTime) {
        this.maxCollectTime = maxCollectTime;
    }

    public String getMinFinishTime() {
        return minFinishTime;
    }

    public void setMinFinishTime(String minFinishTime) {
        this.minFinishTime = minFinishTime;
    }

    public String getMaxFinishTime() {
        return maxFinishTime;
    }

    public void setMaxFinishTime(String maxFinishTime) {
        this.maxFinishTime = maxFinishTime;
    }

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
     * Returns the live list; callers that modify it change this bean.
     */
    public List<String> getTeamNameList() {
        return teamNameList;
    }

    public void setTeamNameList(List<String> teamNameList) {
        this.teamNameList = teamNameList;
    }

    public List<String> getTeamIdList() {
        return teamIdList;
    }

    /**
     * Replaces the list reference; teamNameList is not touched, so the two can fall out of step.
     */
    public void setTeamIdList(List<String> teamIdList) {
        this.teamIdList = teamIdList;
    }

    /**
     * Returns null until setLegalAid is called.
     */
    public Boolean getLegalAid() {
        return isLegalAid;
    }

    public void setLegalAid(Boolean legalAid) {
        isLegalAid = legalAid;
    }

    /**
     * Unboxes the Boolean field into a primitive, so it returns false by default but throws
     * NullPointerException if setLeave(Boolean) stored null.
     */
    public boolean isLeave() {
        return leave;
    }

    /**
     * Autoboxes the argument, so this overload can never store null.
     */
    public void setLeave(boolean leave) {
        this.leave = leave;
    }

    /**
     * Returns the wrapper field, null until setWithoutHostLawyer is called.
     */
    public Boolean getWithoutHostLawyer() {
        return withoutHostLawyer;
    }

    public void setWithoutHostLawyer(Boolean withoutHostLawyer) {
        this.withoutHostLawyer = withoutHostLawyer;
    }
}
