/*
 * Acts as one shared request body for many different calls: each overloaded constructor fills only
 * the fields one call needs and leaves the rest at their defaults (page 1, limit 10, null strings
 * and lists, false). getPage and getLimit fall back to 1 and 10 when the stored value is 0.
 * Several overloads take an int or boolean that is never stored and only separates their signature
 * from another constructor with the same string parameters. userId and userid are two separate
 * fields with separate accessors; some constructors fill one, some the other and one fills both,
 * so callers must read the field the chosen constructor actually set.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;
import java.util.List;

/**
 * 模板请求传参类
 */

public class BaseReqObj implements Serializable {
    /**
     * Field initializers give the defaults kept by every constructor that does not take page or
     * limit.
     */
    private int page = 1;
    private int limit = 10;
    private String userId;
    private String customerId;
    /**
     * Distinct from userId above; getUserId() and getUserid() can return different values for the
     * same object.
     */
    private String userid;
    private String companyId;
    private String caseId;
    private String mattersApplyId;
    private List<String> approvalTeamIdList;
    private String keyword;

    private String operateResult;
    private String operateContent;
    private String operateDesc;
    private String api;
    private String modules;

    private String inviteCode;
    private String user_name;
    private List<String> keyList;
    private boolean returnDefault;
    private String phone;
    private String queryKey;
    private String dicType;
    private String teamId;
    private String groupId;
    private String userName;
    private String caseNo;
    private String startTime;
    private String endTime;

    public List<String> getApprovalTeamIdList() {
        return approvalTeamIdList;
    }

    public void setApprovalTeamIdList(List<String> approvalTeamIdList) {
        this.approvalTeamIdList = approvalTeamIdList;
    }

    public BaseReqObj() {
    }

    //列表分页所需参数
    public BaseReqObj(int page, int limit, String userId) {
        // Values are stored as given; a 0 still reads back as 1 or 10 through the getters.
        this.page = page;
        this.limit = limit;
        this.userId = userId;
    }

    public BaseReqObj(String userid) {
        // Despite the parameter name, the value lands in userId and userid stays null.
        this.userId = userid;
    }

    //列表分页所需参数
    public BaseReqObj(int page, int limit, String companyId, String customerId) {
        this.page = page;
        this.limit = limit;
        this.companyId = companyId;
        this.customerId = customerId;
    }

    public BaseReqObj(String companyId, String userid) {
        // Fills the lowercase userid, so getUserId() returns null for objects built this way.
        this.companyId = companyId;
        this.userid = userid;
    }

    public BaseReqObj(int page, int limit, String keyword, boolean isKeyWord) {
        // isKeyWord is not stored; it only separates this form from the (page, limit, userId)
        // constructor.
        this.page = page;
        this.limit = limit;
        this.keyword = keyword;
    }

    public BaseReqObj(int page, String companyId, String userid, String mattersApplyId) {
        // The page argument is ignored, so page stays at its default 1; the same id is written to
        // both userid and userId, the only constructor that fills both.
        this.companyId = companyId;
        this.userid = userid;
        this.userId = userid;
        this.mattersApplyId = mattersApplyId;
    }

    public BaseReqObj(List<String> approvalTeamIdList) {
        this.approvalTeamIdList = approvalTeamIdList;
    }

    public BaseReqObj(int page, String caseId, String userid) {
        // Here too page is ignored and left at 1.
        this.caseId = caseId;
        this.userId = userid;
    }

    public BaseReqObj(String operateResult, String userid, String modules) {
        // The userid argument is stored in userId.
        this.operateResult = operateResult;
        this.userId = userid;
        this.modules = modules;
    }

    public BaseReqObj(String user_name, String inviteCode, int index) {
        // index is ignored; only the name and invite code are kept.
        this.user_name = user_name;
        this.inviteCode = inviteCode;
    }

