/*
 * Groups a case id, cost type and user id for one request, all set by the only constructor.
 */
package io.dcloud.lvbao.function.entity.req;

public class LawyerTimeSetReq {
    private String caseId;
    private String costType;
    private String userId;

    /**
     * The argument order is costType, userId, caseId, which differs from the field order, so
     * positional calls must follow this signature.
     */
    public LawyerTimeSetReq(String costType, String userId, String caseId) {
        this.costType = costType;
        this.userId = userId;
        this.caseId = caseId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
