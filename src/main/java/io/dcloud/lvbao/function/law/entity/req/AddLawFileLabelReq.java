/*
 * Request body for saving a new label: company id, label text, type and parent id. All four are
 * set through the constructor and can be changed with setters. No field is checked here, so an
 * empty label or a null parentId is passed on unchanged.
 */
package io.dcloud.lvbao.function.law.entity.req;

/**
 * 新增标签 (system/sysDictionary/save).
 */
public class AddLawFileLabelReq {
    private String companyId;
    private String dicValue;
    private String type;
    private String parentId;

    /**
     * The order is company, value, type, parent. All four are strings, so swapping two still
     * compiles.
     */
    public AddLawFileLabelReq(String companyId, String dicValue, String type, String parentId) {
        this.companyId = companyId;
        this.dicValue = dicValue;
        this.type = type;
        this.parentId = parentId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
