/*
 * Holds one report entry as a value under a field name and key; list nests entries of this same
 * type, so ranks can be grouped level under level.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;

public class ReportRankBean {
    private String value;
    private List<ReportRankBean> list;
    private String field;
    private String fieldKey;

    public String getValue() {
        return value;
    }

    public List<ReportRankBean> getList() {
        return list;
    }

    public String getField() {
        return field;
    }

    public String getFieldKey() {
        return fieldKey;
    }
}
