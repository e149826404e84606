/*
 * Read-only key, value and comment strings; nothing here assigns them, so unfilled fields read as
 * null.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class SysInfoBean implements Serializable {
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
