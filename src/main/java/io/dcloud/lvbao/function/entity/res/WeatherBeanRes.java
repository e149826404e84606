/*
 * Holds a list of weather entries and is Serializable, so the whole result can be written out as
 * one object.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.WeatherBean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

public class WeatherBeanRes extends BaseResult implements Serializable {
    private List<WeatherBean> weatherList;

    public List<WeatherBean> getWeatherList() {
        return weatherList;
    }
}
