/*
 * Holds one check item, built through one of three constructors that each set a different subset
 * of fields. Status is the only field with a setter.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

public class CheckListBean implements Serializable {
    private String status;
    private String taskDetailCheckId;
    private String taskDetailCheckName;
    private int projectListSize;
    private String taskDetailId;

    /**
     * The argument types pick the overload. new CheckListBean("a", 3) lands here and leaves
     * taskDetailId, taskDetailCheckId and status null, while new CheckListBean("a", "t1") lands on
     * the next one and leaves projectListSize at 0.
     */
    public CheckListBean(String taskDetailCheckName, int projectListSize) {
        this.taskDetailCheckName = taskDetailCheckName;
        this.projectListSize = projectListSize;
    }

    public CheckListBean(String taskDetailCheckName, String taskDetailId) {
        this.taskDetailCheckName = taskDetailCheckName;
        this.taskDetailId = taskDetailId;
    }

    /**
     * In this form taskDetailId comes first, but in the two-argument form it comes second.
     */
    public CheckListBean(String taskDetailId, String taskDetailCheckId, String taskDetailCheckName, int projectListSize) {
        this.taskDetailId = taskDetailId;
        this.taskDetailCheckId = taskDetailCheckId;
        this.taskDetailCheckName = taskDetailCheckName;
        this.projectListSize = projectListSize;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTaskDetailCheckId() {
        return taskDetailCheckId;
    }

    public String getTaskDetailCheckName() {
        return taskDetailCheckName;
    }
}
