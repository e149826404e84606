/*
 * Answer that can hold team lists in two places: a top-level list and data.list inside DataBean.
 * They are separate fields and nothing here merges them, so a reader must choose which one to
 * read.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.TeamBean;

import java.util.List;

public class CompanyTeamDataRes extends BaseResult {
    private List<TeamBean> list;
    private DataBean data;

    public List<TeamBean> getList() {
        return list;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TeamBean> list;

        public List<TeamBean> getList() {
            return list;
        }
    }
}
