/*
 * Holds the response of the business search: status and message strings, paging info, and a result
 * list of BusinessBean.
 */
package io.dcloud.lvbao.function.bigdata.entity.res;

import io.dcloud.lvbao.function.bigdata.entity.obj.BusinessBean;
import java.io.Serializable;
import java.util.List;

/**
 * 工商信息检索结果，status 为 "200" 时成功
 */
public class BigDataBusinessRes implements Serializable {
    /**
     * status is a string, so success has to be tested with "200".equals(status), not ==. That test
     * is false for a null status.
     */
    private String status;
    private String message;
    private PagingBean paging;
    /**
     * result stays null until set, so check it before iterating.
     */
    private List<BusinessBean> result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public List<BusinessBean> getResult() {
        return result;
    }

    public void setResult(List<BusinessBean> result) {
        this.result = result;
    }


    /**
     * Gives the current page's position and the overall count. For example, totalRecords 45 with
     * pageSize 10 gives 5 pages, and the last one holds 5 rows.
     */
    public static class PagingBean implements Serializable {
        private int pageSize;
        /**
         * pageIndex is taken as given; whether it counts from 0 or from 1 is not fixed here.
         */
        private int pageIndex;
        private int totalRecords;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }
    }
}
