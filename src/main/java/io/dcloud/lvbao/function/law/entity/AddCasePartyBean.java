/*
 * Holds one case party in a Serializable bean: identity, contact, company, document and bank
 * fields, plus flags for approval and change. Six constructors each fill a different subset, and
 * any field a constructor leaves out stays null, or false for the two primitive booleans. Most
 * fields have both a getter and a setter, but several have only one, so what can be read or
 * written varies by field. The two company flags, company and isCompany, are separate fields with
 * separate accessors.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

public class AddCasePartyBean implements Serializable {
    private String name;
    private String identity;
    private String customerId;
    private String phoneNo;
    private String license;
    private String idNo;
    /**
     * A Boolean wrapper, so besides true and false it can be null when no constructor or setter
     * has set it; it is read through isCompany().
     */
    private Boolean company;
    private String jobPosition;
    private String address;
    private String email;
    private String companyId;
    /**
     * Independent of company: it is set only by the seven-argument constructor and setIsCompany,
     * read only by getIsCompany, and writing one flag never changes the other.
     */
    private Boolean isCompany;
    private String id;
    private String companyType;
    private String companyTypeName;
    private String econKind;
    private Boolean listed;
    private Boolean noCreditCodeFlag;
    private String customerNo;
    private String caseType;
    private String idTypeName;
    private String remarks;
    private String legalPerson;
    /**
     * Primitive, so it defaults to false and cannot be null; like needApproval, it only has a
     * setter here.
     */
    private boolean changeFlag;
    private boolean needApproval;
    private String legalIdentity;
    private String headUrl;
    private String bank;
    private String accountNo;
    private String property;
    /**
     * Set by the eight-argument constructor or setParty; it stays null otherwise.
     */
    private Boolean party;
    private String contactsNewestId;
    private String userName;
    private String jobUnit;
    private String contactsId;
    private String nameEn;
    private String legalIdentityName;
    private String title;
    private Boolean inApproval;
    private String caseId;
    private String idType;
    private String age;
    private String nationality;
    private String birthday;
    private String gender;
    private String ethnicGroup;
    private String contactsIdentity;
    private String userId;
    private String identityName;
    private String caseClass;

    public AddCasePartyBean() {
    }

    /**
     * All three arguments are Strings in the order caseId, id, userId, so swapped arguments still
     * compile. No setter exists for userId, so this constructor is the only code here that sets
     * it.
     */
    public AddCasePartyBean(String caseId, String id, String userId) {
        this.caseId = caseId;
        this.id = id;
        this.userId = userId;
    }

    /**
     * Four Strings in the order id, identity, name, license. This differs from the seven-argument
     * form, which puts companyId second, so check the order at each call.
     */
    public AddCasePartyBean(String id, String identity, String name, String license) {
        this.id = id;
        this.identity = identity;
        this.name = name;
        this.license = license;
    }

    /**
     * The boolean argument is autoboxed, so company is non-null after this constructor. idType has
     * no setter, so this is the only code here that sets it.
     */
    public AddCasePartyBean(String identity, boolean company, String idType, String idTypeName) {
        this.identity = identity;
        this.company = company;
        this.idType = idType;
        this.idTypeName = idTypeName;
    }

    /**
     * Sets isCompany, not company. For example, after new AddCasePartyBean(..., true, idNo),
     * getIsCompany() returns true but isCompany() returns null.
     */
    public AddCasePartyBean(String id, String companyId, String name, String nameEn, String identity, boolean isCompany, String idNo) {
        this.id = id;
        this.companyId = companyId;
        this.name = name;
        this.nameEn = nameEn;
        this.identity = identity;
        this.isCompany = isCompany;
        this.idNo = idNo;
    }

    /**
     * party is taken as a Boolean, so a caller may pass null and leave it unset.
     */
    public AddCasePartyBean(String companyId, String customerId, String identity, String name, String legalIdentity, String idNo, String phoneNo, Boolean party) {
        this.companyId = companyId;
        this.customerId = customerId;
        this.identity = identity;
        this.name = name;
        this.legalIdentity = legalIdentity;
        this.idNo = idNo;
        this.phoneNo = phoneNo;
        this.party = party;
    }

    /**
     * The boolean is autoboxed into company. caseClass is set only here and has no accessor in
     * this class.
     */
    public AddCasePartyBean(String caseId, String caseClass, String caseType, boolean company, String idNo, String companyId, String customerId, String identity, String name) {
        this.caseId = caseId;
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.company = company;
        this.idNo = idNo;
        this.companyId = companyId;
        this.customerId = customerId;
        this.identity = identity;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    /**
     * Returns the company field, not isCompany. The result is a Boolean, so using it directly in a
     * condition throws NullPointerException when the field is unset.
     */
    public Boolean isCompany() {
        return company;
    }

    public void setCompany(Boolean company) {
        this.company = company;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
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

    /**
     * Reads the isCompany field; the value is unrelated to what isCompany() returns.
     */
    public Boolean getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(Boolean isCompany) {
        this.isCompany = isCompany;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    public void setCompanyTypeName(String companyTypeName) {
        this.companyTypeName = companyTypeName;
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

    public Boolean getNoCreditCodeFlag() {
        return noCreditCodeFlag;
    }

    public void setNoCreditCodeFlag(Boolean noCreditCodeFlag) {
        this.noCreditCodeFlag = noCreditCodeFlag;
    }

    /**
     * customerNo has a setter but no getter in this class.
     */
    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getIdTypeName() {
        return idTypeName;
    }

    public void setIdTypeName(String idTypeName) {
        this.idTypeName = idTypeName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    /**
     * changeFlag and needApproval can be written here but not read back through this class.
     */
    public void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }

    public void setNeedApproval(boolean needApproval) {
        this.needApproval = needApproval;
    }

    public String getLegalIdentity() {
        return legalIdentity;
    }

    public void setLegalIdentity(String legalIdentity) {
        this.legalIdentity = legalIdentity;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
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

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public Boolean getParty() {
        return party;
    }

    public void setParty(Boolean party) {
        this.party = party;
    }

    /**
     * No setter or constructor sets this field, so it stays null unless it is filled from outside
     * this class's code; userName, contactsId and the read-only fields below behave the same way.
     */
    public String getContactsNewestId() {
        return contactsNewestId;
    }

    public String getUserName() {
        return userName;
    }

    public String getJobUnit() {
        return jobUnit;
    }

    public void setJobUnit(String jobUnit) {
        this.jobUnit = jobUnit;
    }

    public String getContactsId() {
        return contactsId;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getLegalIdentityName() {
        return legalIdentityName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a Boolean that is null unless it is filled from outside this class, so unboxing it
     * in a condition can throw NullPointerException.
     */
    public Boolean isInApproval() {
        return inApproval;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getIdType() {
        return idType;
    }

    public String getAge() {
        return age;
    }

    public String getNationality() {
        return nationality;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnicGroup() {
        return ethnicGroup;
    }

    /**
     * contactsIdentity is write-only here and is separate from both identity and legalIdentity.
     */
    public void setContactsIdentity(String contactsIdentity) {
        this.contactsIdentity = contactsIdentity;
    }

    public String getUserId() {
        return userId;
    }

    public String getIdentityName() {
        return identityName;
    }
}
