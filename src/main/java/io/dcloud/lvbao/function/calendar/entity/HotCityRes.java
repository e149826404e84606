package io.dcloud.lvbao.function.calendar.entity;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class HotCityRes extends BaseResult implements Serializable {
    private String page;

    public String getPage() {
        return page;
    }
}
