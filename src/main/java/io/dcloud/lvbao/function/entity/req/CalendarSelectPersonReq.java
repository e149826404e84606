package io.dcloud.lvbao.function.entity.req;

public class CalendarSelectPersonReq {
    private String userId;
    private String type;
    private String companyId;
    private String value;
    private String caseId;
    private String startTime;
    private String endTime;
    private String lawyerId;
    private String status;
    private String token;
    private String passPort;

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CalendarSelectPersonReq(String userId, boolean flag) {
        this.userId = userId;
    }

    public CalendarSelectPersonReq(String userId, String type) {
        this.userId = userId;
        this.type = type;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CalendarSelectPersonReq(String companyId, String userId, int index) {
        this.companyId = companyId;
        this.userId = userId;
    }

    public CalendarSelectPersonReq(String companyId, String userId, String type, String value) {
        this.companyId = companyId;
        this.userId = userId;
        this.type = type;
        this.value = value;
    }

    /**
     * flag is not stored; it only keeps this signature apart from the others.
     */
    public CalendarSelectPersonReq(String caseId, String value, String startTime, String endTime, boolean flag) {
        this.caseId = caseId;
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CalendarSelectPersonReq(String companyId, String lawyerId, String type, String status, int index) {
        this.companyId = companyId;
        this.lawyerId = lawyerId;
        this.type = type;
        this.status = status;
    }

    public CalendarSelectPersonReq(String companyId, String userId, String token, String type, String value, String passPort) {
        this.companyId = companyId;
        this.userId = userId;
        this.token = token;
        this.type = type;
        this.value = value;
        this.passPort = passPort;
    }

    public CalendarSelectPersonReq(String userId, String type, String value) {
        this.userId = userId;
        this.type = type;
        this.value = value;
    }
}
