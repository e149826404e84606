/*
 * Holds the id, name, phone number and photo of the user a case came from, each with a getter and
 * setter.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * 案源人信息 (the user a case came from).
 */
public class CaseFromUserInfo implements Serializable {
    private String userId;
    private String userName;
    /**
     * Kept as a String, so leading zeros and a leading plus sign survive.
     */
    private String mobNo;
    /**
     * Stored as given; this class does not check that it holds a usable image reference.
     */
    private String photo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobNo() {
        return mobNo;
    }

    public void setMobNo(String mobNo) {
        this.mobNo = mobNo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
