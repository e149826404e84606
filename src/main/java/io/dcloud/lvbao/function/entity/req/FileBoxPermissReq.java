/*
 * Carries a file-box permission request on a file or folder identified by businessId and
 * businessType. The nine-argument constructor describes a share with creator, default permission,
 * notify switch and recipient. The four-argument one asks for all permissions with a count limit,
 * and the three-argument one adds only a type string. Fields a constructor skips stay null or
 * false, and limit is a boxed Integer read back through an int getter.
 */
package io.dcloud.lvbao.function.entity.req;

public class FileBoxPermissReq {
    //本端默认权限
    private String shareType;
    //id
    private String businessId;
    //文件夹 文件 any文件、文件夹
    private String businessType;

    private String companyId;
    //创建者id
    private String createUser;
    //默认权限 修改 放弃权限 0
    private String jurisdiction;
    //是否共享通知
    private boolean shareLevel;
    //共享通知的接收人id
    private String toUserId;
    //接收人姓名
    private String toUserName;
    //是否获取全部权限
    private boolean allPre;
    /**
     * limit is set only by the allPre constructor, from its allLimit argument, or by setLimit.
     */
    private Integer limit;
    /**
     * type is set only by the three-argument constructor and is separate from businessType.
     */
    private String type;

    public FileBoxPermissReq(String shareType, String businessId, String businessType, String companyId, String createUser, String jurisdiction, boolean shareLevel, String toUserId,String toUserName) {
        this.shareType = shareType;
        this.businessId = businessId;
        this.businessType = businessType;
        this.companyId = companyId;
        this.createUser = createUser;
        this.jurisdiction = jurisdiction;
        this.shareLevel = shareLevel;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
    }

    /**
     * allPre comes first, so a call such as (true, id, kind, 50) sets allPre true and limit 50.
     */
    public FileBoxPermissReq(boolean allPre, String businessId, String businessType, int allLimit) {
        this.allPre = allPre;
        this.businessId = businessId;
        this.businessType = businessType;
        this.limit = allLimit;
    }

    public FileBoxPermissReq(String businessId, String businessType, String type) {
        this.type = type;
        this.businessId = businessId;
        this.businessType = businessType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isAllPre() {
        return allPre;
    }

    public void setAllPre(boolean allPre) {
        this.allPre = allPre;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    /**
     * isShareLevel and getShareLevel both return the same shareLevel field.
     */
    public boolean isShareLevel() {
        return shareLevel;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getJurisdiction() {
        return jurisdiction;
    }

    public void setJurisdiction(String jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public boolean getShareLevel() {
        return shareLevel;
    }

    public void setShareLevel(boolean shareLevel) {
        this.shareLevel = shareLevel;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Unboxes limit, so this throws NullPointerException for requests built by the share or type
     * constructors unless setLimit was called.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
