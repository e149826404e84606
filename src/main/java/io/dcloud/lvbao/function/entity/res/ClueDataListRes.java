package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class ClueDataListRes extends BaseResult implements Serializable {
    private String page;

    public String getPage() {
        return page;
    }
}
