package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

/**
 * Weather of a province and city over a date range; or, with only the flag, the area list (the
 * hot cities).
 */
public class WeatherReq implements Serializable {
    private String province;
    private String city;
    private String startDate;
    private String endDate;
    private boolean hot;

    public WeatherReq(String province, String city, String startDate, String endDate) {
        this.province = province;
        this.city = city;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public WeatherReq(boolean hot) {
        this.hot = hot;
    }
}
