/*
 * Describes one reminder entry: a user's status, name, avatar and remind time, plus an optional
 * AppointmentRecord with a lawyer name and appointment time. reminderId and type are filled only
 * by the two-argument constructor, and the other fields have getters only.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class CrmUserBean implements Serializable {
    private String status;
    private String userName;
    private String userId;
    private String remindTime;
    private AppointmentRecord appointmentRecord;
    private String headUrl;
    private String reminderId;
    private String type;

    public CrmUserBean() {
    }

    public CrmUserBean(String reminderId, String type) {
        this.reminderId = reminderId;
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getRemindTime() {
        return remindTime;
    }

    /**
     * Returns null unless a record was filled in, so check it before calling getLawyerName or
     * getAppointmentTime.
     */
    public AppointmentRecord getAppointmentRecord() {
        return appointmentRecord;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public static class AppointmentRecord implements Serializable {
        private String lawyerName;
        private String appointmentTime;

        public String getLawyerName() {
            return lawyerName;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }
    }
}
