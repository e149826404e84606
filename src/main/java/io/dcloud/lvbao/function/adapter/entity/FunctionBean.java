/*
 * Plain holder for one module record; children nests modules into a tree, so a group's entries are
 * FunctionBean objects of the same shape. It implements Serializable, so a bean with its whole
 * children list can be passed as one value, for example in an Intent extra or Bundle. Setters
 * exist only for id, user, key, value, type, show and children; the other fields can only be read
 * from outside the class.
 */
package io.dcloud.lvbao.function.adapter.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One module of the function grid as "system/modules/list" returns it. Type "1" is a group whose
 * children are the modules inside it; total is the badge count shown on the tile.
 */
public class FunctionBean implements Serializable {
    private String modulesId;
    private String parentId;
    private String userId;
    private String itemKey;
    private String itemValue;
    private String type;
    /**
     * Primitive boolean, so it reads false when no value was set.
     */
    private boolean show;
    /**
     * Held as text rather than a number, so an absent count is null instead of zero and must be
     * parsed before any arithmetic.
     */
    private String total;
    private String url;
    private String selectedUrl;
    private String background;
    private String skipUrl;
    private String alpModuleName;
    private String actionType;
    private String targetApp;
    private String note;
    /**
     * Null when no children were set, so check before iterating.
     */
    private ArrayList<FunctionBean> children;

    public String getModulesId() {
        return modulesId;
    }

    public void setModulesId(String modulesId) {
        this.modulesId = modulesId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getTotal() {
        return total;
    }

    public String getUrl() {
        return url;
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public String getBackground() {
        return background;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public String getAlpModuleName() {
        return alpModuleName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getTargetApp() {
        return targetApp;
    }

    public String getNote() {
        return note;
    }

    public ArrayList<FunctionBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<FunctionBean> children) {
        this.children = children;
    }
}
