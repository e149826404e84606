package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

/**
 * CRM counts for a user over a period (tab: 0 today, 1 this week, 2 this month, 3 this year) or a
 * chosen date.
 */
public class MainDataQueryReq implements Serializable {
    private String userId;
    private String tab;
    private String date;

    public MainDataQueryReq(String userId, String tab, String date) {
        this.userId = userId;
        this.tab = tab;
        this.date = date;
    }
}
