package io.dcloud.lvbao.base.entity.res;

/**
 * Counts for the main screen's badges: approval/countlist gives count, conference/list gives
 * liveTotal, system/calendar/total gives total.
 */
public class NoticeInfoRes {
    private int code;
    private String msg;
    private int count;
    private int liveTotal;
    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }

    public int getLiveTotal() {
        return liveTotal;
    }

    public int getTotal() {
        return total;
    }
}
