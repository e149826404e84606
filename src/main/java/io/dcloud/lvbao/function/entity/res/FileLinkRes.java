/*
 * Describes share links as InfoBean, either one under info or several under list, and the two
 * fields are independent, so either can be null. Each InfoBean keeps link, password, jurisdiction,
 * expiry, share id and the open and operate counters all as Strings. The counts and expiry must be
 * parsed before any comparison or arithmetic.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class FileLinkRes extends BaseResult {
    private InfoBean info;
    private List<InfoBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public List<InfoBean> getList() {
        return list;
    }

    public static class InfoBean {
        private String link;
        private String password;
        private String jurisdiction;
        private String expireTime;
        private String externalShareId;
        private String openCount;
        private String operateCount;

        public String getLink() {
            return link;
        }

        public String getPassword() {
            return password;
        }

        public String getJurisdiction() {
            return jurisdiction;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getExternalShareId() {
            return externalShareId;
        }

        public String getOpenCount() {
            return openCount;
        }

        public String getOperateCount() {
            return operateCount;
        }
    }
}
