package io.dcloud.lvbao.function.entity.req;

/**
 * The user's timed logs, optionally within one week (startY to endY).
 */
public class TimerTableReq {
    private String userId;
    private String startY;
    private String endY;

    public TimerTableReq(String userId) {
        this.userId = userId;
    }

    public TimerTableReq(String userId, String startY, String endY) {
        this.userId = userId;
        this.startY = startY;
        this.endY = endY;
    }
}
