/*
 * Builds the request for picking courts, judges, law firms and lawyers. Each constructor fills
 * only the fields for one kind of lookup and leaves the rest null, and the setters can add more
 * fields later, so one object can end up carrying a mix.
 */
package io.dcloud.lvbao.function.bigdata.entity.req;

import java.io.Serializable;

/**
 * 选择法院、法官、律所、律师的查询条件
 */
public class BigDataChooseTypeReq implements Serializable {
    private String province;
    private String city;
    private String county;
    private String courtName;
    private String lawfirm;
    private String lawyer;
    /**
     * from is an Integer, not an int, so it stays null unless the law-firm keyword constructor or
     * setFrom sets it.
     */
    private Integer from;

    /**
     * 按地区查法院
     */
    public BigDataChooseTypeReq(String city, String county, String province) {
        this.city = city;
        this.county = county;
        this.province = province;
    }

    /**
     * 按法院查法官
     */
    public BigDataChooseTypeReq(String courtName) {
        this.courtName = courtName;
    }

    /**
     * 按关键字查律所
     */
    public BigDataChooseTypeReq(String lawfirm, int from) {
        this.lawfirm = lawfirm;
        this.from = from;
    }

    /**
     * 按律所查律师
     */
    public BigDataChooseTypeReq(String lawfirm, String lawyer) {
        // Here from stays null and courtName and the area fields are unset.
        this.lawfirm = lawfirm;
        this.lawyer = lawyer;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getLawfirm() {
        return lawfirm;
    }

    public void setLawfirm(String lawfirm) {
        this.lawfirm = lawfirm;
    }

    public String getLawyer() {
        return lawyer;
    }

    public void setLawyer(String lawyer) {
        this.lawyer = lawyer;
    }

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }
}
