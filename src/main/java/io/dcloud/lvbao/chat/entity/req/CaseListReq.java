/*
 * Request object for case-list queries, carrying company, customer and case ids, paging, search
 * text and many status filters. It has no no-argument constructor, so every instance starts from
 * one of the overloads. Each overload fills only the fields its query needs and leaves the rest
 * null, false or 0, and setters can fill more afterward. Java picks the overload by parameter
 * types and order, so the same leading String is a case id in one, a case class in another and a
 * court number in a third. Wrapper fields keep null as "not given", and only getPreCase turns that
 * null into false.
 */
package io.dcloud.lvbao.chat.entity.req;

import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * @package: io.dcloud.lvbao.chat.entity.req
 * @class: CaseListReq
 */
public class CaseListReq {

    private String type;
    /**
     * Filled only by the (caseId, type, approvalStatusList) constructor or by its setter.
     */
    private List<String> approvalStatusList;
    /*
     * 公司id
     */
    private String companyId;
    /*
     * 当前页
     */
    private Integer page;
    /*
     * 每页显示条数
     */
    private Integer limit;
    /*
     * 查询条件
     */
    private String queryKey;
    /*
     * 案件类型 咨询/诉讼案件
     */
    private String caseType;
    /*
     * 案件id
     */
    private String caseId;
    /**
     * Reached only through its accessor pair; no constructor sets it.
     */
    private String exceptCaseId;
    /**
     * Primitive flags, so both read false unless the (caseId, fileReturn, exceptReceiveFileFlag)
     * constructor or a setter assigns them.
     */
    private boolean fileReturn;
    private boolean exceptReceiveFileFlag;

    /**
     * Sets only the case id and the two file flags; every other field keeps its default.
     */
    public CaseListReq(String caseId, boolean fileReturn, boolean exceptReceiveFileFlag) {
        this.caseId = caseId;
        this.fileReturn = fileReturn;
        this.exceptReceiveFileFlag = exceptReceiveFileFlag;
    }

    /*
     * 流程实例id
     */
    private String id;
    /**
     * 顶级父查询
     */
    private String relatedCaseId;
    /*
     *  用户易邮通id
     */
    private String userId;
    /**
     * 共有利益冲突案件
     */
    private Boolean comprehensiceCaseFlag;
    /*
     * 发起类型
     */
    private String userType;
    /**
     * 案件所属客户
     */
    private String customerId;
    /**
     * List form of the customer filter, set only by the nine-argument constructor that takes a
     * List or by setCustomerIdList; customerId stays null in that case.
     */
    private List<String> customerIdList;

    /**
     * 定制化参数
     */
    private String customizeInfoId;

    /**
     * Set only by the (companyId, caseId, bizId, boolean) constructor or by setBizId.
     */
    private String bizId;
    /*
     *  转案标志
     */
    private Boolean isTransfer;

    /*
     *  合同lookFlag
     */
    private boolean isContractReceivedFlag;

    /*
     * 结案流程审批标识
     */
    private Boolean caseIsApprovedFlag;

    /*
     * 案件状态 案件立案/案件打归档
     */
    private String caseClass;

    /*
    * 案件是否关闭
    */
    private Boolean exceptClose;

    /*
    * 审批/未审批案件列表
    */
    private Boolean caseValid;

    /**
     * Reached only through getCalimModelFlag and setCalimModelFlag; no constructor fills it.
     */
    private Boolean calimModelFlag;

    /*
    * 收集客户信息（转案模块）
    */
    private Boolean isPreCase;

    /*
    * 法院代码
    */
    private String courtNo;

    /**
     * Boxed, so getApp returns null unless the timeline constructor that ends in isApp, or setApp,
     * supplied a value.
     */
    private Boolean isApp;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public List<String> getApprovalStatusList() {
        return approvalStatusList;
    }

