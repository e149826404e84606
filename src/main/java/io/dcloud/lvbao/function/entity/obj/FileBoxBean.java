/*
 * Describes one file box entry: catalog name and id, level, owner, customer details, lawyer list,
 * send history and a choose selection flag. It extends BaseFileBean and answers typeCode with
 * TYPE_FILEBOX, so code holding mixed BaseFileBean items can tell a box from a FileListBean. Apart
 * from choose, every field has a getter only.
 */
package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.function.adapter.viewholder.FileItemTypeDef;

import java.io.Serializable;
import java.util.List;

public class FileBoxBean extends BaseFileBean implements Serializable {
    private String catalogName;
    private String catalogId;
    private int curLevel;
    private CustomerInfo customerInfo;
    private String jurisdiction;
    private String dicValue;
    /**
     * Kept as a String, not an int, so callers must parse it before using it in arithmetic.
     */
    private String count;
    private String userId;
    private String dicKey;
    private boolean choose;
    /**
     * lawyerList and sendHistory are returned as the stored references and stay null unless
     * filled.
     */
    private List<CustomerObj> lawyerList;
    private List<CustomerReplyHistoryBean> sendHistory;
    private String userName;
    private String createTime;

    public String getCatalogName() {
        return catalogName;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public int getCurLevel() {
        return curLevel;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public String getJurisdiction() {
        return jurisdiction;
    }

    public String getDicValue() {
        return dicValue;
    }

    public String getCount() {
        return count;
    }

    public String getUserId() {
        return userId;
    }

    public String getDicKey() {
        return dicKey;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public List<CustomerObj> getLawyerList() {
        return lawyerList;
    }

    public List<CustomerReplyHistoryBean> getSendHistory() {
        return sendHistory;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public int typeCode() {
        return FileItemTypeDef.Type.TYPE_FILEBOX.getCode();
    }

    /**
     * Must be Serializable itself because FileBoxBean holds it in a field; otherwise serializing
     * the outer object would throw NotSerializableException.
     */
    public static class CustomerInfo implements Serializable {
        private List<CustomerContactBean> contactsList;
        private String customerName;
        private String phoneNo;
        private String customerId;

        public List<CustomerContactBean> getContactsList() {
            return contactsList;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getCustomerId() {
            return customerId;
        }
    }
}
