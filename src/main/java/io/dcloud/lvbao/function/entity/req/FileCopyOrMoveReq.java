/*
 * Describes a copy or move of a file or folder into a target catalog. Through its other
 * constructor, it instead describes a per-user request with a level switch and sort order. The two
 * constructors fill disjoint fields, so one object carries either the operation or the listing
 * parameters, and the rest stay null or false.
 */
package io.dcloud.lvbao.function.entity.req;

public class FileCopyOrMoveReq {
    //文件ID
    private String businessId;
    //目标目录ID
    private String targetCatalogId;
    //操作类型
    private boolean isDir;
    //操作类型
    private boolean isCopy;

    private String userId;
    private boolean levelFlag;
    private String order;
    private String orderField;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isLevelFlag() {
        return levelFlag;
    }

    public void setLevelFlag(boolean levelFlag) {
        this.levelFlag = levelFlag;
    }

    public FileCopyOrMoveReq(String userId,boolean levelFlag, String order, String orderField) {
        this.userId = userId;
        this.levelFlag = levelFlag;
        this.order = order;
        this.orderField = orderField;
    }

    /**
     * Both flags are primitive booleans passed by position, so swapping isDir and isCopy compiles
     * silently. userId, sort fields and levelFlag are left unset.
     */
    public FileCopyOrMoveReq(String businessId, String targetCatalogId,boolean isDir , boolean isCopy) {
        this.businessId = businessId;
        this.targetCatalogId = targetCatalogId;
        this.isDir = isDir;
        this.isCopy = isCopy;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getTargetCatalogId() {
        return targetCatalogId;
    }

    public void setTargetCatalogId(String targetCatalogId) {
        this.targetCatalogId = targetCatalogId;
    }

    public boolean isDir() {
        return isDir;
    }

    /**
     * setDir and setCopy write isDir and isCopy. The accessor names drop the is prefix of the
     * fields, following JavaBean boolean naming.
     */
    public void setDir(boolean dir) {
        isDir = dir;
    }

    public boolean isCopy() {
        return isCopy;
    }

    public void setCopy(boolean copy) {
        isCopy = copy;
    }
}
