/*
 * Read-only status, delay time and delay reason, all plain strings; nothing here assigns them, so
 * unfilled ones read as null.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class TaskdelayBean implements Serializable {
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
