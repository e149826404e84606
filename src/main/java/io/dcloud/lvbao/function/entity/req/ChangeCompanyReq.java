/*
 * Holds a login name and an exceptUserId string. The constructor sets both, and the accessors then
 * read or replace each one on its own, with no validation.
 */
package io.dcloud.lvbao.function.entity.req;

public class ChangeCompanyReq {

    public ChangeCompanyReq(String loginName, String exceptUserId) {
        this.loginName = loginName;
        this.exceptUserId = exceptUserId;
    }

    private String loginName;
    private String exceptUserId;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getExceptUserId() {
        return exceptUserId;
    }

    public void setExceptUserId(String exceptUserId) {
        this.exceptUserId = exceptUserId;
    }
}
