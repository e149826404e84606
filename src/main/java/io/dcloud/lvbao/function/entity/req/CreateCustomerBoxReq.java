/*
 * Request for customer box operations, with four constructors for separate uses. One updates a
 * customer's newest contacts by customer id. One targets a catalog by id. One targets a catalog
 * with a list of lawyer ids. The no-arg constructor is for setter-based filling. userId,
 * companyId, atalogType, customerInfo and noticeInfo are set by none of the constructors, only
 * through setters. Fields a constructor does not take stay null.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.entity.obj.CustomerContactBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.NoticeInfo;

import java.util.List;

public class CreateCustomerBoxReq {

    /**
     * Accessors are getAtalogType/setAtalogType, so its bean property name is atalogType.
     */
    private String atalogType;
    private String userId;
    private String companyId;
    /**
     * Customer and notice objects are set only through setters, never by a constructor.
     */
    private CustomerObj customerInfo;
    private NoticeInfo noticeInfo;

    private String customerId;

    private String catalogId;
    private List<String> lawyerIdList;
    private List<CustomerContactBean> contactsNewestList;

    private String bizId;

    // The third parameter only distinguishes this overload and is not stored.
    public CreateCustomerBoxReq(String customerId, List<CustomerContactBean> contactsNewestList, String bizId) {
        this.customerId = customerId;
        this.contactsNewestList = contactsNewestList;
    }

    public List<CustomerContactBean> getContactsNewestList() {
        return contactsNewestList;
    }

    public void setContactsNewestList(List<CustomerContactBean> contactsNewestList) {
        this.contactsNewestList = contactsNewestList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Catalog-only form; lawyerIdList stays null.
     */
    public CreateCustomerBoxReq(String catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Both references are stored as given; the list is not copied or checked for null or
     * duplicates.
     */
    public CreateCustomerBoxReq(String catalogId, List<String> lawyerIdList) {
        this.catalogId = catalogId;
        this.lawyerIdList = lawyerIdList;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public NoticeInfo getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(NoticeInfo noticeInfo) {
        this.noticeInfo = noticeInfo;
    }

    /**
     * No-arg form used when every field is filled through setters afterwards.
     */
    public CreateCustomerBoxReq() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAtalogType() {
        return atalogType;
    }

    public void setAtalogType(String atalogType) {
        this.atalogType = atalogType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public List<String> getLawyerIdList() {
        return lawyerIdList;
    }

    public void setLawyerIdList(List<String> lawyerIdList) {
        this.lawyerIdList = lawyerIdList;
    }

    public CustomerObj getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerObj customerInfo) {
        this.customerInfo = customerInfo;
    }
}
