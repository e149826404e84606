/*
 * Holds a user's paged schedule query. Two constructors route one date into either a lower bound
 * (minDate) or an upper bound (maxDate) according to dateType, and store a separate string as
 * date. The third constructor sets date directly and leaves both bounds null. All three set page
 * and limit, so the int getters have values to unbox.
 */
package io.dcloud.lvbao.function.entity.req;

public class MyScheduleReq {

    private String userId;
    private String date;
    private Integer page;
    private Integer limit;
    private String minDate;
    private String maxDate;
    private boolean colorFlag;


    /**
     * When dateType is 1, date goes into minDate; any other value puts it into maxDate. For
     * example, dateType 2 with date d gives maxDate d and leaves minDate null. The date field
     * itself takes the en argument.
     */
    public MyScheduleReq(int dateType, String date, String userId, int page, int limit, String en) {
        this.userId = userId;
        this.page = page;
        this.limit = limit;
        this.date = en;
        if (dateType == 1) {
            this.minDate = date;
        } else {
            this.maxDate = date;
        }
    }


    /**
     * Routes the date the same way as the six-argument form and also stores colorFlag; the other
     * constructors leave colorFlag false.
     */
    public MyScheduleReq(int dateType, String date, String userId, int page, int limit, String en, boolean colorFlag) {
        this.userId = userId;
        this.page = page;
        this.limit = limit;
        this.date = en;
        this.colorFlag = colorFlag;
        if (dateType == 1) {
            this.minDate = date;
        } else {
            this.maxDate = date;
        }
    }

    /**
     * Leaves minDate and maxDate null and colorFlag false.
     */
    public MyScheduleReq(String userId, String date, int page, int limit) {
        this.userId = userId;
        this.date = date;
        this.page = page;
        this.limit = limit;
    }

    public boolean isColorFlag() {
        return colorFlag;
    }

    public void setColorFlag(boolean colorFlag) {
        this.colorFlag = colorFlag;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
