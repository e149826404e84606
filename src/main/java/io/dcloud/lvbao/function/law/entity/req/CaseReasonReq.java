package io.dcloud.lvbao.function.law.entity.req;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.law.entity.CaseReasonBean;
import java.util.List;

/**
 * 案由树 (the answer of the case reason list, though it sits with the requests).
 */
public class CaseReasonReq extends BaseResult {
    private List<CaseReasonBean> list;

    public List<CaseReasonBean> getList() {
        return list;
    }

    public void setList(List<CaseReasonBean> list) {
        this.list = list;
    }
}
