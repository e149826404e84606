/*
 * Wraps the root node of a team tree, whose members and sub-teams nest through ChildrenListBean.
 */
package io.dcloud.lvbao.chat.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.ChildrenListBean;

public class ChooseMemberRes extends BaseResult {
    private ChildrenListBean hierarchyTeamUser;

    public ChildrenListBean getHierarchyTeamUser() {
        return hierarchyTeamUser;
    }
}
