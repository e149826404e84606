/*
 * Request describing an approval flow lookup, built through five constructors. One uses a flow
 * item id alone. Another uses an approval id and user id. Three add tab, type and the division,
 * condition-approval and related-filter flags in varying subsets. Strings not passed stay null,
 * and the three boolean flags are primitives that default to false. Any field can be changed later
 * through its setter.
 */
package io.dcloud.lvbao.function.entity.req;

public class CompileDesReq {

    private String flowApprovalId;
    private String userId;

    private String noIgnore;
    private String tab;
    private String type;
    private String flowItemId;
    /**
     * Primitive; false unless a constructor that takes it or setDivision sets it.
     */
    private boolean isDivision;

    private boolean conditionApproval;
    private boolean filterRelated;

    public boolean isFilterRelated() {
        return filterRelated;
    }

    public void setFilterRelated(boolean filterRelated) {
        this.filterRelated = filterRelated;
    }

    /**
     * Only flowItemId is set; every other string is null and every flag false.
     */
    public CompileDesReq(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    /**
     * Minimal approval form; tab, type and noIgnore stay null and all flags false.
     */
    public CompileDesReq(String flowApprovalId, String userId) {
        this.flowApprovalId = flowApprovalId;
        this.userId = userId;
    }

    /**
     * Takes condition-approval, related-filter and division flags together, with isDivision as the
     * last parameter rather than in the position the other overloads use.
     */
    public CompileDesReq(String flowApprovalId, String userId, String tab, String type, boolean conditionApproval, boolean filterRelated, boolean isDivision) {
        this.flowApprovalId = flowApprovalId;
        this.userId = userId;
        this.noIgnore = noIgnore;
        this.tab = tab;
        this.type = type;
        this.conditionApproval = conditionApproval;
        this.filterRelated = filterRelated;
        this.isDivision = isDivision;
    }

    /**
     * conditionApproval and filterRelated stay false in this form.
     */
    public CompileDesReq(String flowApprovalId, String userId, String noIgnore, String tab, String type, boolean isDivision) {
        this.flowApprovalId = flowApprovalId;
        this.userId = userId;
        this.noIgnore = noIgnore;
        this.tab = tab;
        this.type = type;
        this.isDivision = isDivision;
    }

    /**
     * Same as the previous overload plus conditionApproval; filterRelated stays false.
     */
    public CompileDesReq(String flowApprovalId, String userId, String noIgnore, String tab, String type, boolean isDivision,boolean conditionApproval) {
        this.flowApprovalId = flowApprovalId;
        this.userId = userId;
        this.noIgnore = noIgnore;
        this.tab = tab;
        this.type = type;
        this.isDivision = isDivision;
        this.conditionApproval = conditionApproval;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public void setFlowItemId(String flowItemId) {
        this.flowItemId = flowItemId;
    }

    public boolean isConditionApproval() {
        return conditionApproval;
    }

    public void setConditionApproval(boolean conditionApproval) {
        this.conditionApproval = conditionApproval;
    }

    /**
     * Under JavaBeans naming, this isDivision/setDivision pair exposes a boolean property called
     * division, not isDivision.
     */
    public boolean isDivision() {
        return isDivision;
    }

    public void setDivision(boolean division) {
        isDivision = division;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public void setFlowApprovalId(String flowApprovalId) {
        this.flowApprovalId = flowApprovalId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNoIgnore() {
        return noIgnore;
    }

    public void setNoIgnore(String noIgnore) {
        this.noIgnore = noIgnore;
    }
}
