/*
 * Result object with two URL strings, authurl and pageUrl, and an isAuth flag.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class SecauditSignRes extends BaseResult {
    private String authurl;
    /**
     * Following JavaBeans naming, the boolean field isAuth maps to isAuth() and setAuth(), which
     * gives a property named auth; the flag reads false until set.
     */
    private boolean isAuth;
    private String pageUrl;

    public String getAuthurl() {
        return authurl;
    }

    public void setAuthurl(String authurl) {
        this.authurl = authurl;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
