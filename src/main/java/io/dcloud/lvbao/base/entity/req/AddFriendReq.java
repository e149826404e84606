/*
 * Request body whose public fields callers set directly. The constructor fills only the user,
 * company and search key.
 */
package io.dcloud.lvbao.base.entity.req;

import java.util.List;

public class AddFriendReq {
    public String userId;
    public String fromUid;
    public String toUid;
    public List<String> toUidList;
    public String type;
    public String groupId;
    public List<String> memberList;
    /**
     * companyId and queryKey are private and set only through the three-argument constructor.
     */
    private String companyId;
    private String queryKey;

    public AddFriendReq() {
    }

    public AddFriendReq(String userId, String companyId, String queryKey) {
        this.userId = userId;
        this.companyId = companyId;
        this.queryKey = queryKey;
    }
}
