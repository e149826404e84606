/*
 * Carries a user, a company and the task detail ids to act on; the id list is kept by reference,
 * not copied.
 */
package io.dcloud.lvbao.function.entity.req;

import java.util.List;

public class TaskToLogReq {
    private List<String> taskDetailIdList;
    private String userId;
    private String companyId;

    public TaskToLogReq(String userId, String companyId, List<String> taskDetailIdList) {
        this.userId = userId;
        this.companyId = companyId;
        this.taskDetailIdList = taskDetailIdList;
    }
}
