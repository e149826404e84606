package io.dcloud.lvbao.function.adapter.entity;

/**
 * Body of "system/modules/listBySk" and "user/userBirthdayInfo": the account's team flag, the
 * user and the module set key ("APP_SK" for the quick-create row).
 */
public class FunctionQuickReq {
    private String teamFlag;
    private String userId;
    private String sk;

    public FunctionQuickReq(String teamFlag, String userId, String sk) {
        this.teamFlag = teamFlag;
        this.userId = userId;
        this.sk = sk;
    }
}
