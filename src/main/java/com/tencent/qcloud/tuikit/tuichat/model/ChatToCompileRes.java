package com.tencent.qcloud.tuikit.tuichat.model;

import java.util.List;

/**
 * Answer of approval/listForChat: the approval cards (list), task cards (taskList), log cards
 * (logList) and budget allot cards (allotList) of the chat messages asked for.
 */
public class ChatToCompileRes {
    private int code;
    private String msg;
    private List<ChatToCompileBean> list;
    private List<TaskBean> taskList;
    private List<ChatToCompileBean> logList;
    private List<BudgetBean> allotList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ChatToCompileBean> getList() {
        return list;
    }

    public List<TaskBean> getTaskList() {
        return taskList;
    }

    public List<ChatToCompileBean> getLogList() {
        return logList;
    }

    public List<BudgetBean> getAllotList() {
        return allotList;
    }
}
