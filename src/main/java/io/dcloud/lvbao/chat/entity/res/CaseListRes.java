/*
 * Case list answer carrying two case lists, one nested in page.list and one in caseReasonDTOList,
 * plus a separate list of InviteTenderBean items. Any of them is null when absent, so check the
 * one you read.
 */
package io.dcloud.lvbao.chat.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;

import java.util.List;

public class CaseListRes extends BaseResult {
    private PageBean page;
    private List<InviteTenderBean> list;
    private List<CaseBean> caseReasonDTOList;

    public PageBean getPage() {
        return page;
    }

    public List<InviteTenderBean> getList() {
        return list;
    }

    public List<CaseBean> getCaseReasonDTOList() {
        return caseReasonDTOList;
    }

    /**
     * Page wrapper whose only field is the case list.
     */
    public static class PageBean {
        private List<CaseBean> list;

        public List<CaseBean> getList() {
            return list;
        }
    }
}
