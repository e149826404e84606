/*
 * Describes one title entry of a bill: its text, its key and several loosely typed attributes, all
 * stored and returned exactly as set.
 */
package io.dcloud.lvbao.function.entity.obj;

public class BillTitleBean {

    private String title;
    private String key;
    /**
     * comment and the other Object fields accept any value, so their runtime type depends on how
     * the bean was filled, and callers must check or cast before use.
     */
    private Object comment;
    private Object titleType;
    /**
     * The only primitive field besides the strings: editFlag reads false until set, whereas the
     * Object fields read null.
     */
    private boolean editFlag;
    private Object calculateTotal;
    private Object isCheck;
    private Object showAsSubstract;
    /**
     * Typed as Object rather than a list, so any nesting of entries is not given structure here.
     */
    private Object children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getComment() {
        return comment;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public Object getTitleType() {
        return titleType;
    }

    public void setTitleType(Object titleType) {
        this.titleType = titleType;
    }

    public boolean isEditFlag() {
        return editFlag;
    }

    public void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    public Object getCalculateTotal() {
        return calculateTotal;
    }

    public void setCalculateTotal(Object calculateTotal) {
        this.calculateTotal = calculateTotal;
    }

    public Object getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(Object isCheck) {
        this.isCheck = isCheck;
    }

    public Object getShowAsSubstract() {
        return showAsSubstract;
    }

    public void setShowAsSubstract(Object showAsSubstract) {
        this.showAsSubstract = showAsSubstract;
    }

    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }
}
