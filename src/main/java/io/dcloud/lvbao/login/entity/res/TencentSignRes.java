package io.dcloud.lvbao.login.entity.res;

/**
 * Answer of txCloud/user/sign: the Tencent IM signature (userSig) of the user named by identifier.
 */
public class TencentSignRes {
    private int code;
    private String msg;
    private String userSig;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserSig() {
        return userSig;
    }
}
