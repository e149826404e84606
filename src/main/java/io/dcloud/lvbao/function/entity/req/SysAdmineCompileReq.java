/*
 * A mutable holder of request parameters, with no behaviour beyond storing and returning values.
 * Each of the many overloaded constructors fills a different subset of fields and leaves the rest
 * null, so which fields are usable depends on which constructor built the object. Java picks an
 * overload by parameter types and order only, so two constructors with the same types in a
 * different order assign the same arguments to different fields. The is-style getters for
 * conditionApproval, haveRefund and checkFollowCase turn null into false. The Boolean getters for
 * keywordsConflict, endCaseFlag and selectInFlag return the raw value, which may be null.
 */
package io.dcloud.lvbao.function.entity.req;

public class SysAdmineCompileReq {
    private String caseId;
    private String userId;
    private String flowType;
    private String subType;
    /**
     * Set only by setLimit or by the (caseId, isEndCaseFlag, isSelectInFlag, int) constructor,
     * which stores its int argument here.
     */
    private Integer limit;
    private String companyId;
    private String assignTeam;
    private String expenseCategory;
    private String typeName;
    /**
     * Wrapper type, so it stays null until a constructor or setter assigns it. isConditionApproval
     * reports that null state as false.
     */
    private Boolean conditionApproval;
    private String key;
    private String flowApprovalId;
    private String businessId;
    /**
     * A String set only by the (companyId, type, key) and flowApprovalId constructors or by
     * setType. Constructors whose int parameter is also named type never write to this field.
     */
    private String type ;
    /**
     * Stored by reference with no copy, so later changes the caller makes to the AdminDataReq are
     * seen through getData.
     */
    private AdminDataReq data;
    private String billId;
    private String caseType;
    private String caseClass;
    private String customerId;
    /** 前端审批状态 **/
    private String approvalStatus;
    /**
     * No constructor assigns this, so it is null, reported as false by isHaveRefund, unless
     * setHaveRefund is called.
     */
    private Boolean isHaveRefund;
    private String url ;
    /**
     * Kept as a String and never parsed or validated here. Only the six-argument int-led
     * constructor or setExchangeRate sets it.
     */
    private String exchangeRate ;
    /**
     * Like isEndCaseFlag, this is set only by the constructor that also fills limit, and otherwise
     * stays null.
     */
    private Boolean isSelectInFlag; // 是否查看当前处理节点后的流程
    private Boolean isEndCaseFlag; // 是否查看结案节点流程
    // 关键字冲突
    private Boolean keywordsConflict;

    /**
     * Returns false when the field is null, so the result is true only after the (caseId,
     * companyId, flowType, subType, userId, boolean) constructor or setCheckFollowCase stores
     * true.
     */
    public boolean isCheckFollowCase() {
        return checkFollowCase == null ? false : checkFollowCase;
    }

    /**
     * Takes a primitive that is autoboxed, so this setter can never put the field back to null.
     */
    public void setCheckFollowCase(boolean checkFollowCase) {
        this.checkFollowCase = checkFollowCase;
    }

    /**
     * Declared after the accessors that use it, which Java allows. Like the other object fields,
     * it starts as null.
     */
    private Boolean checkFollowCase; // 查看跟进类型案件

    /**
     * May return null; unboxing the result straight into a boolean would throw
     * NullPointerException.
     */
    public Boolean getKeywordsConflict() {
        return this.keywordsConflict;
    }

    public void setKeywordsConflict(Boolean keywordsConflict) {
        this.keywordsConflict = keywordsConflict;
    }

    /**
     * Argument order here is caseId, companyId, flowType, subType. The four-String constructor
     * further down uses the same order.
     */
    public SysAdmineCompileReq(String caseId, String companyId, String flowType, String subType, String userId, boolean checkFollowCase) {
        this.caseId = caseId;
        this.flowType = flowType;
        this.companyId = companyId;
        this.subType = subType;
        this.userId = userId;
        this.checkFollowCase = checkFollowCase;
    }

    /**
     * conditionApproval is a primitive here, so it is always stored as a definite true or false.
     */
    public SysAdmineCompileReq(String caseId, String companyId, String flowType, String subType, boolean conditionApproval, AdminDataReq data) {
        this.caseId = caseId;
        this.companyId = companyId;
        this.flowType = flowType;
        this.subType = subType;
        this.conditionApproval = conditionApproval;
        this.data = data;
    }

