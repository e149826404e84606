/*
 * Serializable quick-create entry that pairs a display value and a key with a local icon resource
 * id. Show and note are not constructor arguments, and note has no setter.
 */
package io.dcloud.lvbao.function.adapter.entity;

import java.io.Serializable;

public class FunctionQuickBean implements Serializable {
    private String itemKey;
    private String itemValue;
    /**
     * Boxed Boolean, so isShow() returns null until setShow is called.
     */
    private Boolean show;
    private int iconId;
    private String note;

    public FunctionQuickBean(String itemValue, String itemKey, int iconId) {
        this.itemValue = itemValue;
        this.itemKey = itemKey;
        this.iconId = iconId;
    }

    public String getItemKey() {
        return itemKey;
    }

    public String getItemValue() {
        return itemValue;
    }

    public Boolean isShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public int getIconId() {
        return iconId;
    }

    public String getNote() {
        return note;
    }
}
