package io.dcloud.lvbao.login.entity.req;

/**
 * Sign-in request of the login screen: the phone number as the login name, and the password.
 */
public class LoginReq {
    public String loginName;
    public String password;

    public LoginReq(String loginName, String password) {
        this.loginName = loginName;
        this.password = password;
    }
}
