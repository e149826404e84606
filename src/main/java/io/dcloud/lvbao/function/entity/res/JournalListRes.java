package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.cases.bean.LogChartBean;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

public class JournalListRes extends BaseResult implements Serializable {
    private String list;
    private List<LogChartBean> chartList;
    private String validHourTotal;
    private String businessHourTotal;
    private String billHourTotal;

    public String getList() {
        return list;
    }

    public List<LogChartBean> getChartList() {
        return chartList;
    }

    public String getValidHourTotal() {
        return validHourTotal;
    }

    public String getBusinessHourTotal() {
        return businessHourTotal;
    }

    public String getBillHourTotal() {
        return billHourTotal;
    }
}
