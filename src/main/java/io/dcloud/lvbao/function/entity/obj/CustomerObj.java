package io.dcloud.lvbao.function.entity.obj;

import io.dcloud.lvbao.function.law.entity.CaseFieldBean;

import java.io.Serializable;
import java.util.List;

public class CustomerObj implements Serializable {
    public String customerId;
    public String customerName;
    public Boolean company;
    public String identity;
    public String phoneNo;
    public String idNo;
    public String license;
    public String address;
    public String email;
    public String companyId;
    public Boolean party;
    public String legalPerson;
    public String jobPosition;
    public String companyType;
    public String idType;
    public String companyTypeName;
    public String idTypeName;
    public String id;
    public String econKind;
    public Boolean listed;
    public String name;
    public Boolean noCreditCodeFlag;
    public boolean needApproval;
    public String ethnicGroup;
    public String customerNo;
    public String legalIdentity;
    public String property;
    public String remarks;
    public String birthday;
    public String age;
    public String nationality;
    public String bank;
    public String accountNo;
    public String customerStatus;
    public String gender;
    public String customerNameEn;
    private String customerTypeName;
    private String customerStatusName;
    public String headUrl;
    public String type;
    public String userId;
    public String impression;
    public String customerType;
    public String fixedBillDiscount;
    public String timeBillDiscount;
    public String billDescription;
    public String phoneStatus;
    public String conditions;
    public String confines;
    public String lawyerName;
    private List<ApprovalPojoBean> hisList;
    public String legalIdentityName;
    private String phoneStatusName;
    public List<String> customerUserList;
    public String customerUserName;
    public List<CustomerContactBean> contactsNewestList;
    public String limitTimeStart;
    public String limitTimeEnd;
    public List<CustomerObj> childList;
    public List<CompileBean> flowItemApprovalList;
    public List<FileListBean> fileInfoList;
    private String userName;
    public boolean create;
    public String canBeNull;
    public String customerFlag;
    public String firstReceiver;
    public String firstReceiverName;
    public String tracer;
    public String tracerName;
    private String assignTeamName;
    public String caseId;
    public boolean asyncCustomerFlag;
    private String trackCreateTime;
    public String customerUserId;
    public List<CaseFieldBean> fieldList;
    private String createTime;
    private List<String> userList;
    public Boolean conflict;
    public String lawyerId;
    public String contactsNewestId;
    public String crmCustomerId;
    public boolean caseModifyFlag;
    public boolean asyncCaseCustomerFlag;
    private String trackCreateUserName;
    private String trackContent;
    private String assignTeam;

    public CustomerObj() {
    }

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

    public CustomerObj(String customerId, String id, boolean party) {
        this.customerId = customerId;
        this.id = id;
        this.party = party;
    }

    public CustomerObj(boolean company, String customerName, String identity) {
        this.company = company;
        this.customerName = customerName;
        this.identity = identity;
    }

    /**
     * value is not stored; it only keeps this signature apart from the others.
     */
    public CustomerObj(String customerId, String companyId, String type, double value) {
        this.customerId = customerId;
        this.companyId = companyId;
        this.type = type;
    }

    public CustomerObj(String type, String customerName, String identity, String phoneNo) {
        this.type = type;
        this.customerName = customerName;
        this.identity = identity;
        this.phoneNo = phoneNo;
    }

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

    public CustomerObj(String companyId, String type, String customerId, String customerName, String idNo, String companyType, String phoneNo) {
        this.companyId = companyId;
        this.type = type;
        this.customerId = customerId;
        this.customerName = customerName;
        this.idNo = idNo;
        this.companyType = companyType;
        this.phoneNo = phoneNo;
    }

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNoCreditCodeFlag() {
        return noCreditCodeFlag;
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

    public String getEthnicGroup() {
        return ethnicGroup;
    }

    public void setEthnicGroup(String ethnicGroup) {
        this.ethnicGroup = ethnicGroup;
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

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public List<ApprovalPojoBean> getHisList() {
        return hisList;
    }

    public void setLegalIdentityName(String legalIdentityName) {
        this.legalIdentityName = legalIdentityName;
    }

    public String getPhoneStatusName() {
        return phoneStatusName;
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

    public String getUserName() {
        return userName;
    }

    public void setCreate(boolean create) {
        this.create = create;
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

    public String getAssignTeamName() {
        return assignTeamName;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setAsyncCustomerFlag(boolean asyncCustomerFlag) {
        this.asyncCustomerFlag = asyncCustomerFlag;
    }

    public String getTrackCreateTime() {
        return trackCreateTime;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setFieldList(List<CaseFieldBean> fieldList) {
        this.fieldList = fieldList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getUserList() {
        return userList;
    }

    public void setConflict(Boolean conflict) {
        this.conflict = conflict;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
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

    public String getTrackCreateUserName() {
        return trackCreateUserName;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public String getAssignTeam() {
        return assignTeam;
    }
}
