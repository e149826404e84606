/*
 * Carries the parameters of one paged contact search for a company and a user: a keyword, a page
 * number and a page size. All five values are set once in the constructor, and the class declares
 * no setters or getters.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

/**
 * A page of the company's newest contacts matching a keyword.
 */
public class CompanyContactReq implements Serializable {
    private String companyId;
    private String userId;
    private String keyword;
    private int page;
    private int limit;

    public CompanyContactReq(String companyId, String userId, String keyword, int page, int limit) {
        this.companyId = companyId;
        this.userId = userId;
        this.keyword = keyword;
        this.page = page;
        this.limit = limit;
    }
}
