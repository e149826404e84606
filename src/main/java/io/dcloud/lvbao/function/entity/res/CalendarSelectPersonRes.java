/*
 * Exposes one String value nested in an info object; getInfo returns null when info is absent, so
 * callers check it before calling getValue.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class CalendarSelectPersonRes extends BaseResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
