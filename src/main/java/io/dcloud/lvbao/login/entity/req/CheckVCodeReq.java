/*
 * Request body pairing a phone with the SMS code typed for it; the longer constructors add type,
 * and then bizType.
 */
package io.dcloud.lvbao.login.entity.req;

public class CheckVCodeReq {
    /**
     * No constructor or setter here sets rule or msg; only their getters exist.
     */
    private String rule;
    private String msg;
    private String phone;
    private String code;
    private String type;
    private String bizType;

    public CheckVCodeReq(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public CheckVCodeReq(String type, String phone, String code) {
        this.type = type;
        this.phone = phone;
        this.code = code;
    }

    public CheckVCodeReq(String type, String phone, String code, String bizType) {
        this.type = type;
        this.phone = phone;
        this.code = code;
        this.bizType = bizType;
    }

    public String getRule() {
        return rule;
    }

    public String getMsg() {
        return msg;
    }
}