    /**
     * Sets no conditionApproval, so isConditionApproval returns false for objects built this way.
     */
    public SysAdmineCompileReq(String caseId, String userId, String flowType, String subType, String companyId, String assignTeam, String expenseCategory, String typeName, AdminDataReq data) {
        this.caseId = caseId;
        this.userId = userId;
        this.flowType = flowType;
        this.subType = subType;
        this.companyId = companyId;
        this.assignTeam = assignTeam;
        this.expenseCategory = expenseCategory;
        this.typeName = typeName;
        this.data = data;
    }

    /**
     * Takes conditionApproval as a Boolean wrapper, so passing null keeps the field null, and
     * isConditionApproval still reports false.
     */
    public SysAdmineCompileReq(String caseId, String userId, String flowType, String subType, String companyId, String assignTeam, String expenseCategory, String typeName, Boolean conditionApproval, AdminDataReq data) {
        this.caseId = caseId;
        this.userId = userId;
        this.flowType = flowType;
        this.subType = subType;
        this.companyId = companyId;
        this.assignTeam = assignTeam;
        this.expenseCategory = expenseCategory;
        this.typeName = typeName;
        this.conditionApproval = conditionApproval;
        this.data = data;
    }

    /**
     * The method shares its name with the field, which is legal because Java keeps method and
     * field names apart. A null field gives false.
     */
    public boolean isHaveRefund() {
        return this.isHaveRefund == null ? false : this.isHaveRefund;
    }

    public void setHaveRefund(boolean haveRefund) {
        this.isHaveRefund = haveRefund;
    }

    /**
     * Unlike the nine- and ten-argument constructors, this one sets no assignTeam and no data.
     */
    public SysAdmineCompileReq(String caseId, String userId, String flowType, String subType, String companyId, String expenseCategory, String typeName, boolean conditionApproval) {
        this.caseId = caseId;
        this.userId = userId;
        this.flowType = flowType;
        this.subType = subType;
        this.companyId = companyId;
        this.expenseCategory = expenseCategory;
        this.typeName = typeName;
        this.conditionApproval = conditionApproval;
    }

    /**
     * The only constructor that sets key.
     */
    public SysAdmineCompileReq(String companyId, String type, String key) {
        this.companyId = companyId;
        this.type = type;
        this.key = key;
    }

    /**
     * Has the same parameter types as the (companyId, assignTeam, subType, data, boolean)
     * constructor, just reordered. The boolean's position decides which overload is called, and
     * both fill the same fields.
     */
    public SysAdmineCompileReq(String companyId, String assignTeam, String subType, boolean conditionApproval, AdminDataReq data) {
        this.companyId = companyId;
        this.assignTeam = assignTeam;
        this.subType = subType;
        this.conditionApproval = conditionApproval;
        this.data = data;
    }

    /**
     *
     * @param companyId 公司id
     * @param subType 子类型
     * @param conditionApproval 是否开启适应
     */
    public SysAdmineCompileReq(String companyId, String subType, boolean conditionApproval) {
        this.companyId = companyId;
        this.subType = subType;
        this.conditionApproval = conditionApproval;
    }

    /**
     * Leaves conditionApproval and data null. The three-argument overloads differ only in their
     * third parameter type: boolean or AdminDataReq.
     */
    public SysAdmineCompileReq(String companyId, String subType) {
        this.companyId = companyId;
        this.subType = subType;
    }

    public SysAdmineCompileReq(String companyId, String subType, AdminDataReq data) {
        this.companyId = companyId;
        this.subType = subType;
        this.data = data;
    }

    public SysAdmineCompileReq(String companyId, String flowType, String subType, AdminDataReq data) {
        this.companyId = companyId;
        this.flowType = flowType;
        this.subType = subType;
        this.data = data;
    }

    /**
     * userId and assignTeam come after data here, but before flowType in the five- and
     * six-String-led variants.
     */
    public SysAdmineCompileReq(String companyId, String flowType, String subType, AdminDataReq data, String userId, String assignTeam) {
        this.companyId = companyId;
        this.flowType = flowType;
        this.subType = subType;
        this.data = data;
        this.userId = userId;
        this.assignTeam = assignTeam;
    }

