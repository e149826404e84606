/*
 * Models the tapped notification's extras as two wrappers: the outer object's body is a BodyBean,
 * and that bean's body is the ContentBean that holds the real fields. Readers reach the data
 * through getBody().getBody(), and either level can be null if the extras omit it, since no code
 * here fills in defaults. Every field is read-only and set only by the parser.
 */
package io.dcloud.lvbao.base.entity.res;

/**
 * The "n_extras" of a tapped system notification: body.body carries what the notification points
 * at (chat, approval, case, file or bill).
 */
public class SystemPushRes {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    /**
     * Middle wrapper whose only field is the inner body, matching the nested body.body shape of
     * the extras.
     */
    public static class BodyBean {
        private ContentBean body;

        public ContentBean getBody() {
            return body;
        }
    }

    /**
     * One bag of string fields for every notification target kind, so one class parses all of
     * them; fields a given notification doesn't use stay null.
     */
    public static class ContentBean {
        private String id;
        private String type;
        /**
         * chatFlag and the case fields are typed String, so any test on them compares text and not
         * numbers.
         */
        private String chatFlag;
        private String receiver;
        private String approvalType;
        private String flowItemId;
        private String flowApprovalId;
        private String caseId;
        private String caseType;
        private String caseClass;
        private String caseStatus;
        private String fileId;
        private String fileUrl;
        private String fileName;
        /**
         * Bill id is the last target field; like the rest it has only a getter and no setter.
         */
        private String billId;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getChatFlag() {
            return chatFlag;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getApprovalType() {
            return approvalType;
        }

        public String getFlowItemId() {
            return flowItemId;
        }

        public String getFlowApprovalId() {
            return flowApprovalId;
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

        public String getCaseStatus() {
            return caseStatus;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public String getBillId() {
            return billId;
        }
    }
}
