/*
 * Carries the parameters for a share link on a business object. Three constructors fill
 * overlapping subsets. The shortest sets only business id, type and link flag. The longer two add
 * password, company, sharing and user values, and the last one takes expireType and jurisdictions
 * in place of linkFlag.
 */
package io.dcloud.lvbao.function.entity.req;

public class FileLinkReq {
    private boolean passwordFlag;
    private String businessId;
    private String businessType;
    private String linkFlag;
    private String companyId;
    private String sharedType;
    private String userId;
    private String expireType;
    private String jurisdictions;

    public FileLinkReq(String businessId, String businessType, String linkFlag) {
        this.businessId = businessId;
        this.businessType = businessType;
        this.linkFlag = linkFlag;
    }

    public FileLinkReq(String businessId, String businessType, String linkFlag, boolean passwordFlag, String companyId, String sharedType, String userId) {
        this.businessId = businessId;
        this.businessType = businessType;
        this.linkFlag = linkFlag;
        this.passwordFlag = passwordFlag;
        this.companyId = companyId;
        this.sharedType = sharedType;
        this.userId = userId;
    }

    /**
     * Here the first parameter is userId, not businessId as in the other two constructors; both
     * are Strings, so a misordered call still compiles.
     */
    public FileLinkReq(String userId, String businessId, String businessType, String expireType, boolean passwordFlag, String companyId, String sharedType, String jurisdictions) {
        this.userId = userId;
        this.businessId = businessId;
        this.businessType = businessType;
        this.expireType = expireType;
        this.passwordFlag = passwordFlag;
        this.companyId = companyId;
        this.sharedType = sharedType;
        this.jurisdictions = jurisdictions;
    }
}
