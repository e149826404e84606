/*
 * Response type that adds a list of AddCasePartyBean contacts to what BaseResult carries; the list
 * is null until set and is returned as stored.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;

import java.util.List;

public class CustomerContactRes extends BaseResult {

    private List<AddCasePartyBean> contactsList;


    public List<AddCasePartyBean> getContactsList() {
        return contactsList;
    }

    public void setContactsList(List<AddCasePartyBean> contactsList) {
        this.contactsList = contactsList;
    }
}
