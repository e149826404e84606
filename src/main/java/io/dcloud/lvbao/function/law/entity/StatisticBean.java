/*
 * Read-only data for one statistic: a value and title, a list of ValueOpBean rows, a named total,
 * and a button type and title. No constructor or setter is declared, so every field is null until
 * filled from outside the class, and any getter may return null.
 */
package io.dcloud.lvbao.function.law.entity;

import io.dcloud.lvbao.function.bigdata.entity.obj.ValueOpBean;

import java.io.Serializable;
import java.util.List;

public class StatisticBean implements Serializable {
    private String value;
    private String title;
    private List<ValueOpBean> dataList;
    private String totalName;
    private String total;
    /**
     * buttonType and buttonTitle are separate strings, and no set of button types is defined here.
     */
    private String buttonType;
    private String buttonTitle;

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public List<ValueOpBean> getDataList() {
        return dataList;
    }

    public String getTotalName() {
        return totalName;
    }

    public String getTotal() {
        return total;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }
}
