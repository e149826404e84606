/*
 * Holds one customer record with identity, contact, billing, assignment and tracking fields, plus
 * lists of child CustomerObj objects, CustomerContactBean contacts and CompileBean, FileListBean,
 * NoticeUserBean and CaseFieldBean entries. Eleven constructors each fill a different small set of
 * fields and leave the rest null or false; Java picks an overload only by parameter types, and
 * three of them differ by an extra int or double. Apart from getNoCreditCodeFlag, each getter and
 * setter reads or writes one field as is, with no checks, copies or conversions. Several pairs,
 * such as a code and its display name or two contact lists, are independent fields that nothing
 * here keeps in step.
 */
package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;

import java.io.Serializable;
import java.util.List;

public class CustomerObj implements Serializable {
    private String customerId;
    private String customerName;
    /**
     * company, party and listed are boxed Booleans that start null; using getCompany(), getParty()
     * or getListed() directly in an if throws NullPointerException when unset.
     */
    private Boolean company;
    private String identity;
    private String phoneNo;
    private String idNo;
    private String license;
    private String address;
    private String email;
    private String companyId;
    private Boolean party;
    private String legalPerson;
    private String jobPosition;
    private String companyType;
    /**
     * idType/idTypeName and companyType/companyTypeName are set separately; nothing here derives a
     * name from its code, so callers must set both.
     */
    private String idType;
    private String companyTypeName;
    private String idTypeName;
    private String econKind;
    private Boolean listed;
    private String id;
    private String name;
    /**
     * Boxed like company, but getNoCreditCodeFlag folds null into false.
     */
    private Boolean noCreditCodeFlag;
    /**
     * Primitive, so isNeedApproval returns false when the value was never set, never null.
     */
    private boolean needApproval;
    private String property;
    private String remarks;
    private String ethnicGroup;
    private String bank;
    private String accountNo;
    private String customerNo;
    private String legalIdentity;
    private String birthday;
    /**
     * age and birthday are strings set independently; nothing computes age from birthday, so the
     * two can disagree.
     */
    private String age;
    private String nationality;
    /**
     * Setting customerStatus, customerType or phoneStatus leaves customerStatusName,
     * customerTypeName and phoneStatusName untouched; those names have getters only.
     */
    private String customerStatus;
    private String gender;
    private String customerNameEn;
    private String customerTypeName;
    private String customerStatusName;
    private String userId;
    /**
     * hisList and flowItemApprovalList both hold CompileBean entries; hisList has only a getter,
     * and each getter hands back the stored list, which may be null.
     */
    private List<CompileBean> hisList;
    private String headUrl;
    private String impression;
    private String customerType;
    /**
     * Both discounts are text; nothing here parses, bounds or applies them.
     */
    private String fixedBillDiscount;
    private String timeBillDiscount;
    private String billDescription;
    private String phoneStatus;
    private String phoneStatusName;
    private String conditions;
    private String confines;
    private String lawyerName;
    private String userName;
    private String legalIdentityName;
    /**
     * type has no setter; only the (String, String, String, double), four-String and
     * seven-argument constructors assign it, so after any other constructor getType returns null.
     */
    private String type;
    private List<String> customerUserList;
    private String customerUserName;
    /**
     * contactsNewestList and contactsList are separate fields of the same element type:
     * setContactsNewestList writes one and getContactsList reads the other, so a list set through
     * the former is not returned by the latter.
     */
    private List<CustomerContactBean> contactsNewestList;
    /**
     * The limit period is two free strings; nothing here checks that start precedes end or that
     * either holds a date.
     */
    private String limitTimeStart;
    private String limitTimeEnd;
    /**
     * Children are CustomerObj objects themselves, so each child can carry its own childList and
     * the data can nest to any depth.
     */
    private List<CustomerObj> childList;
    private List<CompileBean> flowItemApprovalList;
    private List<FileListBean> fileInfoList;
    private String assignTeamName;
    private String caseFromId;
    private boolean create;
    /**
     * trackCreateTime, createTime, caseFromName, caseFromId, assignTeam, assignTeamName,
     * trackCreateUserName, trackContent and userList have getters but no setters, and no
     * constructor assigns them, so they stay null on objects built and filled through this class.
     */
    private String trackCreateTime;
    private String canBeNull;
    private String customerFlag;
    private String firstReceiver;
    private String firstReceiverName;
    private String tracer;
    private String tracerName;
    private String createTime;
    private List<NoticeUserBean> userList;
    private String caseFromName;
    private String caseId;
    private boolean asyncCustomerFlag;
    private List<CustomerContactBean> contactsList;
    private String trackCreateUserName;
    private String trackContent;
    private String customerUserId;
    private List<CaseFieldBean> fieldList;
    private Boolean conflict;
    private String lawyerId;
    private String assignTeam;
    private String contactsNewestId;
    private String crmCustomerId;
    private boolean caseModifyFlag;
    private boolean asyncCaseCustomerFlag;

    public CustomerObj() {
    }

