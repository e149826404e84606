package io.dcloud.lvbao.function.entity.obj;

public class SysInfoBean {
    private String value;
    private String key;
    private String comment;

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public String getComment() {
        return comment;
    }
}
