/*
 * Holds two string query parameters, a month-day date and a year range, both set by the only
 * constructor and passed through unchanged.
 */
package io.dcloud.lvbao.function.entity.req;

public class LawOfTodayReq {
    private String mm_dd_date;
    private String year_range;

    public LawOfTodayReq(String mm_dd_date, String year_range) {
        this.mm_dd_date = mm_dd_date;
        this.year_range = year_range;
    }

    public String getMm_dd_date() {
        return mm_dd_date;
    }

    public void setMm_dd_date(String mm_dd_date) {
        this.mm_dd_date = mm_dd_date;
    }

    public String getYear_range() {
        return year_range;
    }

    public void setYear_range(String year_range) {
        this.year_range = year_range;
    }
}
