package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * One hour cell of a meeting room's day grid, labelled with its start hour.
 */
public class MeetSetTimeBean implements Serializable {
    private String time;

    public MeetSetTimeBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
