package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class NoteSealRes extends BaseResult implements Serializable {
    private String revokeTabTitle;
    private String page;

    public String getRevokeTabTitle() {
        return revokeTabTitle;
    }

    public String getPage() {
        return page;
    }
}
