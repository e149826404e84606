package io.dcloud.lvbao.base.entity.res;

/**
 * Answers of the face verification calls: "info" carries the verify token and business id,
 * "data" the certify id of the face session.
 */
public class UserVerifyRes extends BaseResult {
    private InfoBean info;
    private DataBean data;

    public InfoBean getInfo() {
        return info;
    }

    public DataBean getData() {
        return data;
    }

    public static class InfoBean {
        private String bizId;
        private String token;

        public String getBizId() {
            return bizId;
        }

        public String getToken() {
            return token;
        }
    }

    public static class DataBean {
        private String certifyId;
        private String bizId;

        public String getCertifyId() {
            return certifyId;
        }

        public String getBizId() {
            return bizId;
        }
    }
}
