/*
 * Carries the fields for catalog and file requests on a case or company, with each constructor
 * filling only the subset one call needs and leaving every other field null. Constructors taking a
 * catalogId, those beginning with userId and catalogFlag, and the one taking fileId and fileName
 * each cover a different group of fields. parentCatalogId and parentId are separate fields set by
 * different constructors, so the getter to read depends on which constructor built the object.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.PermissListBean;

import java.util.List;

public class AddFileBoxReq {

    private String caseId;
    private String catalogName;
    private String catalogType;
    private String companyId;
    private String parentCatalogId;
    private String catalogId;
    private String catalogFlag;
    private String userId;
    private String fileId;
    private String fileName;
    private String name;
    private String parentId;

    private List<PermissListBean> shareInfoList;

    /**
     * The leading int only selects this overload and is not stored; the five Strings are assigned,
     * with the parent kept in parentCatalogId rather than parentId.
     */
    public AddFileBoxReq(int position,String caseId, String catalogName, String catalogType, String companyId, String parentCatalogId) {
        this.caseId = caseId;
        this.catalogName = catalogName;
        this.catalogType = catalogType;
        this.companyId = companyId;
        this.parentCatalogId = parentCatalogId;
    }

    public AddFileBoxReq(String catalogId, String catalogName) {

        this.catalogId = catalogId;
        this.catalogName = catalogName;
    }


    /**
     * Same as the two-argument form plus catalogType; every other field remains null.
     */
    public AddFileBoxReq(String catalogId, String catalogName, String catalogType) {
        this.catalogId = catalogId;
        this.catalogName = catalogName;
        this.catalogType = catalogType;
    }

    /**
     * Argument order is caseId then userId, unlike the catalog constructors that start with
     * userId. The trailing int separates this signature from the five-String constructor. fileName
     * is written into both fileName and name, so getFileName and getName both return it.
     */
    public AddFileBoxReq(String caseId, String userId, String fileId, String fileName, int postion) {
        this.caseId = caseId;
        this.fileId = fileId;
        this.fileName = fileName;
        this.name = fileName;
        this.userId = userId;
    }

    public AddFileBoxReq(String userId, String catalogFlag, String catalogName, String companyId) {
        this.catalogFlag = catalogFlag;
        this.companyId = companyId;
        this.catalogName = catalogName;
        this.userId = userId;
    }

    /**
     * Extends the four-argument form with parentId; the six-argument form below adds shareInfoList
     * on top of this.
     */
    public AddFileBoxReq(String userId, String catalogFlag, String catalogName, String companyId, String parentId) {
        this.catalogFlag = catalogFlag;
        this.companyId = companyId;
        this.catalogName = catalogName;
        this.userId = userId;
        this.parentId = parentId;
    }

    public AddFileBoxReq(String userId, String catalogFlag, String catalogName, String companyId, String parentId, List<PermissListBean> shareInfoList) {
        this.catalogFlag = catalogFlag;
        this.companyId = companyId;
        this.catalogName = catalogName;
        this.userId = userId;
        this.parentId = parentId;
        // The list is stored by reference, so later changes by the caller are visible through this
        // object.
        this.shareInfoList = shareInfoList;
    }

    public List<PermissListBean> getShareInfoList() {
        return shareInfoList;
    }

    public void setShareInfoList(List<PermissListBean> shareInfoList) {
        this.shareInfoList = shareInfoList;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public String getParentCatalogId() {
        return parentCatalogId;
    }

    public void setParentCatalogId(String parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
    }

    /**
     * getList and setList read and write the same shareInfoList field as getShareInfoList and
     * setShareInfoList, so a value set through either pair is returned by both.
     */
    public List<PermissListBean> getList() {
        return shareInfoList;
    }

    public void setList(List<PermissListBean> list) {
        this.shareInfoList = list;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCatalogFlag() {
        return catalogFlag;
    }

    public void setCatalogFlag(String catalogFlag) {
        this.catalogFlag = catalogFlag;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
