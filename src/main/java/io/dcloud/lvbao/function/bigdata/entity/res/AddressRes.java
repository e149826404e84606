/*
 * Wraps the province list as addressData, which gives province, city and county names in three
 * nested levels.
 */
package io.dcloud.lvbao.function.bigdata.entity.res;

import io.dcloud.lvbao.function.bigdata.entity.obj.AddressBean;
import java.io.Serializable;
import java.util.List;

/**
 * 省市区数据（assets/province.json）
 */
public class AddressRes implements Serializable {
    private List<AddressBean> addressData;

    public List<AddressBean> getAddressData() {
        return addressData;
    }

    public void setAddressData(List<AddressBean> addressData) {
        this.addressData = addressData;
    }
}
