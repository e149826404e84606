package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

/**
 * Answer of caseInfo/processPhaseList: the names of the case stages.
 */
public class ProcessPhaseRes extends BaseResult {
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
