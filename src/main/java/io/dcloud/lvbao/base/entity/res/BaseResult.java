/*
 * Holds the reply envelope as private fields with getters only and no setters, so an instance gets
 * its values from reflective filling such as Gson's. Subclasses add the fields of one call's
 * answer on top of this envelope. Primitive fields read 0 or false when the answer lacks them.
 * Boxed ones read null.
 */
package io.dcloud.lvbao.base.entity.res;

import java.io.Serializable;

/**
 * Common envelope of the backend's answers: code (0 for success), msg, and the plain values some
 * calls return beside them.
 */
public class BaseResult implements Serializable {
    /**
     * A primitive int, so an answer without code leaves it 0, and isSuccess then returns true.
     */
    private int code;
    private String msg;
    private String value;
    private String fileUrl;
    private DataObject dataObject;
    private String fileNo;
    private String webUrl;
    private String userId;
    private String fileTypeName;
    /**
     * Boxed Boolean, so an answer without this key leaves it null rather than false. Check for
     * null before unboxing, as with completeFlag.
     */
    private Boolean flag;
    private String token;
    private boolean checkFlag;
    private CaseReasonTypeRelation caseReasonTypeRelation;
    private String userName;
    private boolean exist;
    private boolean admin;
    private Boolean completeFlag;
    private String key;
    private String oauthCode;
    private boolean endFlag;
    private boolean hasSet;
    private boolean check;
    private boolean disTip;
    private String remark;
    private String invoiceCheckType;
    private String projectUrl;
    /**
     * error and message form a second pair beside code and msg. isSuccess looks only at code.
     */
    private int error;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getValue() {
        return value;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public String getFileNo() {
        return fileNo;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getFileTypeName() {
        return fileTypeName;
    }

    public Boolean getFlag() {
        return flag;
    }

    public String getToken() {
        return token;
    }

    public boolean isCheckFlag() {
        return checkFlag;
    }

    public CaseReasonTypeRelation getCaseReasonTypeRelation() {
        return caseReasonTypeRelation;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isExist() {
        return exist;
    }

    public boolean isAdmin() {
        return admin;
    }

    public Boolean getCompleteFlag() {
        return completeFlag;
    }

    public String getKey() {
        return key;
    }

    public String getOauthCode() {
        return oauthCode;
    }

    public boolean getEndFlag() {
        return endFlag;
    }

    public boolean isHasSet() {
        return hasSet;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isDisTip() {
        return disTip;
    }

    public String getRemark() {
        return remark;
    }

    public String getInvoiceCheckType() {
        return invoiceCheckType;
    }

    public String getProjectUrl() {
        return projectUrl;
    }

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The backend answers code 0 for success, the value every caller compares getCode() with.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    /**
     * Nested object holding one flag. getDataObject returns null when the answer has no
     * dataObject.
     */
    public static class DataObject implements Serializable {
        private boolean partyChangeResearch;

        public boolean isPartyChangeResearch() {
            return partyChangeResearch;
        }
    }

    /**
     * A case sort id with its display name, nested under caseReasonTypeRelation. It is null when
     * the answer omits it.
     */
    public static class CaseReasonTypeRelation implements Serializable {
        private String caseSort;
        private String caseSortName;

        public String getCaseSort() {
            return caseSort;
        }

        public String getCaseSortName() {
            return caseSortName;
        }
    }
}
