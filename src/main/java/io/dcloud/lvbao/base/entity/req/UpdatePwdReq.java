package io.dcloud.lvbao.base.entity.req;

/**
 * Body of "user/password": the user and the new password, with the old one when the user changes
 * it while logged in (a reset after an SMS check sends none).
 */
public class UpdatePwdReq {
    private String userId;
    private String oldPassword;
    private String password;

    public UpdatePwdReq(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public UpdatePwdReq(String userId, String oldPassword, String password) {
        this.userId = userId;
        this.oldPassword = oldPassword;
        this.password = password;
    }
}