    /**
     * Sets only customerId and customerName; company, party and type stay null.
     */
    public CustomerObj(String customerId, String customerName) {
        this.customerId = customerId;
        this.customerName = customerName;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CustomerObj(String customerId, int index) {
        this.customerId = customerId;
    }

    /**
     * The boolean is boxed into party, so getParty returns a non-null value for objects built
     * here, unlike most other constructors.
     */
    public CustomerObj(String customerId, String id, boolean party) {
        this.customerId = customerId;
        this.id = id;
        this.party = party;
    }

    /**
     * company is boxed from the leading boolean; with the boolean first, this overload is kept
     * apart from (customerId, id, party), whose boolean comes last.
     */
    public CustomerObj(boolean company, String customerName, String identity) {
        this.company = company;
        this.customerName = customerName;
        this.identity = identity;
    }

    /**
     * value is not stored; it only keeps this signature apart from the others.
     */
    public CustomerObj(String customerId, String companyId, String type, double value) {
        // An int fourth argument also selects this constructor, because int widens to double: new
        // CustomerObj("c", "k", "t", 1) sets customerId to c, companyId to k and type to t.
        this.customerId = customerId;
        this.companyId = companyId;
        this.type = type;
    }

    /**
     * type comes first here but third in the (String, String, String, double) constructor; four
     * Strings choose this one, so a customerId passed first is stored as type.
     */
    public CustomerObj(String type, String customerName, String identity, String phoneNo) {
        this.type = type;
        this.customerName = customerName;
        this.identity = identity;
        this.phoneNo = phoneNo;
    }

    /**
     * Differs from the five-argument constructor below only in its last type: ending with a
     * boolean, the third and fourth values become headUrl and phoneNo and party is set; ending
     * with an int, they become identity and companyId.
     */
    public CustomerObj(String customerId, String customerName, String headUrl, String phoneNo, boolean party) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.headUrl = headUrl;
        this.phoneNo = phoneNo;
        this.party = party;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CustomerObj(String customerId, String customerName, String identity, String companyId, int index) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.identity = identity;
        this.companyId = companyId;
    }

    /**
     * Argument order is companyId, type, customerId, customerName, idNo, companyType, phoneNo;
     * companyType is set without companyTypeName.
     */
    public CustomerObj(String companyId, String type, String customerId, String customerName, String idNo, String companyType, String phoneNo) {
        this.companyId = companyId;
        this.type = type;
        this.customerId = customerId;
        this.customerName = customerName;
        this.idNo = idNo;
        this.companyType = companyType;
        this.phoneNo = phoneNo;
    }

