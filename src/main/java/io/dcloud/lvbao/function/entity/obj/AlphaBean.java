package io.dcloud.lvbao.function.entity.obj;

/**
 * Body of the AlphaGPT / Alpha court sign-in calls (authExternal/getAlphaGPTUrl,
 * getAlphaGPToken, getAlphaCourtUrl): the user's phone and name, the module to open, and whether
 * the home page is asked for.
 */
public class AlphaBean {
    private Boolean homeFlag;
    private String phone;
    private String nickName;
    private String moduleName;

    public AlphaBean(String moduleName) {
        this.moduleName = moduleName;
    }

    public AlphaBean(String phone, String nickName) {
        this.phone = phone;
        this.nickName = nickName;
    }

    public AlphaBean(String phone, String nickName, String moduleName) {
        this.phone = phone;
        this.nickName = nickName;
        this.moduleName = moduleName;
    }

    public AlphaBean(boolean homeFlag, String phone, String nickName) {
        this.homeFlag = homeFlag;
        this.phone = phone;
        this.nickName = nickName;
    }
}
