/*
 * Carries either a company name or a page number and size. In the name form, page and limit stay
 * 0.
 */
package io.dcloud.lvbao.base.entity.req;

public class CompanyInfoReq {
    private int page;
    private int limit;
    private String companyName;

    public CompanyInfoReq(String companyName) {
        this.companyName = companyName;
    }

    public CompanyInfoReq(int page, int limit) {
        this.page = page;
        this.limit = limit;
    }
}