    /**
     * All 19 parameters are Strings, so two swapped arguments, such as idType and idNo, compile
     * and each lands in the other's field; company, party, type and every list stay null.
     */
    public CustomerObj(String id, String customerId, String customerName, String name, String identity, String companyId, String address, String license, String legalPerson, String jobPosition, String companyType, String companyTypeName, String idType, String idTypeName, String idNo, String age, String nationality, String birthday, String ethnicGroup) {
        this.id = id;
        this.customerId = customerId;
        this.customerName = customerName;
        this.name = name;
        this.identity = identity;
        this.companyId = companyId;
        this.address = address;
        this.license = license;
        this.legalPerson = legalPerson;
        this.jobPosition = jobPosition;
        this.companyType = companyType;
        this.companyTypeName = companyTypeName;
        this.idType = idType;
        this.idTypeName = idTypeName;
        this.idNo = idNo;
        this.age = age;
        this.nationality = nationality;
        this.birthday = birthday;
        this.ethnicGroup = ethnicGroup;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Boolean getCompany() {
        return company;
    }

    public void setCompany(Boolean company) {
        this.company = company;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Boolean getParty() {
        return party;
    }

    public void setParty(Boolean party) {
        this.party = party;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    public void setCompanyTypeName(String companyTypeName) {
        this.companyTypeName = companyTypeName;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public String getEconKind() {
        return econKind;
    }

    public void setEconKind(String econKind) {
        this.econKind = econKind;
    }

    public Boolean getListed() {
        return listed;
    }

    public void setListed(Boolean listed) {
        this.listed = listed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Maps the boxed flag to a primitive: null fails the first test and gives false, Boolean.FALSE
     * gives false and Boolean.TRUE gives true. The setter accepts null, which reads back here as
     * false rather than null.
     */
    public boolean getNoCreditCodeFlag() {
        return noCreditCodeFlag != null && noCreditCodeFlag;
    }

    public void setNoCreditCodeFlag(Boolean noCreditCodeFlag) {
        this.noCreditCodeFlag = noCreditCodeFlag;
    }

    public boolean isNeedApproval() {
        return needApproval;
    }

    public void setNeedApproval(boolean needApproval) {
        this.needApproval = needApproval;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEthnicGroup() {
        return ethnicGroup;
    }

    public void setEthnicGroup(String ethnicGroup) {
        this.ethnicGroup = ethnicGroup;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getLegalIdentity() {
        return legalIdentity;
    }

    public void setLegalIdentity(String legalIdentity) {
        this.legalIdentity = legalIdentity;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCustomerNameEn() {
        return customerNameEn;
    }

    public void setCustomerNameEn(String customerNameEn) {
        this.customerNameEn = customerNameEn;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public String getCustomerStatusName() {
        return customerStatusName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<CompileBean> getHisList() {
        return hisList;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getImpression() {
        return impression;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getFixedBillDiscount() {
        return fixedBillDiscount;
    }

    public void setFixedBillDiscount(String fixedBillDiscount) {
        this.fixedBillDiscount = fixedBillDiscount;
    }

    public String getTimeBillDiscount() {
        return timeBillDiscount;
    }

    public void setTimeBillDiscount(String timeBillDiscount) {
        this.timeBillDiscount = timeBillDiscount;
    }

    public String getBillDescription() {
        return billDescription;
    }

    public void setBillDescription(String billDescription) {
        this.billDescription = billDescription;
    }

    public String getPhoneStatus() {
        return phoneStatus;
    }

    public void setPhoneStatus(String phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    public String getPhoneStatusName() {
        return phoneStatusName;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getConfines() {
        return confines;
    }

    public void setConfines(String confines) {
        this.confines = confines;
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public void setLawyerName(String lawyerName) {
        this.lawyerName = lawyerName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Writes legalIdentityName only; legalIdentity and getLegalIdentity are unaffected.
     */
    public void setLegalIdentityName(String legalIdentityName) {
        this.legalIdentityName = legalIdentityName;
    }

    public String getType() {
        return type;
    }

    public List<String> getCustomerUserList() {
        return customerUserList;
    }

    public void setCustomerUserList(List<String> customerUserList) {
        this.customerUserList = customerUserList;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    public void setContactsNewestList(List<CustomerContactBean> contactsNewestList) {
        this.contactsNewestList = contactsNewestList;
    }

    public String getLimitTimeStart() {
        return limitTimeStart;
    }

    public void setLimitTimeStart(String limitTimeStart) {
        this.limitTimeStart = limitTimeStart;
    }

    public String getLimitTimeEnd() {
        return limitTimeEnd;
    }

    public void setLimitTimeEnd(String limitTimeEnd) {
        this.limitTimeEnd = limitTimeEnd;
    }

    public List<CustomerObj> getChildList() {
        return childList;
    }

    /**
     * Stores the caller's list object, not a copy, so later changes to that list show through
     * getChildList.
     */
    public void setChildList(List<CustomerObj> childList) {
        this.childList = childList;
    }

    public List<CompileBean> getFlowItemApprovalList() {
        return flowItemApprovalList;
    }

    public void setFlowItemApprovalList(List<CompileBean> flowItemApprovalList) {
        this.flowItemApprovalList = flowItemApprovalList;
    }

    public List<FileListBean> getFileInfoList() {
        return fileInfoList;
    }

    public void setFileInfoList(List<FileListBean> fileInfoList) {
        this.fileInfoList = fileInfoList;
    }

    public String getAssignTeamName() {
        return assignTeamName;
    }

    public String getCaseFromId() {
        return caseFromId;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public String getTrackCreateTime() {
        return trackCreateTime;
    }

    public void setCanBeNull(String canBeNull) {
        this.canBeNull = canBeNull;
    }

    public void setCustomerFlag(String customerFlag) {
        this.customerFlag = customerFlag;
    }

    public String getFirstReceiver() {
        return firstReceiver;
    }

    public void setFirstReceiver(String firstReceiver) {
        this.firstReceiver = firstReceiver;
    }

    public String getFirstReceiverName() {
        return firstReceiverName;
    }

    public void setFirstReceiverName(String firstReceiverName) {
        this.firstReceiverName = firstReceiverName;
    }

    public String getTracer() {
        return tracer;
    }

    public void setTracer(String tracer) {
        this.tracer = tracer;
    }

    public String getTracerName() {
        return tracerName;
    }

    public void setTracerName(String tracerName) {
        this.tracerName = tracerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored list itself or null, since no constructor or setter here assigns
     * userList.
     */
    public List<NoticeUserBean> getUserList() {
        return userList;
    }

    public String getCaseFromName() {
        return caseFromName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setAsyncCustomerFlag(boolean asyncCustomerFlag) {
        this.asyncCustomerFlag = asyncCustomerFlag;
    }

    public List<CustomerContactBean> getContactsList() {
        return contactsList;
    }

    public String getTrackCreateUserName() {
        return trackCreateUserName;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setFieldList(List<CaseFieldBean> fieldList) {
        this.fieldList = fieldList;
    }

    /**
     * Accepts null as well as true or false, since the field is a boxed Boolean.
     */
    public void setConflict(Boolean conflict) {
        this.conflict = conflict;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public String getAssignTeam() {
        return assignTeam;
    }

    public void setContactsNewestId(String contactsNewestId) {
        this.contactsNewestId = contactsNewestId;
    }

    public void setCrmCustomerId(String crmCustomerId) {
        this.crmCustomerId = crmCustomerId;
    }

    public void setCaseModifyFlag(boolean caseModifyFlag) {
        this.caseModifyFlag = caseModifyFlag;
    }

    public void setAsyncCaseCustomerFlag(boolean asyncCaseCustomerFlag) {
        this.asyncCaseCustomerFlag = asyncCaseCustomerFlag;
    }
}
