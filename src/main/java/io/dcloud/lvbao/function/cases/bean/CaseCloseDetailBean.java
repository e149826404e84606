/*
 * Holds one key/value detail of a case closure, tagged with a type and a case id, all set through
 * the constructor.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

public class CaseCloseDetailBean implements Serializable {
    private String value;
    private String key;
    private String type;
    /**
     * Has no getter, so outside this class it can be read only through reflection or
     * serialization.
     */
    private String caseId;

    /**
     * Arguments come in the order type, caseId, key, value, which differs from the field order.
     * Because all four are Strings, swapped arguments still compile.
     */
    public CaseCloseDetailBean(String type, String caseId, String key, String value) {
        this.type = type;
        this.caseId = caseId;
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }
}