    /**
     * Same fields and types as the (boolean, companyId, flowType, subType) constructor. Putting
     * the boolean second or first chooses between them.
     */
    public SysAdmineCompileReq(String companyId, boolean conditionApproval, String flowType, String subType) {
        this.companyId = companyId;
        this.conditionApproval = conditionApproval;
        this.flowType = flowType;
        this.subType = subType;
    }

    public SysAdmineCompileReq(String companyId, String userId, String assignTeam, String flowType, String subType) {
        this.companyId = companyId;
        this.userId = userId;
        this.assignTeam = assignTeam;
        this.flowType = flowType;
        this.subType = subType;
    }

    /**
     * Starts with data. Note that userId comes before subType in the arguments, though the
     * assignments run in a different order.
     */
    public SysAdmineCompileReq(AdminDataReq data, String companyId, String assignTeam, String userId, String subType, boolean conditionApproval) {
        this.data = data;
        this.companyId = companyId;
        this.assignTeam = assignTeam;
        this.subType = subType;
        this.userId = userId;
        this.conditionApproval = conditionApproval;
    }

    public SysAdmineCompileReq(String companyId, String assignTeam, String subType, AdminDataReq data, boolean conditionApproval) {
        this.companyId = companyId;
        this.assignTeam = assignTeam;
        this.subType = subType;
        this.data = data;
        this.conditionApproval = conditionApproval;
    }


    public SysAdmineCompileReq(String companyId, String userId, String assignTeam, String flowType, String subType, AdminDataReq data) {
        this.companyId = companyId;
        this.userId = userId;
        this.assignTeam = assignTeam;
        this.flowType = flowType;
        this.subType = subType;
        this.data = data;
    }
    /**
     * The only constructor that sets both conditionApproval and keywordsConflict together with
     * flowType.
     */
    public SysAdmineCompileReq(String companyId, String userId, String assignTeam, boolean conditionApproval, String flowType, String subType, AdminDataReq data, boolean keywordsConflict) {
        this.companyId = companyId;
        this.userId = userId;
        this.assignTeam = assignTeam;
        this.conditionApproval = conditionApproval;
        this.flowType = flowType;
        this.subType = subType;
        this.data = data;
        this.keywordsConflict = keywordsConflict;
    }


    /**
     * Its Boolean fifth parameter lets callers pass null. A literal true or false is autoboxed.
     */
    public SysAdmineCompileReq(String companyId, String userId, String assignTeam, String subType,Boolean conditionApproval, AdminDataReq data) {
        this.companyId = companyId;
        this.userId = userId;
        this.assignTeam = assignTeam;
        this.subType = subType;
        this.conditionApproval = conditionApproval;
        this.data = data;
    }

    /**
     * Sets no subType, unlike the five-argument form that follows.
     */
    public SysAdmineCompileReq(String companyId, String flowType, boolean conditionApproval, AdminDataReq data) {
        this.flowType = flowType;
        this.companyId = companyId;
        this.conditionApproval = conditionApproval;
        this.data = data;
    }
    public SysAdmineCompileReq(String companyId, boolean conditionApproval, String flowType, String subType, AdminDataReq data) {
        this.companyId = companyId;
        this.conditionApproval = conditionApproval;
        this.flowType = flowType;
        this.subType = subType;
        this.data = data;
    }

    /**
     * Leaves companyId null. It is one of the two constructors that set the String type field.
     */
    public SysAdmineCompileReq(AdminDataReq data, String userId, String assignTeam, String flowApprovalId, String businessId, String type) {
        this.userId = userId;
        this.assignTeam = assignTeam;
        this.flowApprovalId = flowApprovalId;
        this.businessId = businessId;
        this.type = type;
        this.data = data;
    }

    /**
     * Begins with userId and assignTeam, not companyId, so companyId is the third argument here.
     */
    public SysAdmineCompileReq(String userId, String assignTeam, String companyId, String subType, AdminDataReq data, boolean keywordsConflict) {
        this.userId = userId;
        this.assignTeam = assignTeam;
        this.companyId = companyId;
        this.subType = subType;
        this.data = data;
        this.keywordsConflict = keywordsConflict;
    }

    /**
     * Its first argument is caseId and its second is assignTeam. It sets no companyId and no
     * userId.
     */
    public SysAdmineCompileReq(String caseId, String assignTeam, String flowType, String subType, boolean conditionApproval) {
        this.caseId = caseId;
        this.assignTeam = assignTeam;
        this.flowType = flowType;
        this.subType = subType;
        this.conditionApproval = conditionApproval;
    }

