/*
 * Update check answer: target version code and name, a forced flag, which companies and which
 * phone brands it applies to, note lines, time and download link. Every field is read-only, so all
 * values come from the parser.
 */
package io.dcloud.lvbao.chat.entity.res;

import java.util.List;

public class CheckVersionRes {
    /**
     * The getter is isIsMust because the field itself already starts with is.
     */
    private boolean isMust;
    private boolean allCompany;
    /**
     * Target company ids; allCompany is a separate flag, and nothing here makes one imply the
     * other.
     */
    private List<String> companyIdList;
    /**
     * Primitive int, so an absent version code reads 0.
     */
    private int versionCode;
    /**
     * One flag per phone brand; all four are primitives that read false when absent.
     */
    private boolean huaweiFlag;
    private boolean xiaomiFlag;
    private boolean vivoFlag;
    private boolean oppoFlag;
    private List<String> updateInfo;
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

    public List<String> getCompanyIdList() {
        return companyIdList;
    }

    public int getVersionCode() {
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

    public List<String> getUpdateInfo() {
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
