/*
 * Returns a list of work-log entries (ListBean) together with chart data and three overall hour
 * totals. The totals are Double wrappers that read null when not filled, whereas each entry's
 * hours are primitive doubles and ints that read 0. Each entry carries the case or project it
 * belongs to, its author, content, three hour/minute pairs for valid, business and billed time,
 * and audit details. Nothing here checks that the totals equal the sum of the entries' hours.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.cases.bean.LogChartBean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

public class JournalListRes extends BaseResult implements Serializable {
    private List<ListBean> list;
    private List<LogChartBean> chartList;
    /**
     * The wrappers let a caller tell a missing total (null) from a zero total; unboxing a null
     * into double throws NullPointerException.
     */
    private Double validHourTotal;
    private Double businessHourTotal;
    private Double billHourTotal;

    public List<ListBean> getList() {
        return list;
    }

    public List<LogChartBean> getChartList() {
        return chartList;
    }

    public Double getValidHourTotal() {
        return validHourTotal;
    }

    public Double getBusinessHourTotal() {
        return businessHourTotal;
    }

    public Double getBillHourTotal() {
        return billHourTotal;
    }

    public static class ListBean implements Serializable {
            private String startY;
        private String caseId;
        private String caseClass;
        private String caseNo;
        private String caseReason;
        private String party;
        private String oppositeParty;
        private String principal;
        private String content;
        private String userName;
        private String userHeadUrl;
        /**
         * Each time kind has an hour value as a double and a minute value as an int, kept
         * separately. Nothing converts one into the other, so a pair such as validHour 1.5 and
         * validMinute 90 is never checked to agree.
         */
        private double validHour;
        private int validMinute;
        /**
         * auditStatus, auditReasons, auditUserName and auditTime are all plain Strings, and
         * auditTime is not parsed into a date here.
         */
        private String auditStatus;
        private double businessHour;
        private int businessMinute;
        private double billHour;
        private int billMinute;
        private String copyUserName;
        private String auditReasons;
        private String auditUserName;
        /**
         * autoReviewFlag and reduction are primitive booleans, so an absent value reads as false.
         */
        private boolean autoReviewFlag;
        private String logId;
        private String logType;
        private boolean reduction;
        private String projectName;
        private String auditTime;

        public String getStartY() {
            return startY;
        }

        public String getCaseId() {
            return caseId;
        }

        public String getCaseClass() {
            return caseClass;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public String getCaseReason() {
            return caseReason;
        }

        public String getParty() {
            return party;
        }

        public String getOppositeParty() {
            return oppositeParty;
        }

        public String getPrincipal() {
            return principal;
        }

        public String getContent() {
            return content;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public double getValidHour() {
            return validHour;
        }

        public int getValidMinute() {
            return validMinute;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public double getBusinessHour() {
            return businessHour;
        }

        public int getBusinessMinute() {
            return businessMinute;
        }

        public double getBillHour() {
            return billHour;
        }

        public int getBillMinute() {
            return billMinute;
        }

        public String getCopyUserName() {
            return copyUserName;
        }

        public String getAuditReasons() {
            return auditReasons;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public boolean isAutoReviewFlag() {
            return autoReviewFlag;
        }

        public String getLogId() {
            return logId;
        }

        public String getLogType() {
            return logType;
        }

        public boolean isReduction() {
            return reduction;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getAuditTime() {
            return auditTime;
        }
    }
}
