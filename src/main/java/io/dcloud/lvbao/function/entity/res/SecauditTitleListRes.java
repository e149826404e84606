package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.StatisticBean;

import java.util.List;

/**
 * The tab titles of the internal-audit home: one list of statistics per tab.
 */
public class SecauditTitleListRes extends BaseResult {
    private List<List<StatisticBean>> statisticArray;

    public List<List<StatisticBean>> getStatisticArray() {
        return statisticArray;
    }
}
