/*
 * Holds a paged list of case insurance entries, the insurance detail typed as CaseInsureReq, and a
 * payment address string, on top of BaseResult. The page arrives as a PageBean matching the JSON
 * shape shown below.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.bean.CaseInsureReq;
import io.dcloud.lvbao.function.law.entity.CaseInsureBean;

import java.util.List;

public class CaseInsureListRes extends BaseResult {


    /**
     * page : {"totalCount":1,"pageSize":10,"totalPage":1,"currPage":1,"list":[]}
     * caseInsureDetail : {}
     * payUrl : 支付地址
     */

    private PageBean page;
    private CaseInsureReq caseInsureDetail;
    private String payUrl;

    public CaseInsureReq getCaseInsureDetail() {
        return caseInsureDetail;
    }

    public void setCaseInsureDetail(CaseInsureReq caseInsureDetail) {
        this.caseInsureDetail = caseInsureDetail;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Inner (non-static) class, so creating one with new needs an enclosing CaseInsureListRes
     * instance; the paging numbers have no accessors, and only the list is exposed.
     */
    public class PageBean {
        /**
         * totalCount : 1
         * pageSize : 10
         * totalPage : 1
         * currPage : 1
         * list : []
         */


        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int currPage;
        private List<CaseInsureBean> list;


        public List<CaseInsureBean> getList() {
            return list;
        }

        public void setList(List<CaseInsureBean> list) {
            this.list = list;
        }


    }
}
