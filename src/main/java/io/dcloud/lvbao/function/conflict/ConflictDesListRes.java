/*
 * Response listing matching members for a search; the list is null until set or filled.
 */
package io.dcloud.lvbao.function.conflict;

import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import java.util.List;

/**
 * 利冲检索结果
 */
public class ConflictDesListRes extends BaseResult {
    private List<MemberBean> list;

    public List<MemberBean> getList() {
        return list;
    }

    public void setList(List<MemberBean> list) {
        this.list = list;
    }
}
