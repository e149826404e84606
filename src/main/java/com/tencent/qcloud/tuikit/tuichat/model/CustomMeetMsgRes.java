/*
 * Carries one message's extension data as read-only fields: nothing in the class assigns them, so
 * each keeps its Java default (null, 0 or false) unless something outside fills it. The class and
 * all three nested types implement Serializable, so a whole instance can go into an Intent or
 * Bundle. That works only if the runtime object in toUsers is serializable too; otherwise writing
 * it throws NotSerializableException. Every id field is a String, so checks against ids compare
 * text.
 */
package com.tencent.qcloud.tuikit.tuichat.model;

import java.io.Serializable;
import java.util.List;

/**
 * The extension JSON of a custom chat message: its type, the ids of the business record the card
 * opens, file details, a live card's info, and the style ranges (bold, italics, underline, size,
 * colour, file or phone link) laid over the message text.
 */
public class CustomMeetMsgRes implements Serializable {
    /**
     * Kept as text; which of the id fields below are filled depends on the sender, and this class
     * does not check that they match the type.
     */
    private String type;
    private String content;
    private String title;
    private String url;
    private String suffix;
    private String fileName;
    private String fileUrl;
    private String fileId;
    /**
     * A long, so sizes past the int limit of 2,147,483,647 bytes (about 2 GB) fit; an unset size
     * reads 0, the same as an empty file.
     */
    private long fileSize;
    private String tab;
    private String date;
    private String jumpTarget;
    private String contentType;
    private String approvalType;
    private String flowApprovalId;
    private String flowItemId;
    private String taskDetailId;
    private String logId;
    private String budgetId;
    private String billId;
    private String noticeId;
    private String noticeCaseId;
    private String caseId;
    private String caseType;
    private String caseClass;
    private String businessId;
    private String businessName;
    private String businessType;
    private String customerId;
    private String crmCustomerId;
    private String transferId;
    private String serviceId;
    private String remindSetId;
    private String remindItemSetId;
    private String scheduleId;
    /**
     * showNavi and publicCatalog are boxed Booleans and can be null; if (getShowNavi()) on a null
     * value throws NullPointerException, while Boolean.TRUE.equals(getShowNavi()) reads null as
     * false.
     */
    private Boolean showNavi;
    private Boolean publicCatalog;
    /**
     * Typed Object, so its shape depends on what filled it; its runtime type has to be checked
     * before any cast.
     */
    private Object toUsers;
    private InfoBean info;
    /**
     * Null when never filled; nothing here sorts, merges or bounds-checks the ranges.
     */
    private List<StyleBean> styleList;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getTab() {
        return tab;
    }

    public String getDate() {
        return date;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    public String getContentType() {
        return contentType;
    }

    public String getApprovalType() {
        return approvalType;
    }

    public String getFlowApprovalId() {
        return flowApprovalId;
    }

    public String getFlowItemId() {
        return flowItemId;
    }

    public String getTaskDetailId() {
        return taskDetailId;
    }

    public String getLogId() {
        return logId;
    }

    public String getBudgetId() {
        return budgetId;
    }

    public String getBillId() {
        return billId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeCaseId() {
        return noticeCaseId;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getCaseClass() {
        return caseClass;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCrmCustomerId() {
        return crmCustomerId;
    }

    public String getTransferId() {
        return transferId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getRemindSetId() {
        return remindSetId;
    }

    public String getRemindItemSetId() {
        return remindItemSetId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public Boolean getShowNavi() {
        return showNavi;
    }

    public Boolean getPublicCatalog() {
        return publicCatalog;
    }

    public Object getToUsers() {
        return toUsers;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<StyleBean> getStyleList() {
        return styleList;
    }

    /**
     * A styled range of the text; endIndex is inclusive.
     */
    public static class StyleBean implements Serializable {
        /**
         * With endIndex inclusive, startIndex 2 and endIndex 4 cover three characters (2, 3 and
         * 4); an Android setSpan end is exclusive, so it takes endIndex + 1, here 5.
         */
        private int startIndex;
        private int endIndex;
        private boolean bold;
        private boolean italics;
        private boolean underline;
        /**
         * 0 when unset, because an int field defaults to 0; nothing tells that apart from an
         * explicit 0.
         */
        private int fontSize;
        /**
         * Kept as text in whatever notation the sender used; parsing it is left to the reader.
         */
        private String color;
        /**
         * Null when never filled; getAction() can be read only after a null check.
         */
        private ExtraBean extra;

        public int getStartIndex() {
            return startIndex;
        }

        public int getEndIndex() {
            return endIndex;
        }

        public boolean isBold() {
            return bold;
        }

        public boolean isItalics() {
            return italics;
        }

        public boolean isUnderline() {
            return underline;
        }

        public int getFontSize() {
            return fontSize;
        }

        public String getColor() {
            return color;
        }

        public ExtraBean getExtra() {
            return extra;
        }
    }

    /**
     * The link of a styled range: action "1" a file, "2" a phone number.
     */
    public static class ExtraBean implements Serializable {
        /**
         * A String, so the codes compare as text, as in "1".equals(action), not as numbers.
         */
        private String action;
        /**
         * fileUrl, fileId and fileName describe the linked file; nothing here ties them to the
         * action value.
         */
        private String fileUrl;
        private String fileId;
        private String fileName;

        public String getAction() {
            return action;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }
    }

    /**
     * A live card: cover, anchor, title and start time (ms).
     */
    public static class InfoBean implements Serializable {
        private String coverUrl;
        private String anchorName;
        private String conferenceTitle;
        /**
         * A long because epoch milliseconds pass the int limit of 2,147,483,647, which is only
         * about 24.8 days of milliseconds.
         */
        private long startTime;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getAnchorName() {
            return anchorName;
        }

        public String getConferenceTitle() {
            return conferenceTitle;
        }

        public long getStartTime() {
            return startTime;
        }
    }
}
