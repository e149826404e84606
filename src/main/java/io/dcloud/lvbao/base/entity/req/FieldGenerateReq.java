package io.dcloud.lvbao.base.entity.req;

/**
 * A user field to save (user/field/generate): the user's expertise labels are type "3".
 */
public class FieldGenerateReq {
    private String userId;
    private String content;
    private String type;
    private String companyId;

    public FieldGenerateReq(String userId, String content, String type, String companyId) {
        this.userId = userId;
        this.content = content;
        this.type = type;
        this.companyId = companyId;
    }
}