    public SysAdmineCompileReq(String caseId, String companyId, String flowType, String subType) {
        this.caseId = caseId;
        this.flowType = flowType;
        this.companyId = companyId;
        this.subType = subType;
    }

    /**
     * Its four parameters begin with a boolean, while the bill-oriented form below takes a boolean
     * plus four Strings. The argument count separates them.
     */
    public SysAdmineCompileReq(boolean conditionApproval, String companyId, String flowType, String subType) {
        this.conditionApproval = conditionApproval;
        this.flowType = flowType;
        this.companyId = companyId;
        this.subType = subType;
    }

    public SysAdmineCompileReq(String companyId, String userId, String subType, boolean conditionApproval) {
        this.companyId = companyId;
        this.userId = userId;
        this.subType = subType;
        this.conditionApproval = conditionApproval;
    }

    /**
     * Fills the bill and case classification fields and flowType, but leaves companyId and caseId
     * null.
     */
    public SysAdmineCompileReq(boolean conditionApproval, String billId, String caseType, String caseClass, String flowType) {
        this.billId = billId;
        this.caseType = caseType;
        this.caseClass = caseClass;
        this.flowType = flowType;
        this.conditionApproval = conditionApproval;
    }

    /**
     * The int argument is not stored. It makes this signature differ from the four-String (caseId,
     * companyId, flowType, subType) constructor.
     */
    public SysAdmineCompileReq(String companyId, String caseId, String customerId, int type) {
        this.companyId = companyId;
        this.caseId = caseId;
        this.customerId = customerId;
    }

    /**
     * The int argument is stored into limit. For example, passing 5 makes getLimit return Integer
     * 5. The booleans map in order to isEndCaseFlag, then isSelectInFlag.
     */
    public SysAdmineCompileReq(String caseId, boolean isEndCaseFlag, boolean isSelectInFlag, int type) {
        this.caseId = caseId;
        this.isEndCaseFlag = isEndCaseFlag;
        this.isSelectInFlag = isSelectInFlag;
        this.limit = type;
    }
    /**
     * The leading int is not stored. Only caseId and approvalStatus are set.
     */
    public SysAdmineCompileReq(int type, String caseId, String approvalStatus) {
        this.caseId = caseId;
        this.approvalStatus = approvalStatus;
    }

    /**
     * The leading int is not stored. This and setUrl are the only ways to set url.
     */
    public SysAdmineCompileReq(int type, String billId, String userId, String companyId, String url, String exchangeRate) {
        this.billId = billId;
        this.userId = userId;
        this.companyId = companyId;
        this.url = url;
        this.exchangeRate = exchangeRate;
    }

    /**
     * Sets only billId. Every other field stays null, and the three is-getters return false.
     */
    public SysAdmineCompileReq(String billId) {
        this.billId = billId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Returns null when the flag was never set, so callers must check before unboxing.
     */
    public Boolean getEndCaseFlag() {
        return isEndCaseFlag;
    }

    /**
     * Takes the wrapper, so a caller can clear the flag back to null.
     */
    public void setEndCaseFlag(Boolean endCaseFlag) {
        isEndCaseFlag = endCaseFlag;
    }

    public Boolean getSelectInFlag() {
        return isSelectInFlag;
    }

    public void setSelectInFlag(Boolean selectInFlag) {
        isSelectInFlag = selectInFlag;
    }

    /**
     * Null unless set through the limit-filling constructor or setLimit.
     */
    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setAssignTeam(String assignTeam) {
        this.assignTeam = assignTeam;
    }

    /**
     * Maps an unset (null) value to false, so the caller always gets a definite answer.
     */
    public boolean isConditionApproval() {
        return conditionApproval == null  ? false : conditionApproval;
    }

    /**
     * Takes a primitive, so once assigned, the field cannot return to null through this setter.
     */
    public void setConditionApproval(boolean conditionApproval) {
        this.conditionApproval = conditionApproval;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public AdminDataReq getData() {
        return data;
    }

    public void setData(AdminDataReq data) {
        this.data = data;
    }

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public void setExpenseCategory(String expenseCategory) {
        this.expenseCategory = expenseCategory;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Null for objects built by constructors that do not take caseId, such as the companyId-led
     * forms.
     */
    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Several constructors leave this null, including the single-billId, flowApprovalId and
     * bill-classification forms.
     */
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
