/*
 * A key string and a value string with getters but no setters or constructor, so this class itself
 * never changes them once filled.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

public class ScopeBean implements Serializable {
    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
