/*
 * Answer listing the operation records of a case, nested as page, then list, then CaseWorkBean
 * rows. Each row has three strings: what was done, who did it and when. Reaching a row takes
 * getPage().getList(), and either step can be null. Every level has getters and setters, so the
 * structure can be filled or changed piece by piece.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 案件操作记录
 */
public class CaseWorkRecordRes extends BaseResult {
    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean implements Serializable {
        private List<CaseWorkBean> list;

        public List<CaseWorkBean> getList() {
            return list;
        }

        public void setList(List<CaseWorkBean> list) {
            this.list = list;
        }

        /**
         * Nested inside PageBean, so outside code refers to it as
         * CaseWorkRecordRes.PageBean.CaseWorkBean.
         */
        public static class CaseWorkBean implements Serializable {
            private String operation;
            private String operationUserName;
            /**
             * The time is kept as text, so nothing here parses it or sorts rows by it.
             */
            private String operationTime;

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getOperationUserName() {
                return operationUserName;
            }

            public void setOperationUserName(String operationUserName) {
                this.operationUserName = operationUserName;
            }

            public String getOperationTime() {
                return operationTime;
            }

            public void setOperationTime(String operationTime) {
                this.operationTime = operationTime;
            }
        }
    }
}
