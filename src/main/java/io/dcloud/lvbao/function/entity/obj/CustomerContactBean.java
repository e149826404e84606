/*
 * Holds one contact of a customer: name, phone number, a choose flag, ids and role data. The
 * constructors fill id, name and phone, optionally choose, or else name, phone and job position;
 * every other field starts null or false. name, phoneNo and choose can be read and written, while
 * most other fields have only a setter or only a getter.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class CustomerContactBean implements Serializable {
    private String name;
    private String phoneNo;
    /**
     * choose and company are primitives and read false until set; company has a getter but no
     * setter, so nothing here makes it true.
     */
    private boolean choose;
    private String jobPosition;
    private boolean company;
    private String identity;
    private String contactsId;
    private String contactsNewestId;
    private String id;
    /**
     * A boolean kept apart from the jobPosition string; setIsJobPosition changes only this field.
     */
    private boolean isJobPosition;
    private String customerId;

    public CustomerContactBean() {
    }

    public CustomerContactBean(String id, String name, String phoneNo) {
        this.id = id;
        this.name = name;
        this.phoneNo = phoneNo;
    }

    /**
     * Like the three-argument constructor plus an initial choose value; through that one, choose
     * stays false.
     */
    public CustomerContactBean(String id, String name, String phoneNo, boolean choose) {
        this.id = id;
        this.name = name;
        this.phoneNo = phoneNo;
        this.choose = choose;
    }

    /**
     * index is not stored; it only keeps this signature apart from the others.
     */
    public CustomerContactBean(String name, String phoneNo, String jobPosition, int index) {
        this.name = name;
        this.phoneNo = phoneNo;
        this.jobPosition = jobPosition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public boolean isCompany() {
        return company;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setContactsId(String contactsId) {
        this.contactsId = contactsId;
    }

    public void setContactsNewestId(String contactsNewestId) {
        this.contactsNewestId = contactsNewestId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsJobPosition(boolean isJobPosition) {
        this.isJobPosition = isJobPosition;
    }

    public String getCustomerId() {
        return customerId;
    }
}
