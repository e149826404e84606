/*
 * Answer wrapping one TaskDetailSetBean with the task details. It is read through its getter only
 * and is null until filled.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.bean.TaskDetailSetBean;

import java.io.Serializable;

public class LawWorkDesRes extends BaseResult implements Serializable {
    private TaskDetailSetBean taskDetailSet;

    public TaskDetailSetBean getTaskDetailSet() {
        return taskDetailSet;
    }
}
