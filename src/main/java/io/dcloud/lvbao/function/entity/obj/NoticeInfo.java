/*
 * Holds one notice ready to send: the single constructor fills all six fields, including sendList
 * of SendListBean entries, and the class offers no setter to change them afterward.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;

public class NoticeInfo {
    private int type;
    private List<SendListBean> sendList;
    private String catalogId;
    private String companyId;
    private String userId;
    private String content;

    /**
     * Argument order differs from field order: catalogId comes first and type second, so callers
     * must match this order.
     */
    public NoticeInfo(String catalogId, int type, String companyId, String userId, String content, List<SendListBean> sendList) {
        this.catalogId = catalogId;
        this.type = type;
        this.companyId = companyId;
        this.userId = userId;
        this.content = content;
        this.sendList = sendList;
    }
}
