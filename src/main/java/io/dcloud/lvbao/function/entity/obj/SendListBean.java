/*
 * Serializable customer record for a send list, with a large set of private fields covering
 * company, contact, bank, status and billing details. Only customerName and phoneNo have a getter
 * and setter. Every other field has no accessor, so code can reach it only through
 * reflection-based tools or Java serialization. The single constructor takes the name and phone
 * number and leaves every other field null.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

//发送列表
public class SendListBean implements Serializable {

    /**
     * Most fields are typed Object, so they accept any value assigned to them, whether a string,
     * number, list or map, with no type checks.
     */
    private Object  bank;//开户银行（具体到支行）
    private Object  accountNo;//银行账号
    private Object  creditCode;//统一社会信用代码/组织机构代码/税务登记号
    private Object  comment;//备注
    private Object  isLvLian;
    private Object  companyName;
    private Object  industry;
    private Object  companyTypeName;
    private Object  type;
    private Object  customerStatusName;
    private Object  address;
    private Object  idTypeName;
    private Object  serviceAddress;
    private Object  crmCustomerId;
    private Object  companyType;
    private Object  companyId;
    private Object  contractPhone;
    private Object  taxNo;
    private Object  property;
    private Object  enterpriseAbbreviation;
    private Object  idCardSide;
    /**
     * headUrl is typed String but, like the Object fields, has no accessor.
     */
    private String  headUrl;
    private Object  trackCreateTime;
    private Object  userList;
    private Object  propertyName;
    private Object  area;
    private Object  updateTime;//更新时间
    private Object  customerId;
    private Object  postCode;
    private Object  idNoIsNull;
    /**
     * phoneNo and customerName are the only fields with a getter and setter, and the only ones the
     * constructor sets.
     */
    private String  phoneNo;
    private String  customerName;
    private Object  identity;//账户名以单位在银行开立时的为准
    private Object checkExistType;
    private Object canBeNull;
    private Object firstReceiver;//第一受理人
    private Object imFlag;//即时通讯标志（判断最新消息是否已读
    private Object customerStatus;//客户状态（锁死/正常/无效）
    private Object customerDegree;//客户等级

    private Object customerDegreeName;
    private Object customerType;//客户类型（1-个人客户,2-单位客户,3-其他）
    private Object customerTypeName;
    private Object phoneStatus;//客户电话状态（1—空号、2—关机、3—停机、4—疑是空号、5—风险用户）
    private Object phoneStatusName;
    private Object flag;//标志
    private Object content;//内容
    private Object createTime;//创建时间
    private Object jobPosition;//职位
    private Object tracer;//跟进人
    private Object trackContent;//最新跟进记录（受理人替换为跟进人）
    private Object trackCreateUserName;//最后一次跟进人
    private Object customerNo;//客户编号
    private Object customerUserId;//负责人id
    private Object customerUserName;//负责人名称
    private Object customerUserList;//单位客户的多个联系人
    private Object phoneNoList;
    private Object userId;//负责人id--代理律师（客户转案由提交传的distributeUserId）
private Object developer;//业务员
    private Object addressList;
    private Object stakeHolderList;
    private Object ethnicGroup;
    private Object gender;
    private Object phoneNoIsNull;
    private Object fax;
    private Object idNo;
    private Object customerFlag;
    private Object isDelCustomer;
    private Object contactsList;
    private Object areaCode;
    private Object areaName;
/**
 * The sum fields hold totals as assigned; nothing in this class computes them.
 */
private Object sumAgencyFee;//总代理费
private Object sumCaseAmount;//标的额
private Object sumCaseNo;//案件数量
private Object fixedBillDiscount;
private Object timeBillDiscount;
    private Object license;//营业执照/注册号
    private Object expirationDate;//营业执照有效期
    private Object legalPerson;
    private Object areas;
    private Object belongUnit;
    private Object billDescription;
    private Object contactsNewestId;
    private Object contactsNewestList;
    private Object contractPerson;
    private Object email;
    private Object expiryDate;
    private Object fieldList;
    private Object fileReturnStatus;
    private Object idType;
    private Object impression;
    private Object isCompany;
    private Object isDeleted;
    private Object maxCaseAmount;
    private Object remarks;
    private Object wechatNumber;

    /**
     * No no-argument constructor exists, so every instance created in code starts with a name and
     * phone number. Either may be null if null is passed.
     */
    public SendListBean(String  customerName, String  phoneNo) {
        this.customerName = customerName;
        this.phoneNo = phoneNo;
    }

    public String  getCustomerName() {
        return customerName;
    }

    /**
     * Setters replace the value without trimming or validation.
     */
    public void setCustomerName(String  customerName) {
        this.customerName = customerName;
    }

    public String  getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String  phoneNo) {
        this.phoneNo = phoneNo;
    }
}
