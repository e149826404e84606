/*
 * Holds one company from a business search: its name, operName, start date and status as strings,
 * plus matchList, a list of pairs that say which field matched and with what value.
 */
package io.dcloud.lvbao.function.bigdata.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 工商信息检索结果中的一家企业
 */
public class BusinessBean implements Serializable {
    private String name;
    private String operName;
    /**
     * startDate and status are stored as received, with no parsing and no fixed set of allowed
     * values.
     */
    private String startDate;
    private String status;
    /**
     * Matches are kept in a list, not a map, so their order and any repeated field names are
     * preserved. The list is null until set.
     */
    private List<MatchBean> matchList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperName() {
        return operName;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MatchBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchBean> matchList) {
        this.matchList = matchList;
    }

    /**
     * 命中的字段及其取值
     */
    public static class MatchBean implements Serializable {
        /**
         * field names the matched attribute and value holds its text. Both are plain strings with
         * no checks.
         */
        private String field;
        private String value;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
