/*
 * Bundles the query and filter values for appointment record requests. Ten constructors each fill
 * a different mix of company, date, meeting, paging and flag fields and leave the rest null. The
 * flags and paging values are stored as Boolean and Integer, but most of their getters return
 * primitives. Calling such a getter before a constructor or setter has filled its field throws
 * NullPointerException on unboxing. meetingStatus is set by no constructor and changes only
 * through its setter.
 */
package io.dcloud.lvbao.function.entity.req;

public class AppointmentRecordReq {

    private String meetingStatus;
    private String capacity;
    private Boolean isMe;
    private String selectDate;
    private String facilities;
    private String meetingAddress;
    private Boolean isAppointPre;
    private String id;
    private Integer page;
    private String companyId;
    private String queryKey;
    private  Integer limit;
    private  Boolean isCustomerAppoint;
    private String minTime;
    private String maxTime;
    private String meetingNo;

    private String userId;
    private  Boolean isDayOrMonth;

    /**
     * Only id is set. Every flag, page and limit getter except getDayOrMonth throws on an object
     * built this way until the matching setter is called.
     */
    public AppointmentRecordReq(String id) {
        this.id = id;
    }



    /**
     * Both arguments are Strings in the order companyId then id; swapping them still compiles but
     * fills the wrong fields.
     */
    public AppointmentRecordReq(String companyId, String id) {
        this.companyId = companyId;
        this.id = id;
    }


    public AppointmentRecordReq(int page, int limit, String companyId, String queryKey, Boolean isAppointPre) {
        this.page = page;
        this.limit = limit;
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.isAppointPre = isAppointPre;
    }

    /**
     * The leading primitive boolean separates this overload from the five-argument paging one,
     * which leaves isCustomerAppoint null.
     */
    public AppointmentRecordReq(boolean isCustomerAppoint,int page, int limit, String companyId, String queryKey, Boolean isAppointPre) {
        this.isCustomerAppoint = isCustomerAppoint;
        this.page = page;
        this.limit = limit;
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.isAppointPre = isAppointPre;
    }




    /**
     * Argument order is companyId, selectDate, meetingNo. This differs from the seven-argument
     * form, where userId sits between companyId and selectDate.
     */
    public AppointmentRecordReq(String companyId, String selectDate, String meetingNo, Boolean isAppointPre) {
        this.meetingNo = meetingNo;
        this.companyId = companyId;
        this.selectDate = selectDate;
        this.isAppointPre = isAppointPre;
    }

    /**
     * isMe and isDayOrMonth arrive as primitives and are boxed, so they are never null after this
     * constructor; page and limit stay null.
     */
    public AppointmentRecordReq(String companyId, String userId, String selectDate, String meetingNo, boolean isMe,
                                boolean isDayOrMonth, Boolean isAppointPre) {
        this.companyId = companyId;
        this.userId = userId;
        this.meetingNo = meetingNo;
        this.selectDate = selectDate;
        this.isMe = isMe;
        this.isDayOrMonth = isDayOrMonth;
        this.isAppointPre = isAppointPre;
    }

    /**
     * Fixes the page size at 20 with no parameter to change it. For example, page 3 yields page 3
     * and limit 20, and setLimit must follow if another size is needed.
     */
    public AppointmentRecordReq( String companyId,  Boolean isAppointPre, String selectDate,int page) {
        this.companyId = companyId;
        this.isAppointPre = isAppointPre;
        this.selectDate = selectDate;
        this.page = page;
        this.limit = 20;

    }public AppointmentRecordReq(String companyId, String queryKey, Boolean isAppointPre, String selectDate,
                                String meetingAddress, String capacity, String facilities, boolean isMe, int page) {
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.isAppointPre = isAppointPre;
        this.selectDate = selectDate;
        this.meetingAddress = meetingAddress;
        this.capacity = capacity;
        this.facilities = facilities;
        this.isMe = isMe;
        this.page = page;
        this.limit = 20;

    }

    /**
     * Takes a time range through minTime and maxTime instead of page and limit, which stay null.
     * It differs from the next constructor only by meetingNo as the second argument.
     */
    public AppointmentRecordReq(String companyId, String meetingNo,String queryKey, Boolean
            isAppointPre, boolean isCustomerAppoint, String meetingAddress, String capacity, String facilities, boolean isMe, String minTime, String maxTime) {
        this.companyId = companyId;
        this.meetingNo = meetingNo;
        this.queryKey = queryKey;
        this.isAppointPre = isAppointPre;
        this.isCustomerAppoint = isCustomerAppoint;
        this.meetingAddress = meetingAddress;
        this.capacity = capacity;
        this.facilities = facilities;
        this.isMe = isMe;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }
    /**
     * Same field set as the constructor above, without meetingNo.
     */
    public AppointmentRecordReq(String companyId, String queryKey, Boolean
            isAppointPre, boolean isCustomerAppoint, String meetingAddress, String capacity, String facilities, boolean isMe, String minTime, String maxTime) {
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.isAppointPre = isAppointPre;
        this.isCustomerAppoint = isCustomerAppoint;
        this.meetingAddress = meetingAddress;
        this.capacity = capacity;
        this.facilities = facilities;
        this.isMe = isMe;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Unlike the other flag getters, this returns the Boolean itself, so it yields null rather
     * than throwing when isDayOrMonth was never set.
     */
    public Boolean getDayOrMonth() {
        return isDayOrMonth;
    }

    public void setDayOrMonth(Boolean dayOrMonth) {
        isDayOrMonth = dayOrMonth;
    }

    public String getMeetingNo() {
        return meetingNo;
    }

    public void setMeetingNo(String meetingNo) {
        this.meetingNo = meetingNo;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    /**
     * Unboxes isMe. Constructors without an isMe argument leave it null, so this throws
     * NullPointerException until setMe is called.
     */
    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public void setMeetingAddress(String meetingAddress) {
        this.meetingAddress = meetingAddress;
    }

    /**
     * Unboxes isAppointPre. Only the id and companyId-plus-id constructors leave it null, unless a
     * caller passes a null Boolean to the others.
     */
    public boolean isAppointPre() {
        return isAppointPre;
    }

    public void setAppointPre(boolean appointPre) {
        isAppointPre = appointPre;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCustomerAppoint() {
        return isCustomerAppoint;
    }

    public void setCustomerAppoint(boolean customerAppoint) {
        isCustomerAppoint = customerAppoint;
    }

    /**
     * Unboxes page, which is set only by the two paging constructors and the two with a fixed
     * limit of 20; on any other object it is null and this throws.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
