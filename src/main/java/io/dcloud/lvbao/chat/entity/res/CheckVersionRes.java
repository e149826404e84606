package io.dcloud.lvbao.chat.entity.res;

public class CheckVersionRes {
    private boolean isMust;
    private boolean allCompany;
    private String companyIdList;
    private String versionCode;
    private boolean huaweiFlag;
    private boolean xiaomiFlag;
    private boolean vivoFlag;
    private boolean oppoFlag;
    private String updateInfo;
    private String versionName;
    private String updateTime;
    private boolean showUpdate;
    private String downLoadUrl;

    public boolean isIsMust() {
        return isMust;
    }

    public boolean isAllCompany() {
        return allCompany;
    }

    public String getCompanyIdList() {
        return companyIdList;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public boolean isHuaweiFlag() {
        return huaweiFlag;
    }

    public boolean isXiaomiFlag() {
        return xiaomiFlag;
    }

    public boolean isVivoFlag() {
        return vivoFlag;
    }

    public boolean isOppoFlag() {
        return oppoFlag;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isShowUpdate() {
        return showUpdate;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }
}