    public void setApprovalStatusList(List<String> approvalStatusList) {
        this.approvalStatusList = approvalStatusList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Differs from the three-String constructor further down only in its List third parameter,
     * which is how Java tells the two apart.
     */
    public CaseListReq(String caseId, String type, List<String> approvalStatusList) {
        this.caseId = caseId;
        this.type = type;
        this.approvalStatusList = approvalStatusList;
    }

    public boolean isFileReturn() {
        return fileReturn;
    }

    public void setFileReturn(boolean fileReturn) {
        this.fileReturn = fileReturn;
    }

    public boolean isExceptReceiveFileFlag() {
        return exceptReceiveFileFlag;
    }

    public void setExceptReceiveFileFlag(boolean exceptReceiveFileFlag) {
        this.exceptReceiveFileFlag = exceptReceiveFileFlag;
    }

    /**
     * Minimal form: only caseId is set.
     */
    public CaseListReq(String caseId) {
        this.caseId = caseId;
    }

    /**
     * Fills companyId, caseId and bizId only.
     */
    public CaseListReq(String companyId, String caseId, String bizId,boolean flag) {
        this.companyId = companyId;
        this.caseId = caseId;
        this.bizId = bizId;
    }

    public Boolean getCalimModelFlag() {
        return calimModelFlag;
    }

    public void setCalimModelFlag(Boolean calimModelFlag) {
        this.calimModelFlag = calimModelFlag;
    }

    /**
     * 定制字段
     */
    public CaseListReq(String customizeInfoId, String caseId) {
        // In this two-String form the first argument is the customization id, not a company id as
        // in most other overloads.
        this.customizeInfoId = customizeInfoId;
        this.caseId = caseId;
    }

    /**
     * The is prefix makes bean tools see this property as transfer; the value read is the boxed
     * isTransfer field.
     */
    public boolean isTransfer() {
        return isTransfer;
    }

    public void setTransfer(boolean transfer) {
        isTransfer = transfer;
    }

    /**
     * A primitive field, so this reads false until setContractReceivedFlag is called; no
     * constructor sets it.
     */
    public boolean isContractReceivedFlag() {
        return isContractReceivedFlag;
    }

    public void setContractReceivedFlag(boolean contractReceivedFlag) {
        isContractReceivedFlag = contractReceivedFlag;
    }

    /*
     *  务所首页-转案
     * */
    public CaseListReq(String companyId, String userId, int index) {
        // Sets only companyId and userId; the int third parameter is what separates this overload
        // from the three-String one below.
        this.companyId = companyId;
        this.userId = userId;
    }

    /*
     * 首页添加案件时候 需要换的transfor case
     * */
    public CaseListReq(String companyId, String caseId, String queryKey) {
        // For example, a call with three Strings lands here and treats the second as caseId, while
        // an int third argument picks the companyId and userId overload above.
        this.companyId = companyId;
        this.caseId = caseId;
        this.queryKey = queryKey;
    }

    /**
     * The three-String form plus userType.
     */
    public CaseListReq(String companyId, String caseId, String queryKey, String userType) {
        this.companyId = companyId;
        this.caseId = caseId;
        this.queryKey = queryKey;
        this.userType = userType;
    }

    public Boolean getComprehensiceCaseFlag() {
        return comprehensiceCaseFlag;
    }

    public void setComprehensiceCaseFlag(Boolean comprehensiceCaseFlag) {
        this.comprehensiceCaseFlag = comprehensiceCaseFlag;
    }

    public String getExceptCaseId() {
        return exceptCaseId;
    }

    public void setExceptCaseId(String exceptCaseId) {
        this.exceptCaseId = exceptCaseId;
    }

    /**
     * 务所首页 分页获取案件列表
     * 决策大厅-任务管理-分配任务
     */
    public CaseListReq(String caseClass, String companyId, int limit, int page, String queryKey,
                       boolean exceptClose, boolean caseValid) {
        // exceptClose and caseValid arrive as primitives and are boxed into the Boolean fields, so
        // this form never leaves them null.
        this.caseClass = caseClass;
        this.exceptClose = exceptClose;
        this.caseValid = caseValid;
        this.companyId = companyId;
        this.limit = limit;
        this.page = page;
        this.queryKey = queryKey;
    }

    /**
     * 获取到务所案件的time line
     */
    public CaseListReq(String caseClass, String caseType, String companyId, String customizeInfoId,
                       int limit, int page, boolean isApp) {
        // The only timeline form that sets isApp; its sibling without the final boolean leaves
        // isApp null.
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.companyId = companyId;
        this.customizeInfoId = customizeInfoId;
        this.limit = limit;
        this.page = page;
        this.isApp = isApp;
    }

    /**
     * 获取到务所案件的time line(多客户)
     */
    public CaseListReq(String caseClass, String caseType, String companyId, String customizeInfoId,
                       int limit, int page) {
        // Same as the previous constructor minus the isApp argument.
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.companyId = companyId;
        this.customizeInfoId = customizeInfoId;
        this.limit = limit;
        this.page = page;
    }

    /**
     * 获取到客户的案件的time line
     */
    public CaseListReq(String caseClass, String customerId, String companyId, int limit, int page,
                       String queryKey, boolean exceptClose, boolean caseValid) {
        // Here the second String is the customer id, whereas the seven-argument courtNo form puts
        // caseClass second.
        this.caseClass = caseClass;
        this.customerId = customerId;
        this.exceptClose = exceptClose;
        this.caseValid = caseValid;
        this.companyId = companyId;
        this.limit = limit;
        this.page = page;
        this.queryKey = queryKey;
    }

    /**
     * 案件中心分页获取案件列表
     */
    public CaseListReq(String companyId, int limit, int page, String queryKey,
                       boolean exceptClose) {
        // Leaves caseValid null and caseClass unset, unlike the forms that take both booleans.
        this.exceptClose = exceptClose;
        this.companyId = companyId;
        this.limit = limit;
        this.page = page;
        this.queryKey = queryKey;
    }

    /**
     * 客户/联系人详情案件列表搜索
     */
    public CaseListReq(String companyId, String customerId, int limit, int page, String queryKey,
                       boolean exceptClose, boolean caseValid, String relatedCaseId, boolean caseIsApprovedFlag) {
        this.companyId = companyId;
        this.customerId = customerId;
        this.limit = limit;
        this.page = page;
        this.queryKey = queryKey;
        this.exceptClose = exceptClose;
        this.caseValid = caseValid;
        this.caseIsApprovedFlag = caseIsApprovedFlag;
        // relatedCaseId is copied only when StringUtil.isEmpty reports it non-empty, so an empty
        // value leaves the field at null.
        if (!StringUtil.isEmpty(relatedCaseId)) {
            this.relatedCaseId = relatedCaseId;
        }
    }

    /**
     * 客户/联系人详情案件列表搜索
     */
    public CaseListReq(String companyId, List<String> customerIdList, int limit, int page, String queryKey,
                       boolean exceptClose, boolean caseValid, String relatedCaseId, boolean caseIsApprovedFlag) {
        // Mirrors the customerId form but stores a list of customer ids; a bare null second
        // argument matches both overloads and will not compile without a cast.
        this.companyId = companyId;
        this.customerIdList = customerIdList;
        this.limit = limit;
        this.page = page;
        this.queryKey = queryKey;
        this.exceptClose = exceptClose;
        this.caseValid = caseValid;
        this.caseIsApprovedFlag = caseIsApprovedFlag;
        if (!StringUtil.isEmpty(relatedCaseId)) {
            this.relatedCaseId = relatedCaseId;
        }
    }

    /**
     * 决策大厅首页分页获取案件列表
     * 首页添参与的案件列表
     * 务所-客户案件-搜索
     */
    public CaseListReq(String caseClass, String customerId,
                       String companyId, int limit, int page, String queryKey) {
        // Same leading layout as the enterprise timeline form below, minus its last three filters,
        // which stay null here.
        this.caseClass = caseClass;
        this.customerId = customerId;
        this.companyId = companyId;
        this.limit = limit;
        this.page = page;
        this.queryKey = queryKey;
    }


    /**
     * 企业端 获取到客户的案件的time line
     */
    public CaseListReq(String caseClass, String customerId,
                       String companyId, int limit, int page, String queryKey, boolean exceptClose,
                       boolean caseValid, Boolean comprehensiceCaseFlag) {
        // comprehensiceCaseFlag is taken as a Boolean, so a caller may pass null to leave it
        // unset.
        this.caseClass = caseClass;
        this.customerId = customerId;
        this.companyId = companyId;
        this.limit = limit;
        this.page = page;
        this.queryKey = queryKey;
        this.exceptClose = exceptClose;
        this.caseValid = caseValid;
        this.comprehensiceCaseFlag = comprehensiceCaseFlag;
    }

    /**
     * 务所首页-带公告的案件列表 分页获取案件列表
     */
    public CaseListReq(String caseId, String companyId, int limit, int page, String queryKey) {
        // Here the first String is the case id; the companyId-first paging form differs by ending
        // in a boolean.
        this.caseId = caseId;
        this.companyId = companyId;
        this.limit = limit;
        this.page = page;
        this.queryKey = queryKey;
    }

    /**
     * 首页添参与的案件列表
     */
    public CaseListReq(int page, String companyId, String userId, String queryKey, String id) {
        // The page size is fixed at 10 instead of coming from the caller; for example, page 2
        // still sends limit 10.
        this.limit = 10;
        this.page = page;
        this.companyId = companyId;
        this.userId = userId;
        this.queryKey = queryKey;
        this.id = id;
    }

    /**
     * 决策大厅 分页获取案件列表(APP或WEB选择案件  输入法院号搜索)
     */
    public CaseListReq(String courtNo, String caseClass, String companyId, boolean exceptClose,
                       boolean caseValid, int limit, int page) {
        // The only constructor that sets courtNo; the court number comes first, ahead of
        // caseClass.
        this.courtNo = courtNo;
        this.caseClass = caseClass;
        this.companyId = companyId;
        this.limit = limit;
        this.page = page;
        this.exceptClose = exceptClose;
        this.caseValid = caseValid;
    }

    public Boolean getPreCase() {
        // Turns an unset null into false, so callers never get null from this getter.
        return isPreCase == null ? false : isPreCase;
    }

    public void setPreCase(Boolean preCase) {
        isPreCase = preCase;
    }

    public String getCourtNo() {
        return courtNo;
    }

    public void setCourtNo(String courtNo) {
        this.courtNo = courtNo;
    }

    public Boolean getApp() {
        // May return null, since unlike getPreCase it substitutes no default.
        return isApp;
    }

    public void setApp(Boolean app) {
        isApp = app;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getCustomizeInfoId() {
        return customizeInfoId;
    }

    public void setCustomizeInfoId(String customizeInfoId) {
        this.customizeInfoId = customizeInfoId;
    }

    public List<String> getCustomerIdList() {
        return customerIdList;
    }

    public void setCustomerIdList(List<String> customerIdList) {
        this.customerIdList = customerIdList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Reads the boxed field as a primitive; only the two nine-argument customer constructors and
     * the setter assign it.
     */
    public boolean isCaseIsApprovedFlag() {
        return caseIsApprovedFlag;
    }

    public void setCaseIsApprovedFlag(boolean caseIsApprovedFlag) {
        this.caseIsApprovedFlag = caseIsApprovedFlag;
    }

    /**
     * A boxed getter: returns null when neither a constructor nor a setter supplied caseValid.
     */
    public Boolean getCaseValid() {
        return caseValid;
    }

    public void setCaseValid(Boolean caseValid) {
        this.caseValid = caseValid;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    /**
     * A primitive view of the Boolean exceptClose field; the setter takes a primitive, so it never
     * stores null.
     */
    public boolean isExceptClose() {
        return exceptClose;
    }

    public void setExceptClose(boolean exceptClose) {
        this.exceptClose = exceptClose;
    }

    public String getRelatedCaseId() {
        return relatedCaseId;
    }

    /**
     * Unlike the nine-argument constructors, this setter stores any value, including an empty one.
     */
    public void setRelatedCaseId(String relatedCaseId) {
        this.relatedCaseId = relatedCaseId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Reads the boxed Integer field through automatic unboxing; each paging constructor assigns
     * it, either from its limit argument or, in the (page, companyId, userId, queryKey, id) form,
     * as the fixed 10.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * The primitive argument is boxed into the Integer field.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

}
