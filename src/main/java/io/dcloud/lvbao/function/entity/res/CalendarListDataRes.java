/*
 * Holds one batch of CalendarDataBean entries plus a code, a message, an id count and a last date
 * string; every value is stored and returned unchanged.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.CalendarDataBean;

import java.util.List;

public class CalendarListDataRes {
    /**
     * Kept as a String, so comparing or ordering dates needs parsing first, and nothing here
     * checks it against the entries in list.
     */
    private String lastDate;
    private int idCount;
    private String msg;
    private int code;
    private List<CalendarDataBean> list;

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public int getIdCount() {
        return idCount;
    }

    public void setIdCount(int idCount) {
        this.idCount = idCount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<CalendarDataBean> getList() {
        return list;
    }

    public void setList(List<CalendarDataBean> list) {
        this.list = list;
    }
}
