package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

/**
 * Answer of the Alpha sign-in calls: the mini-program id (the token is BaseResult's), or the court
 * page address.
 */
public class AlphaRes extends BaseResult {
    private String appId;
    private String alphaCourtUrl;

    public String getAppId() {
        return appId;
    }

    public String getAlphaCourtUrl() {
        return alphaCourtUrl;
    }
}
