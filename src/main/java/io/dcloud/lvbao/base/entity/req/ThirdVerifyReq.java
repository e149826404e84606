/*
 * Each constructor fills one call's fields and leaves the rest null. The number and flag fields
 * are boxed Integer and Boolean, so unset ones stay null instead of 0 or false.
 */
package io.dcloud.lvbao.base.entity.req;

/**
 * Bodies of the real-name face verification calls (third/verify/token, third/initFaceVerifyRequest,
 * third/verify/checkSuccess, third/checkfinanceSuccess) and of the skin setting that marks the
 * signature as verified (user/skin/generate).
 */
public class ThirdVerifyReq {
    private String idCard;
    private String name;
    private String userId;
    private String metaInfo;
    private String type;
    private Integer index;
    private String value;
    private Boolean flag;
    private Integer status;
    private String bizId;
    private String bizType;

    public ThirdVerifyReq(String bizId) {
        this.bizId = bizId;
    }

    public ThirdVerifyReq(String idCard, String name, String userId) {
        this.idCard = idCard;
        this.name = name;
        this.userId = userId;
    }

    /**
     * The metaInfo form: the int becomes index. The three strings come in the order metaInfo,
     * type, userId.
     */
    public ThirdVerifyReq(String metaInfo, String type, String userId, int index) {
        this.metaInfo = metaInfo;
        this.type = type;
        this.userId = userId;
        this.index = index;
    }

    /**
     * Has the same string count as the metaInfo form. The trailing boolean selects this overload
     * and sets flag.
     */
    public ThirdVerifyReq(String userId, String value, String type, boolean flag) {
        this.userId = userId;
        this.value = value;
        this.type = type;
        this.flag = flag;
    }

    /**
     * Here the leading int becomes status, followed by user, business id and business type.
     */
    public ThirdVerifyReq(int status, String userId, String bizId, String bizType) {
        this.status = status;
        this.userId = userId;
        this.bizId = bizId;
        this.bizType = bizType;
    }
}
