/*
 * Response carrying a list of ProcessListBean records, each a flat set of string fields plus an
 * int price, with plain getters and setters and no checks. The outer list and every string default
 * to null when never set, while price defaults to 0.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * 流程图列表
 */
public class ProcessListRes extends BaseResult {
    private List<ProcessListBean> list;

    public List<ProcessListBean> getList() {
        return list;
    }

    public void setList(List<ProcessListBean> list) {
        this.list = list;
    }

    /**
     * Implements Serializable, and its fields are only Strings and an int, so Java serialization
     * of a record needs nothing more.
     */
    public static class ProcessListBean implements Serializable {
        private String comProcessId;
        private String processKey;
        private String processName;
        private String processUrl;
        /**
         * Kept as a String, so no date parsing or time-zone handling happens in this class.
         */
        private String createTime;
        /**
         * createUser and createUserName are stored separately, and nothing here keeps them
         * consistent with each other.
         */
        private String createUser;
        private String createUserName;
        private String buyer;
        /**
         * A primitive int, so an absent price reads as 0 and cannot be told apart from a real
         * price of zero.
         */
        private int price;
        private String companyId;

        public String getComProcessId() {
            return comProcessId;
        }

        public void setComProcessId(String comProcessId) {
            this.comProcessId = comProcessId;
        }

        public String getProcessKey() {
            return processKey;
        }

        public void setProcessKey(String processKey) {
            this.processKey = processKey;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getProcessUrl() {
            return processUrl;
        }

        public void setProcessUrl(String processUrl) {
            this.processUrl = processUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getBuyer() {
            return buyer;
        }

        public void setBuyer(String buyer) {
            this.buyer = buyer;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }
    }
}