    public BaseReqObj(String userId, String module, String api, String operateDesc, String operateContent) {
        this.userId = userId;
        // The module argument goes into the modules field.
        this.modules = module;
        this.api = api;
        this.operateDesc = operateDesc;
        this.operateContent = operateContent;
    }

    public BaseReqObj(String companyId, String user_name, String userId, int index) {
        // index is ignored; userId, not userid, receives the id.
        this.companyId = companyId;
        this.user_name = user_name;
        this.userId = userId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getMattersApplyId() {
        return mattersApplyId;
    }

    public void setMattersApplyId(String mattersApplyId) {
        this.mattersApplyId = mattersApplyId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        // Zero maps to 1, e.g. setPage(0) then getPage() gives 1; any other value, negatives
        // included, is returned unchanged.
        return page == 0 ? 1 : page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        // Zero maps to 10, e.g. setLimit(0) gives 10, while setLimit(5) gives 5.
        return limit == 0 ? 10 : limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getOperateResult() {
        return operateResult;
    }

    public void setOperateResult(String operateResult) {
        this.operateResult = operateResult;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getOperateDesc() {
        return operateDesc;
    }

    public void setOperateDesc(String operateDesc) {
        this.operateDesc = operateDesc;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getModules() {
        return modules;
    }

    public void setModules(String modules) {
        this.modules = modules;
    }

    /**
     * page is not stored; it only keeps this signature apart from the others.
     */
    public BaseReqObj(int page, String phone) {
        this.phone = phone;
    }

    public BaseReqObj(List<String> keyList, String companyId) {
        // The list is stored as the passed reference.
        this.keyList = keyList;
        this.companyId = companyId;
    }

    public BaseReqObj(boolean returnDefault, String userId, String queryKey) {
        // This and the next two constructors differ only in where the boolean sits, so reordering
        // arguments picks another overload and fills different fields (userId and queryKey here,
        // versus dicType and teamId, or groupId and queryKey).
        this.returnDefault = returnDefault;
        this.userId = userId;
        this.queryKey = queryKey;
    }

    public BaseReqObj(String dicType, boolean returnDefault, String teamId) {
        this.dicType = dicType;
        this.returnDefault = returnDefault;
        this.teamId = teamId;
    }

    public BaseReqObj(String groupId, String queryKey, boolean returnDefault) {
        this.groupId = groupId;
        this.queryKey = queryKey;
        this.returnDefault = returnDefault;
    }

    public BaseReqObj(String userId, String modules, String api, String operateDesc) {
        // Same fields as the five-argument log form without operateContent, which stays null.
        this.userId = userId;
        this.modules = modules;
        this.api = api;
        this.operateDesc = operateDesc;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public BaseReqObj(boolean flag, String userId, String userName, String phone, String caseId) {
        this.userId = userId;
        this.userName = userName;
        this.phone = phone;
        this.caseId = caseId;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public BaseReqObj(boolean flag, String userId, String userName, String phone, String caseId, String caseNo) {
        // Extends the five-argument form above with caseNo.
        this.userId = userId;
        this.userName = userName;
        this.phone = phone;
        this.caseId = caseId;
        this.caseNo = caseNo;
    }

    public BaseReqObj(int page, int limit, String userId, String startTime, String endTime) {
        // Start and end times are kept as unparsed strings.
        this.page = page;
        this.limit = limit;
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public BaseReqObj(String companyId, String caseId, int page, int limit, String keyword) {
        // Unlike the other paging constructors, page and limit come after the ids here, so
        // argument order must follow this signature.
        this.companyId = companyId;
        this.caseId = caseId;
        this.page = page;
        this.limit = limit;
        this.keyword = keyword;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public BaseReqObj(String companyId, String phone, String userId, String userName, int index) {
        // The id goes to userId, and page and limit keep their defaults.
        this.companyId = companyId;
        this.phone = phone;
        this.userId = userId;
        this.userName = userName;
    }
}
