/*
 * One chart point, count and date, both read-only Strings.
 */
package io.dcloud.lvbao.function.cases.bean;

public class LogChartBean {
    private String count;
    private String date;

    public String getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }
}
