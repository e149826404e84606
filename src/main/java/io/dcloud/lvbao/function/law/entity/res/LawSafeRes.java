/*
 * Answer describing one preservation record tied to a case, wrapped in a single InfoBean read
 * through getInfo. InfoBean holds the case identity (id, number, type, class, reason, parties) and
 * the preservation details. Those details include type, procedure and matter type, each as a code
 * plus a name, along with amount, fee, guarantee, adjudication number and assisting unit. It also
 * holds dates as text, related teams in orgList and reminder items. Only preservationTypeName has
 * a setter, so every other value stays as received.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.function.calendar.entity.CalendarTeamBean;
import java.util.List;
import io.dcloud.lvbao.function.entity.obj.TaskRemindBean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class LawSafeRes extends BaseResult implements Serializable {
    /**
     * Everything lives inside info, so getInfo() can be null and every field below is reached
     * through it.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean implements Serializable {
        private String preservationTypeName;
        private String expirationTime;
        /**
         * Rows are CalendarTeamBean entries, and the list is null until filled.
         */
        private List<CalendarTeamBean> orgList;
        private String caseId;
        private String calenderTaskDetailId;
        private String status;
        private String caseStatus;
        private String caseType;
        private String caseClass;
        private String caseNo;
        private String caseReason;
        private String party;
        private String oppositeParty;
        /**
         * editFlag and canConvertLog are primitive booleans and read false when unset.
         * cannotConvertLogReason is a separate string that this class does not link to either
         * flag.
         */
        private boolean editFlag;
        private boolean canConvertLog;
        private String cannotConvertLogReason;
        /**
         * amount and preservationFee are strings, so any sum or comparison needs parsing first.
         */
        private String amount;
        private String preservationFee;
        /**
         * payTime, dueTime and expirationTime are all text, and nothing here orders or compares
         * them.
         */
        private String payTime;
        private String dueTime;
        private String adjudicationNo;
        private String guarantee;
        private String assistUnit;
        /**
         * Each code field has a matching name field: preservationType and preservationTypeName,
         * matterType and matterTypeName, preservationProcedure and preservationProcedureName. This
         * class keeps each pair as two strings and never maps one to the other.
         */
        private String preservationType;
        private String matterType;
        private String matterTypeName;
        private String preservationProcedure;
        private String preservationProcedureName;
        /**
         * Reuses the nested RemindItemListBean of TaskRemindBean for its reminder rows.
         */
        private List<TaskRemindBean.RemindItemListBean> remindItemList;

        public String getExpirationTime() {
            return expirationTime;
        }

        public List<CalendarTeamBean> getOrgList() {
            return orgList;
        }

        public String getCaseId() {
            return caseId;
        }

        public String getCalenderTaskDetailId() {
            return calenderTaskDetailId;
        }

        public String getStatus() {
            return status;
        }

        public String getCaseStatus() {
            return caseStatus;
        }

        public String getCaseType() {
            return caseType;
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

        public boolean isEditFlag() {
            return editFlag;
        }

        public boolean isCanConvertLog() {
            return canConvertLog;
        }

        public String getCannotConvertLogReason() {
            return cannotConvertLogReason;
        }

        public String getAmount() {
            return amount;
        }

        public String getPreservationFee() {
            return preservationFee;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getDueTime() {
            return dueTime;
        }

        public String getAdjudicationNo() {
            return adjudicationNo;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public String getAssistUnit() {
            return assistUnit;
        }

        public String getPreservationType() {
            return preservationType;
        }

        public String getPreservationTypeName() {
            return preservationTypeName;
        }

        /**
         * The only setter in InfoBean. The type name can be replaced after receipt while its code
         * in preservationType stays unchanged.
         */
        public void setPreservationTypeName(String preservationTypeName) {
            this.preservationTypeName = preservationTypeName;
        }

        public String getMatterType() {
            return matterType;
        }

        public String getMatterTypeName() {
            return matterTypeName;
        }

        public String getPreservationProcedure() {
            return preservationProcedure;
        }

        public String getPreservationProcedureName() {
            return preservationProcedureName;
        }

        public List<TaskRemindBean.RemindItemListBean> getRemindItemList() {
            return remindItemList;
        }
    }
}
