/*
 * Each constructor fills one subset of the fields and leaves the rest null. With no getters or
 * setters, the fields can be read only through reflection.
 */
package io.dcloud.lvbao.function.entity.req;

public class AppointMeetTypeReq {
    private String type;
    private String id;
    private String status;
    private String companyId;
    private String subType;
    private String appointNo;
    private String lawyerId;
    private String meetingAppointId;
    private String content;
    private String callType;

    public AppointMeetTypeReq(String type) {
        this.type = type;
    }

    public AppointMeetTypeReq(String id, String status) {
        this.id = id;
        this.status = status;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public AppointMeetTypeReq(String type, String companyId, int index) {
        this.type = type;
        this.companyId = companyId;
    }

    /**
     * This constructor takes companyId first, while the (String, String, int) constructor takes
     * type first; passing the same two strings in the wrong order silently swaps them.
     */
    public AppointMeetTypeReq(String companyId, String type, String subType) {
        this.companyId = companyId;
        this.type = type;
        this.subType = subType;
    }

    public AppointMeetTypeReq(String appointNo, String companyId, String id, String lawyerId, String meetingAppointId, String status, String content, String callType) {
        this.appointNo = appointNo;
        this.companyId = companyId;
        this.id = id;
        this.lawyerId = lawyerId;
        this.meetingAppointId = meetingAppointId;
        this.status = status;
        this.content = content;
        this.callType = callType;
    }
}
