/*
 * Describes one catalog entry together with its share and business settings. sonCatalogList nests
 * entries of this same type, so a whole catalog tree can hang from one root. There are three
 * constructors, each filling a different subset: an empty one, one for a tree node, and one for
 * the business, company, user and share fields. Fields a constructor skips keep their Java
 * defaults (null or 0). Most fields have only getters.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

public class PermissListBean implements Serializable {
    private String jurisdiction;
    private int curLevel;
    private String catalogName;
    private String toUserId;
    private String catalogId;
    private List<PermissListBean> sonCatalogList;
    private String businessId;
    private String toUserName;
    private String shareId;
    private String shareType;
    private String businessType;
    private String companyId;
    private String userId;

    public PermissListBean() {
    }

    /**
     * Tree-node form: sets the level, id and name that the caller passes in, and leaves
     * sonCatalogList and every share field null.
     */
    public PermissListBean(int curLevel, String catalogId, String catalogName) {
        this.curLevel = curLevel;
        this.catalogId = catalogId;
        this.catalogName = catalogName;
    }

    /**
     * flag and flag2 are not stored; they only keep this signature apart from the others.
     */
    public PermissListBean(String businessType, String companyId, String userId, String jurisdiction, String shareType, String toUserId, String toUserName, boolean flag, boolean flag2) {
        // Objects built here keep curLevel at 0 and catalogId, catalogName and sonCatalogList at
        // null.
        this.businessType = businessType;
        this.companyId = companyId;
        this.userId = userId;
        this.jurisdiction = jurisdiction;
        this.shareType = shareType;
        this.toUserId = toUserId;
        this.toUserName = toUserName;
    }

    public String getJurisdiction() {
        return jurisdiction;
    }

    public int getCurLevel() {
        return curLevel;
    }

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Returns the list as held, which is null when nothing set it, so code walking the tree has to
     * handle null before recursing.
     */
    public List<PermissListBean> getSonCatalogList() {
        return sonCatalogList;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareType() {
        return shareType;
    }

    public String getBusinessType() {
        return businessType;
    }
}
