/*
 * Carries appointment data in three shapes on top of BaseResult: a page of records with a total
 * count, a single record, and a day or month view list of rooms. Each getter returns its field
 * directly, or null if it is unset.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

public class AppointmentRecordRes extends BaseResult implements Serializable {
    private PageBean page;
    private AppointmentRecordBean meetingAppointmentRecord;
    private List<MeetRoomBean> dayOrMonthViewList;

    public PageBean getPage() {
        return page;
    }

    public AppointmentRecordBean getMeetingAppointmentRecord() {
        return meetingAppointmentRecord;
    }

    public List<MeetRoomBean> getDayOrMonthViewList() {
        return dayOrMonthViewList;
    }

    public static class PageBean implements Serializable {
        /**
         * totalCount is held apart from list, so it need not equal list.size(), and it reads 0 if
         * unset.
         */
        private int totalCount;
        private List<AppointmentRecordBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<AppointmentRecordBean> getList() {
            return list;
        }
    }
}
