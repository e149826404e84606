package io.dcloud.lvbao.chat.entity.res;

import java.util.List;

import io.dcloud.lvbao.chat.entity.ContactsInfo;

/**
 * The contact list, as answered by the server or read from the local contact store.
 */
public class ContactsListDbRes {
    private int code;
    private String msg;
    private List<ContactsInfo> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContactsInfo> getList() {
        return list;
    }

    public void setList(List<ContactsInfo> list) {
        this.list = list;
    }
}
