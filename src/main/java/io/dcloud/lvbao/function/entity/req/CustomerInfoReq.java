/*
 * Customer or case lookup request with five constructors, each filling its own field group. The
 * groups are: customer id; case id; case id with a charge mode and a division flag; case manager,
 * case name and principal with a flag for returning multiple matches; and user, target uid, source
 * and remark. The division flag is boxed and read through a null-safe getter. The other fields
 * read by getters return null when the chosen constructor did not set them.
 */
package io.dcloud.lvbao.function.entity.req;

public class CustomerInfoReq {

    public CustomerInfoReq(String customerId) {
        this.customerId = customerId;
    }

    public CustomerInfoReq(String caseId, String caseName) {
        this.caseId = caseId;
    }

    /**
     * Sets caseId, chargeMode and the division flag; the flag becomes a non-null Boolean here.
     */
    public CustomerInfoReq(String caseId, boolean isDivision, String chargeMode) {
        this.caseId = caseId;
        this.chargeMode = chargeMode;
        this.isDivision = isDivision;
    }

    /**
     * Matching form; matchManyReturn is primitive, so the other overloads leave it false.
     */
    public CustomerInfoReq(String caseManager, String caseName, String principal, boolean matchManyReturn) {
        this.caseManager = caseManager;
        this.caseName = caseName;
        this.principal = principal;
        this.matchManyReturn = matchManyReturn;
    }

    public boolean isMatchManyReturn() {
        return matchManyReturn;
    }

    public void setMatchManyReturn(boolean matchManyReturn) {
        this.matchManyReturn = matchManyReturn;
    }

    private String caseManager;
    private String caseName;
    private String principal;
    private String chargeMode;
    private boolean matchManyReturn;

    public String getCaseManager() {
        return caseManager;
    }

    public void setCaseManager(String caseManager) {
        this.caseManager = caseManager;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    /**
     * Null-safe unboxing. After new CustomerInfoReq("c1") the flag is null and this returns false
     * instead of throwing a NullPointerException.
     */
    public boolean isDivision() {
        return isDivision != null && isDivision;
    }

    public void setDivision(boolean division) {
        isDivision = division;
    }

    /**
     * Boxed so it stays null in every overload except the charge-mode one; read it only through
     * isDivision.
     */
    private Boolean isDivision;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    private String caseId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    private String customerId;
    private String userId;
    private String toUid;
    private String from;
    private String remark;

    /**
     * The only place userId, toUid, from and remark are set; the class has no getters or setters
     * for these four.
     */
    public CustomerInfoReq(String userId, String toUid, String from, String remark) {
        this.userId = userId;
        this.toUid = toUid;
        this.from = from;
        this.remark = remark;
    }
}
