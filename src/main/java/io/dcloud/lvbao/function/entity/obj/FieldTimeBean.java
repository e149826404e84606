/*
 * Wraps a list of time strings with a duration. The constructor stores the list as passed, not
 * copied, and duration is 0.0 until setDuration is called.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.util.List;

public class FieldTimeBean {
    private List<String> time;
    private double duration;

    public FieldTimeBean(List<String> time) {
        this.time = time;
    }

    public List<String> getTime() {
        return time;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }
}
