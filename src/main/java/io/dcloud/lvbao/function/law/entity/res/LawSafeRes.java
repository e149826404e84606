package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class LawSafeRes extends BaseResult implements Serializable {
    private String info;

    public String getInfo() {
        return info;
    }
}
