/*
 * Exposes one service record through getContractServiceRecord(). The record groups status text,
 * case facts and an amount with three nested objects: the client's contact, the order number and
 * time, and the product names. It also holds lists of lawyers, files and conflict-check files.
 * Every member has only a getter and nothing here sets anything, so a caller walks from the record
 * to a nested object to a field and must expect null at each step. Only currentLawyerReject can
 * never be null; it reads false when not set.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;

import java.util.List;

/**
 * Answer of "contractServiceRecord/info/{id}": one client order (a lead) lawyers can grab or
 * reject, with the client, the order, the product and the files.
 */
public class ContractServiceRecordRes extends BaseResult {
    private ContractServiceRecord contractServiceRecord;

    public ContractServiceRecord getContractServiceRecord() {
        return contractServiceRecord;
    }

    public static class ContractServiceRecord {
        /**
         * serviceStatus holds a code and serviceStatusName its display text; they are separate
         * fields, and nothing here keeps them in step.
         */
        private String serviceStatus;
        private String serviceStatusName;
        /**
         * Primitive boolean, so an absent value reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean currentLawyerReject;
        private String contractTypeName;
        private String caseDetails;
        private String oppositeParty;
        /**
         * The amount is kept as a String, so the caller has to parse it before any arithmetic or
         * comparison.
         */
        private String finalAmount;
        private String remark;
        private String conflictFlagName;
        private UserInfo userInfo;
        private OrderRecord orderRecord;
        private Product product;
        private List<LawyerListBean> lawyerList;
        /**
         * fileInfoList and conflictFileInfoList share the FileListBean type but are separate
         * lists, and either one may be null independently of the other.
         */
        private List<FileListBean> fileInfoList;
        private List<FileListBean> conflictFileInfoList;

        public String getServiceStatus() {
            return serviceStatus;
        }

        public String getServiceStatusName() {
            return serviceStatusName;
        }

        public boolean isCurrentLawyerReject() {
            return currentLawyerReject;
        }

        public String getContractTypeName() {
            return contractTypeName;
        }

        public String getCaseDetails() {
            return caseDetails;
        }

        public String getOppositeParty() {
            return oppositeParty;
        }

        public String getFinalAmount() {
            return finalAmount;
        }

        public String getRemark() {
            return remark;
        }

        public String getConflictFlagName() {
            return conflictFlagName;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public OrderRecord getOrderRecord() {
            return orderRecord;
        }

        public Product getProduct() {
            return product;
        }

        public List<LawyerListBean> getLawyerList() {
            return lawyerList;
        }

        public List<FileListBean> getFileInfoList() {
            return fileInfoList;
        }

        public List<FileListBean> getConflictFileInfoList() {
            return conflictFileInfoList;
        }

        /**
         * Only the mobile number and photo of the client are carried here; there is no name field.
         */
        public static class UserInfo {
            private String mobNo;
            private String photo;

            public String getMobNo() {
                return mobNo;
            }

            public String getPhoto() {
                return photo;
            }
        }

        /**
         * createTime is a plain String, and nothing here parses it into a date.
         */
        public static class OrderRecord {
            private String orderNo;
            private String createTime;

            public String getOrderNo() {
                return orderNo;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        public static class Product {
            private String productName;
            private String productDetailName;

            public String getProductName() {
                return productName;
            }

            public String getProductDetailName() {
                return productDetailName;
            }
        }
    }
}
