package io.dcloud.lvbao.function.calendar.entity;

import java.io.Serializable;

public class Cityinfo implements Serializable {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
