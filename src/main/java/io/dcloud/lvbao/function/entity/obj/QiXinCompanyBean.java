/*
 * Holds one company search result as three text fields, each read and written through a plain
 * getter and setter; start_date is kept as a String, so any date parsing is left to the caller.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * 查询到的企业
 */
public class QiXinCompanyBean implements Serializable {
    private String matchItems;
    private String oper_name;
    private String start_date;

    public String getMatchItems() {
        return matchItems;
    }

    public void setMatchItems(String matchItems) {
        this.matchItems = matchItems;
    }

    public String getOper_name() {
        return oper_name;
    }

    public void setOper_name(String oper_name) {
        this.oper_name = oper_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
