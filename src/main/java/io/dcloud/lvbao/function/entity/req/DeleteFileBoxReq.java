/*
 * Names a file-box catalog to delete, with two switches: whether deletion recurses through levels
 * and whether it is a direct delete. Which switch gets set depends on the constructor called.
 */
package io.dcloud.lvbao.function.entity.req;

public class DeleteFileBoxReq {
    private String catalogId;
    //是否递归删除
    private boolean isDelLevel;
    //是否直接删除
    private boolean fileDelete;

    /**
     * Defaults to recursive deletion, so isDelLevel is true and fileDelete stays false.
     */
    public DeleteFileBoxReq(String catalogId) {
        this.catalogId = catalogId;
        this.isDelLevel = true;
    }

    public DeleteFileBoxReq(String catalogId, boolean isDelLevel) {
        this.catalogId = catalogId;
        this.isDelLevel = isDelLevel;
    }

    /**
     * Sets only catalogId and fileDelete, so isDelLevel stays false whatever int is passed. The
     * int argument's only effect is to pick this overload over the two-argument one.
     */
    public DeleteFileBoxReq(String catalogId, boolean fileDelete,int isDelLevel) {
        this.catalogId = catalogId;
        this.fileDelete = fileDelete;
    }

    public boolean isFileDelete() {
        return fileDelete;
    }

    public void setFileDelete(boolean fileDelete) {
        this.fileDelete = fileDelete;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public boolean isDelLevel() {
        return isDelLevel;
    }

    public void setDelLevel(boolean delLevel) {
        isDelLevel = delLevel;
    }
}
