/*
 * Team query with two constructors. One works by group id, with a returnDefault flag. The other
 * works by company id. Both take a search key. The id the chosen constructor does not take stays
 * null, and returnDefault is false in the company form because the field is primitive.
 */
package io.dcloud.lvbao.function.entity.req;

public class CompanyTeamReq {

    private String companyId;
    private String queryKey;

    private String groupId;
    private boolean returnDefault;

    public CompanyTeamReq(String groupId, String queryKey, boolean returnDefault) {
        this.groupId = groupId;
        this.queryKey = queryKey;
        this.returnDefault = returnDefault;
    }

    /**
     * groupId stays null and returnDefault false in this form.
     */
    public CompanyTeamReq(String companyId, String queryKey) {
        this.companyId = companyId;
        this.queryKey = queryKey;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public boolean isReturnDefault() {
        return returnDefault;
    }

    public void setReturnDefault(boolean returnDefault) {
        this.returnDefault = returnDefault;
    }
}
