package io.dcloud.lvbao.function.law.entity;

public class ScopeBean {
    private String value;
    private String key;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
