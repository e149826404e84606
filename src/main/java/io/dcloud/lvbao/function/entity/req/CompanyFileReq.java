/*
 * Paged file query with three constructors. Two filter by user, file type and team, optionally
 * with a search key; they fix the page size at 10 and set caseClass to an empty string. The third
 * takes an explicit limit, page, user, tab and the count and share-level flags. Limit and page are
 * boxed but are assigned by every constructor, so the int getters unbox them without a null check.
 */
package io.dcloud.lvbao.function.entity.req;

public class CompanyFileReq {

    private Integer limit;
    private Integer page;

    private String userId;
    private String caseClass;
    private String fileType;
    private String teamId;

    private String queryKey;
    /**
     * Primitive int; stays 0 for the two file-type overloads unless setTab is called.
     */
    private int tab;

    /**
     * Primitive, so both flags below default to false in the overloads that do not take them.
     */
    private boolean countFlag;

    private boolean shareLevel;

    public boolean isShareLevel() {
        return shareLevel;
    }

    public void setShareLevel(boolean shareLevel) {
        this.shareLevel = shareLevel;
    }

    public boolean isCountFlag() {
        return countFlag;
    }

    public void setCountFlag(boolean countFlag) {
        this.countFlag = countFlag;
    }

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    /**
     * Fixed page size of 10. caseClass is set to an empty string rather than left null; queryKey
     * stays null.
     */
    public CompanyFileReq(String userId, String fileType, String teamId, int page) {
        this.userId = userId;
        this.fileType = fileType;
        this.teamId = teamId;
        this.page = page;
        this.limit = 10;
        this.caseClass = "";
    }

    /**
     * This overload leaves fileType, teamId, queryKey and caseClass null.
     */
    public CompanyFileReq(int limit, int page, String userId, int tab, boolean countFlag, boolean shareLevel) {
        this.limit = limit;
        this.page = page;
        this.userId = userId;
        this.tab = tab;
        this.countFlag = countFlag;
        this.shareLevel = shareLevel;
    }

    /**
     * Same as the first overload, plus a search key; the page size is again fixed at 10.
     */
    public CompanyFileReq(String userId, String fileType, String teamId, String queryKey, int page) {
        this.userId = userId;
        this.fileType = fileType;
        this.teamId = teamId;
        this.queryKey = queryKey;
        this.page = page;
        this.limit = 10;
        this.caseClass = "";
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public void setCaseClass(String caseClass) {
        this.caseClass = caseClass;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
