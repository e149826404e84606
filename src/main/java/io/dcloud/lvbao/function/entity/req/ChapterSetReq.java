/*
 * Request for chapter settings, built through four constructor overloads that each fill a
 * different subset of type, company, user, a single chapterType, a chapterTypeList and a manager
 * flag. Fields left out by the chosen overload stay null, except type, which is always given. The
 * flag is boxed so that it can be absent, and isManagerFlag turns that absence into false. A
 * caller picks the overload that matches the data it has and can adjust any field later through
 * the setters.
 */
package io.dcloud.lvbao.function.entity.req;

import java.util.List;

public class ChapterSetReq {

    private int type;
    private String companyId;
    private String userId;
    private String chapterType;

    private List<String> chapterTypeList;

    /**
     * Boxed rather than primitive so it stays null when the overloads at the third or fourth
     * constructor are used. Read it through isManagerFlag, never by unboxing it directly.
     */
    private Boolean managerFlag;

    public ChapterSetReq(int type, String companyId, String userId, String chapterType, boolean managerFlag) {
        this.type = type;
        this.companyId = companyId;
        this.userId = userId;
        this.chapterType = chapterType;
        this.managerFlag = managerFlag;
    }

    public ChapterSetReq(int type, String companyId, String userId, String chapterType,
                         List<String> chapterTypeList, boolean managerFlag) {
        this.type = type;
        this.companyId = companyId;
        this.userId = userId;
        this.chapterType = chapterType;
        this.chapterTypeList = chapterTypeList;
        this.managerFlag = managerFlag;
    }

    /**
     * This overload leaves managerFlag null, so isManagerFlag reports false.
     */
    public ChapterSetReq(int type, String companyId, String userId,
                         String chapterType, List<String> chapterTypeList) {
        this.type = type;
        this.companyId = companyId;
        this.userId = userId;
        this.chapterType = chapterType;
        this.chapterTypeList = chapterTypeList;
    }

    /**
     * Only the list form is set here; chapterType and managerFlag remain null.
     */
    public ChapterSetReq(int type, String companyId, String userId, List<String> chapterTypeList) {
        this.type = type;
        this.companyId = companyId;
        this.userId = userId;
        this.chapterTypeList = chapterTypeList;
    }

    public List<String> getChapterTypeList() {
        return chapterTypeList;
    }

    public void setChapterTypeList(List<String> chapterTypeList) {
        this.chapterTypeList = chapterTypeList;
    }

    public String getChapterType() {
        return chapterType;
    }

    public void setChapterType(String chapterType) {
        this.chapterType = chapterType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Null-safe unboxing: for new ChapterSetReq(1, c, u, list) the flag is null, so this returns
     * false instead of throwing a NullPointerException.
     */
    public boolean isManagerFlag() {
        return managerFlag != null && managerFlag;
    }

    /**
     * Takes a primitive, so once set the flag can no longer return to the null state.
     */
    public void setManagerFlag(boolean managerFlag) {
        this.managerFlag = managerFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
