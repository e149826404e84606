/*
 * Reads back a task creation result. On top of the BaseResult fields it holds a list of entries,
 * each pairing a task detail id with a check id. Only getters exist, so nothing in these classes
 * assigns the values.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class AddTaskRes extends BaseResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String taskDetailId;
        private String taskDetailCheckId;

        public String getTaskDetailId() {
            return taskDetailId;
        }

        public String getTaskDetailCheckId() {
            return taskDetailCheckId;
        }
    }
}
