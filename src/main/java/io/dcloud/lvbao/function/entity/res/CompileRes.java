/*
 * Nests the approval entries two levels deep: getList() gives a ListBean, and its
 * getApprovalPojoList() gives the entries, so callers must null-check both steps.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;

import java.util.List;

/**
 * Answer of approval/listForPhone: one page of approvals.
 */
public class CompileRes extends BaseResult {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<ApprovalPojoBean> approvalPojoList;

        public List<ApprovalPojoBean> getApprovalPojoList() {
            return approvalPojoList;
        }
    }
}
