/*
 * List answer of task details, each one an id and a display name.
 */
package io.dcloud.lvbao.chat.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class CaseMissionChildRes extends BaseResult {
    private List<MissionChildBean> list;

    public List<MissionChildBean> getList() {
        return list;
    }

    /**
     * Both fields are strings, null when the answer omits them.
     */
    public static class MissionChildBean {
        private String taskDetailId;
        private String taskDetailName;

        public String getTaskDetailId() {
            return taskDetailId;
        }

        public String getTaskDetailName() {
            return taskDetailName;
        }
    }
}
