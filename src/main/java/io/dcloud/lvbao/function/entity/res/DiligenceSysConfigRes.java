/*
 * Returns configuration in two forms: a list of key/value entries, each with its own sysConfigId,
 * and five standalone Strings (appEnvUrl, appId, accessToken, url and appUrl). All are read-only
 * here, and any unset value reads as null. The standalone fields and the list entries are not
 * linked, so a key in the list never fills the field of the same name.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class DiligenceSysConfigRes extends BaseResult {
    private List<DiligenceSysConfigBean> list;
    private String appEnvUrl;
    private String appId;
    private String accessToken;
    private String url;
    private String appUrl;

    public List<DiligenceSysConfigBean> getList() {
        return list;
    }

    public String getAppEnvUrl() {
        return appEnvUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUrl() {
        return url;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public static class DiligenceSysConfigBean {
        private String value;
        private String key;
        private String sysConfigId;

        public String getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        public String getSysConfigId() {
            return sysConfigId;
        }
    }
}
