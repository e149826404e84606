/*
 * Response carrying a list of team files, read through its getter only; the list is null when
 * absent.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;

import java.util.List;

public class ResultFileRes extends BaseResult {
    private List<TeamFileBean> list;

    public List<TeamFileBean> getList() {
        return list;
    }
}
