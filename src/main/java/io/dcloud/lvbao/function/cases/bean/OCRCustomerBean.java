/*
 * Holds customer data read from an ID document, with every field as a String that has a getter and
 * setter. No field is required, so any field a scan did not fill stays null.
 */
package io.dcloud.lvbao.function.cases.bean;

import java.io.Serializable;

/**
 * 证件识别出的客户信息（身份证或营业执照）
 */
public class OCRCustomerBean implements Serializable {

    private String customerName;
    /**
     * Kept as text, so leading zeros and any non-digit character are preserved.
     */
    private String idNo;
    /**
     * A String, not a number, and it is not computed from birthday here, so the two can disagree.
     */
    private String age;
    private String nationality;
    private String birthday;
    private String ethnicGroup;
    private String gender;
    private String address;
    /**
     * Each field is stored as read; this class does not check its format.
     */
    private String license;
    private String legalPerson;
    /**
     * No setter of another field fills it; it stays null until setPersonJob is called.
     */
    private String personJob;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEthnicGroup() {
        return ethnicGroup;
    }

    public void setEthnicGroup(String ethnicGroup) {
        this.ethnicGroup = ethnicGroup;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getPersonJob() {
        return personJob;
    }

    public void setPersonJob(String personJob) {
        this.personJob = personJob;
    }
}
