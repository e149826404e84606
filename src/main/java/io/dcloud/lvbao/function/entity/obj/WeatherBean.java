/*
 * Read-only weather record of strings for time, picture, conditions, degrees, wind and humidity;
 * nothing here assigns them, so unfilled fields read as null.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class WeatherBean implements Serializable {
    private String time;
    private String weatherPhoto;
    private String weather;
    /**
     * Degrees arrive as strings, so a caller comparing mixDegree with maxDegree must parse them
     * first; nothing checks their order.
     */
    private String mixDegree;
    private String maxDegree;
    private String windDirection;
    private String windPower;
    private String humidity;

    public String getTime() {
        return time;
    }

    public String getWeatherPhoto() {
        return weatherPhoto;
    }

    public String getWeather() {
        return weather;
    }

    public String getMixDegree() {
        return mixDegree;
    }

    public String getMaxDegree() {
        return maxDegree;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }
}
