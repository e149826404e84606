/*
 * Holds one province as a small tree: the province name, a list of CityBean, and under each city a
 * plain list of county names.
 */
package io.dcloud.lvbao.function.bigdata.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 省份：名称及其城市，每个城市带其下的区县
 */
public class AddressBean implements Serializable {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public static class CityBean implements Serializable {
        private String name;
        /**
         * Counties are bare strings, not objects, so the tree ends here at three levels. The list
         * stays null until setArea is called.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
