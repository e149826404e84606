/*
 * BaseResult answer that carries a list of MemberBean entries; getList returns null when none was
 * set.
 */
package io.dcloud.lvbao.chat.entity.res;

import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class ReminderRes extends BaseResult {
    private List<MemberBean> list;

    public List<MemberBean> getList() {
        return list;
    }
}
