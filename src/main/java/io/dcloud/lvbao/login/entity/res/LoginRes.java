package io.dcloud.lvbao.login.entity.res;

import io.dcloud.lvbao.login.entity.obj.UserInfo;

/**
 * Answer of user/login: on code 0, info is the signed-in user as UpdateSharedPFUtil stores it.
 */
public class LoginRes {
    private int code;
    private String msg;
    private UserInfo info;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfo getInfo() {
        return info;
    }
}
