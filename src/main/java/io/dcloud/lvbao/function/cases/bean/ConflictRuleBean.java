/*
 * Pairs a rule key with its value; both are Strings with getters and setters.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * 一条冲突规则; value is the text shown for it.
 */
public class ConflictRuleBean implements Serializable {
    /**
     * Kept as a String; this class holds no table of valid keys.
     */
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
