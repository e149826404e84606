package io.dcloud.lvbao.base.entity.req;

/**
 * Request for the main screen's counts: the first page of a user's conferences (conference/list)
 * or a user's calendar total in a company (system/calendar/total).
 */
public class CircleCountReq {
    public String userId;
    public String companyId;
    public String type;
    public int page;
    public int limit;
    public String queryKey;

    public CircleCountReq(String userId, String type, int page, int limit, String queryKey) {
        this.userId = userId;
        this.type = type;
        this.page = page;
        this.limit = limit;
        this.queryKey = queryKey;
    }

    public CircleCountReq(String userId, String companyId) {
        this.userId = userId;
        this.companyId = companyId;
    }
}
