package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class LawOfTodayRes extends BaseResult implements Serializable {
    private String hits;

    public String getHits() {
        return hits;
    }
}
