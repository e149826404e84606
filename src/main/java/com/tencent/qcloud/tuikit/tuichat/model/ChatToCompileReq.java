/*
 * Builds a request object in one of three shapes, picked by constructor: notice ids alone, a
 * division flag with message keys, or a division flag with CompileBean entries plus chat ids.
 * Fields that the chosen constructor does not take stay null unless a setter fills them later.
 * Each CompileBean carries a message key plus whichever identifiers its constructor accepts, and
 * the rest stay null.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;
import java.util.List;

public class ChatToCompileReq {
    private List<String> noticeIdList;
    private List<String> msgKeyList;
    private List<String> chatIdList;
    /**
     * Boxed; it is null after the noticeIdList constructor or after setDivision(null), and set
     * from a primitive otherwise.
     */
    private Boolean isDivision;
    private List<CompileBean> list;

    public ChatToCompileReq(List<String> noticeIdList) {
        this.noticeIdList = noticeIdList;
    }

    public ChatToCompileReq(boolean isDivision, List<String> msgKeyList) {
        this.isDivision = isDivision;
        this.msgKeyList = msgKeyList;
    }

    /**
     * Stores the caller's lists by reference, so later changes to those lists show up in this
     * request.
     */
    public ChatToCompileReq(boolean isDivision, List<CompileBean> list, List<String> chatIdList) {
        this.isDivision = isDivision;
        this.list = list;
        this.chatIdList = chatIdList;
    }

    public List<String> getNoticeIdList() {
        return noticeIdList;
    }

    public void setNoticeIdList(List<String> noticeIdList) {
        this.noticeIdList = noticeIdList;
    }

    public List<String> getMsgKeyList() {
        return msgKeyList;
    }

    public void setMsgKeyList(List<String> msgKeyList) {
        this.msgKeyList = msgKeyList;
    }

    /**
     * Returns the boxed value; unboxing it in a condition throws NullPointerException when it is
     * null.
     */
    public Boolean isDivision() {
        return isDivision;
    }

    public void setDivision(Boolean division) {
        isDivision = division;
    }

    public List<String> getChatIdList() {
        return chatIdList;
    }

    public void setChatIdList(List<String> chatIdList) {
        this.chatIdList = chatIdList;
    }

    public List<CompileBean> getList() {
        return list;
    }

    public void setList(List<CompileBean> list) {
        this.list = list;
    }

    /**
     * The constructors fill different subsets of one field set. Because most parameters are
     * String, the overloads differ only by count and by a dummy int, and argument order varies
     * between them.
     */
    public static class CompileBean implements Serializable{
        private String msgKey;
        private String type;
        private String businessId;
        private String extraJson;

        private String taskDetailId;//看到相关任务
        private String logId;//看到日志
        private String flowApprovalId;
        private String flowItemId;
        private String tab;


        /**
         * Leaves taskDetailId, logId, businessId and extraJson null.
         */
        public CompileBean(String msgKey, String flowApprovalId, String flowItemId, String tab, String type) {
            this.msgKey = msgKey;
            this.flowApprovalId = flowApprovalId;
            this.flowItemId = flowItemId;
            this.tab = tab;
            this.type = type;
        }

        public CompileBean(String msgKey, String flowApprovalId, String flowItemId, String tab, String type, String taskDetailId) {
            this.msgKey = msgKey;
            this.flowApprovalId = flowApprovalId;
            this.flowItemId = flowItemId;
            this.tab = tab;
            this.type = type;
            this.taskDetailId = taskDetailId;
        }

        //看到相关任务
        public CompileBean(String msgKey, String taskDetailId, String tab, String type) {
            // type comes last here, as in (key, task, tab, type), while the log constructor takes
            // it second; swapping them still compiles, since all are Strings.
            this.msgKey = msgKey;
            this.taskDetailId = taskDetailId;
            this.tab = tab;
            this.type = type;
        }

        //看到log
        public CompileBean(String msgKey, String type, String tab, String logId, int i) {
            // The trailing int i is never read; it keeps this signature apart from the four-String
            // task constructor.
            this.msgKey = msgKey;
            this.type = type;
            this.tab = tab;
            this.logId = logId;
        }

        /**
         * The leading int i is never read; placing it first keeps this signature apart from the
         * log constructor, which also takes four Strings and one int.
         */
        public CompileBean(int i, String msgKey, String type, String businessId, String extraJson) {
            this.msgKey = msgKey;
            this.type = type;
            this.businessId = businessId;
            this.extraJson = extraJson;
        }

        public String getExtraJson() {
            return extraJson;
        }

        public void setExtraJson(String extraJson) {
            this.extraJson = extraJson;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getLogId() {
            return logId;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public String getTaskDetailId() {
            return taskDetailId;
        }

        public void setTaskDetailId(String taskDetailId) {
            this.taskDetailId = taskDetailId;
        }

        public String getMsgKey() {
            return msgKey;
        }

        public void setMsgKey(String msgKey) {
            this.msgKey = msgKey;
        }

        public String getFlowApprovalId() {
            return flowApprovalId;
        }

        public void setFlowApprovalId(String flowApprovalId) {
            this.flowApprovalId = flowApprovalId;
        }

        public String getFlowItemId() {
            return flowItemId;
        }

        public void setFlowItemId(String flowItemId) {
            this.flowItemId = flowItemId;
        }

        public String getTab() {
            return tab;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
