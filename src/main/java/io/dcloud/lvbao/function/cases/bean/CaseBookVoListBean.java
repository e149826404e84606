/*
 * Pairs one identity label with the list of contacts under it, so a case address book can be shown
 * group by group.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import java.io.Serializable;
import java.util.List;

/**
 * 本案通讯录分组：身份名称与该身份下的联系人
 */
public class CaseBookVoListBean implements Serializable {

    private String identityName;
    /**
     * Can be null or empty for a group with no contacts; the entries reuse AddCasePartyBean from
     * the law entity package.
     */
    private List<AddCasePartyBean> detailList;

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public List<AddCasePartyBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<AddCasePartyBean> detailList) {
        this.detailList = detailList;
    }
}
