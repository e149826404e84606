package io.dcloud.lvbao.conversation.entity;

/**
 * Request of txCloud/friend/search: the user searching and the search text.
 */
public class SearchChatReq {
    private String userId;
    private String queryKey;

    public SearchChatReq(String userId, String queryKey) {
        this.userId = userId;
        this.queryKey = queryKey;
    }
}
