/*
 * Request body for profile changes. It is built empty and filled through setters, or created with
 * only a mobile number, or with a group and its owner.
 */
package io.dcloud.lvbao.base.entity.req;

public class UpdateUserInfoReq {
    private String userId;
    private String mobNo;
    private String userName;
    private String email;
    private String address;
    private String photo;
    private String groupId;
    /**
     * groupId and ownerId have no setters; only the two-string constructor sets them.
     */
    private String ownerId;

    public UpdateUserInfoReq() {
    }

    public UpdateUserInfoReq(String mobNo) {
        this.mobNo = mobNo;
    }

    public UpdateUserInfoReq(String groupId, String ownerId) {
        this.groupId = groupId;
        this.ownerId = ownerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobNo(String mobNo) {
        this.mobNo = mobNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
