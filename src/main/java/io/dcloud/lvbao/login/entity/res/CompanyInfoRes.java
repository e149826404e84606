package io.dcloud.lvbao.login.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

/**
 * Answer of "team/all": the teams (law firms) whose name matches the one typed.
 */
public class CompanyInfoRes extends BaseResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String teamId;
        private String teamName;

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }
    }
}
