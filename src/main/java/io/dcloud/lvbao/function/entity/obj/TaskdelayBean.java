package io.dcloud.lvbao.function.entity.obj;

public class TaskdelayBean {
    private String status;
    private String delayTime;
    private String delayReason;

    public String getStatus() {
        return status;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public String getDelayReason() {
        return delayReason;
    }
}
