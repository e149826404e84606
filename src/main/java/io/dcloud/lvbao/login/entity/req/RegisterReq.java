/*
 * Holds the sign-up fields as plain strings that the registration screens fill one setter at a
 * time, so any field no screen has set stays null. Being Serializable lets the whole form travel
 * in an Intent extra from screen to screen.
 */
package io.dcloud.lvbao.login.entity.req;

import java.io.Serializable;

/**
 * Sign-up form posted to "user/register" and, for the work and certificate step, "user/supplement".
 * It travels between the registration screens as the "registerReq" extra.
 */
public class RegisterReq implements Serializable {
    private String userId;
    private String userName;
    private String mobNo;
    private String verCode;
    private String password;
    private String photo;
    private String teamFlag;
    private String teamId;
    private String teamName;
    private String companyName;
    private String roleId;
    private String address;
    private String certificateUrl;
    private String corporationCertificate;
    private String teamCertificate;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobNo(String mobNo) {
        this.mobNo = mobNo;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Only photo, certificateUrl and corporationCertificate can be read back; the other fields,
     * teamCertificate included, have only setters.
     */
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTeamFlag(String teamFlag) {
        this.teamFlag = teamFlag;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public String getCorporationCertificate() {
        return corporationCertificate;
    }

    public void setCorporationCertificate(String corporationCertificate) {
        this.corporationCertificate = corporationCertificate;
    }

    public void setTeamCertificate(String teamCertificate) {
        this.teamCertificate = teamCertificate;
    }
}
