/*
 * Describes one entry of a case function menu. An entry is either a section title, built as (note,
 * true), or a function item, built from a key, a value and an int icon id. Items can nest children
 * of the same type in sysModulesInfoList.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;
import java.util.List;

public class CaseFunctionBean implements Serializable {
    private String itemKey;
    private String note;
    /**
     * No setter or constructor assigns it, so it stays null unless reflection or deserialization
     * fills it.
     */
    private List<CaseFunctionBean> sysModulesInfoList;
    private boolean title;
    /**
     * Like sysModulesInfoList, it is set only by reflection or deserialization.
     */
    private String selectedUrl;
    private String itemValue;
    private String iconId;

    public CaseFunctionBean(String note, boolean title) {
        this.note = note;
        this.title = title;
    }

    /**
     * The int icon id is stored as its decimal text, so 7 becomes "7"; the class has no getter for
     * it.
     */
    public CaseFunctionBean(String itemKey, String itemValue, int iconId) {
        this.itemKey = itemKey;
        this.itemValue = itemValue;
        this.iconId = String.valueOf(iconId);
    }

    public String getItemKey() {
        return itemKey;
    }

    public String getNote() {
        return note;
    }

    public List<CaseFunctionBean> getSysModulesInfoList() {
        return sysModulesInfoList;
    }

    public boolean isTitle() {
        return title;
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public String getItemValue() {
        return itemValue;
    }
}
