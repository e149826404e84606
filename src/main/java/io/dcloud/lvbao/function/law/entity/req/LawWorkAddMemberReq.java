/*
 * Request body that names a task detail, a role code and the user ids to add. It declares no
 * getters or setters, so its own API never changes the values after construction.
 */
package io.dcloud.lvbao.function.law.entity.req;

import java.util.ArrayList;

/**
 * 待办添加团队成员（caseInfo/taskReceived/approval/save），roleCode 与成员列表查询的 roleCode 一致
 */
public class LawWorkAddMemberReq {

    private String taskDetailId;
    private int roleCode;
    /**
     * The list reference is stored as given, so later edits to the caller's list change this
     * request.
     */
    private ArrayList<String> userIdList;

    public LawWorkAddMemberReq(String taskDetailId, int roleCode, ArrayList<String> userIdList) {
        this.taskDetailId = taskDetailId;
        this.roleCode = roleCode;
        this.userIdList = userIdList;
    }
}
