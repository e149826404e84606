package io.dcloud.lvbao.function.entity.req;

/**
 * Query of the approval desk's application types (system/sysDictionary/queryApprovalDeskList),
 * custom application types included when customize is true.
 */
public class CustomizeReq {
    private boolean customize;
    private String queryKey;
    private String companyId;
    private String userId;

    public CustomizeReq(boolean customize, String queryKey, String companyId, String userId) {
        this.customize = customize;
        this.queryKey = queryKey;
        this.companyId = companyId;
        this.userId = userId;
    }
}
