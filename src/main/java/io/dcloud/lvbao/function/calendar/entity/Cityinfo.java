/*
 * Serializable area and province name pair, so a list of them can travel as an intent extra to the
 * city picker.
 */
package io.dcloud.lvbao.function.calendar.entity;

import java.io.Serializable;

public class Cityinfo implements Serializable {
    private String areaName;
    private String provinceName;

    public String getAreaName() {
        return areaName;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
