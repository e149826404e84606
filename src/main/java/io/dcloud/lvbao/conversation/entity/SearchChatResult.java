/*
 * Carries a status code, a message and the matched SearchChatBean list; the code and the list have
 * getters.
 */
package io.dcloud.lvbao.conversation.entity;

import java.util.List;

/**
 * Answer of txCloud/friend/search.
 */
public class SearchChatResult {
    private int code;
    private String msg;
    private List<SearchChatBean> list;

    public int getCode() {
        return code;
    }

    public List<SearchChatBean> getList() {
        return list;
    }
}
