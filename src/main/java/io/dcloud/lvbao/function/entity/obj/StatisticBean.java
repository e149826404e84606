/*
 * Holds one named statistic with its total as a String and a nested StatisticParamBean; all three
 * fields have only getters.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class StatisticBean implements Serializable {
    private StatisticParamBean param;
    private String name;
    private String total;

    public StatisticParamBean getParam() {
        return param;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }
}
