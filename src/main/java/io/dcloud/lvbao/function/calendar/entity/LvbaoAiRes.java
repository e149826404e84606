package io.dcloud.lvbao.function.calendar.entity;

/**
 * Answer of the aiChat paths: the reply (result) of a chat, or the parsed text (message) of an
 * uploaded file; code 500 carries the reason in msg.
 */
public class LvbaoAiRes {
    private int code;
    private String msg;
    private CaseAiBean result;
    private CaseAiBean message;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CaseAiBean getResult() {
        return result;
    }

    public CaseAiBean getMessage() {
        return message;
    }
}
