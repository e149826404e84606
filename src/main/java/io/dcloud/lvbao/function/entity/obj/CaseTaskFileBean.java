/*
 * Represents one row that pairs a CatalogBean reference and a CatalogFileBean reference with
 * expanded, box, shown and level state, which callers update through the setters. Nothing checks
 * isFileBox against which of the two references is actually set.
 */
package io.dcloud.lvbao.function.entity.obj;

public class CaseTaskFileBean {

    private boolean isExpanded;
    private boolean isFileBox;
    private CatalogBean fileBoxBean;
    private CatalogFileBean fileBean;
    private boolean isShow;
    private int level;

    /**
     * Parameter order differs from field order: three booleans come first (expanded, box, shown),
     * then level and the two beans. Adjacent boolean arguments are easy to swap without a compile
     * error.
     */
    public CaseTaskFileBean(boolean isExpanded, boolean isFileBox, boolean isShow, int level, CatalogBean fileBoxBean
            , CatalogFileBean fileBean){
        this.isExpanded = isExpanded;
        this.isFileBox = isFileBox;
        this.isShow = isShow;
        this.level = level;
        this.fileBoxBean = fileBoxBean;
        this.fileBean = fileBean;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isFileBox() {
        return isFileBox;
    }

    public void setFileBox(boolean fileBox) {
        isFileBox = fileBox;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public CatalogBean getFileBoxBean() {
        return fileBoxBean;
    }

    public void setFileBoxBean(CatalogBean fileBoxBean) {
        this.fileBoxBean = fileBoxBean;
    }

    public CatalogFileBean getFileBean() {
        return fileBean;
    }

    public void setFileBean(CatalogFileBean fileBean) {
        this.fileBean = fileBean;
    }
}
