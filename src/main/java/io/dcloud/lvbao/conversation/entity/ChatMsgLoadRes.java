/*
 * Holds a numeric status code, a message and the MsgHistoryBean rows, read only through getters;
 * getList returns null when no rows were set.
 */
package io.dcloud.lvbao.conversation.entity;

import java.util.List;

import io.dcloud.lvbao.chat.entity.obj.MsgHistoryBean;

/**
 * Answer of document/chatInfo/msg/list: one page of the chat history.
 */
public class ChatMsgLoadRes {
    private int code;
    private String msg;
    private List<MsgHistoryBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MsgHistoryBean> getList() {
        return list;
    }
}
