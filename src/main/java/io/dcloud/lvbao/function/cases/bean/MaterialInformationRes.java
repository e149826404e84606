/*
 * Carries a response built on BaseRes whose payload is a list of JsonArrayBean rows, each a flat
 * record of string fields plus one Double price. Nothing here parses or validates values: every
 * getter returns its field exactly as set, so any field, including price, may be null.
 * JsonArrayBean is a non-static inner class, so Java code has to create it through an existing
 * MaterialInformationRes instance, as in res.new JsonArrayBean().
 */
package io.dcloud.lvbao.function.cases.bean;

import com.tencent.qcloud.tuikit.tuichat.bean.BaseRes;

import java.util.List;

public class MaterialInformationRes extends BaseRes {


    /**
     * Null until setJsonArray is called; the getter returns the same list reference, so edits made
     * through it change this response.
     */
    private List<JsonArrayBean> jsonArray;

    public List<JsonArrayBean> getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(List<JsonArrayBean> jsonArray) {
        this.jsonArray = jsonArray;
    }

    public class JsonArrayBean {

        /**
         * Every row has all of these fields whichever blank-line group they sit in; any field
         * never set stays null.
         */
        private String bjExtId;
        private String bjName;
        private String courtLawyer;

        private String bjJpahId;
        private String caseState;
        /**
         * courtTime and buyTime are kept as strings in whatever format was set; this class does no
         * date parsing or formatting.
         */
        private String courtTime;

        private String shopName;
        private String buyTime;
        private String projectGroup;
        private String codeDisplay;
        private String chargeOfPerson;
        private String buyPlatform;
        private String defendant;
        /**
         * price is the only numeric field and, unlike the Double getters in the bill beans,
         * getPrice has no 0d default, so summing prices needs a null check on each row.
         */
        private Double price;

        /**
         * expressNo and retailer have their accessors placed first in the class, but they behave
         * like every other string field: set and returned unchanged.
         */
        private String expressNo;
        private String retailer;

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public String getRetailer() {
            return retailer;
        }

        public void setRetailer(String retailer) {
            this.retailer = retailer;
        }

        public String getBjName() {
            return bjName;
        }

        public void setBjName(String bjName) {
            this.bjName = bjName;
        }

        public String getCourtLawyer() {
            return courtLawyer;
        }

        public void setCourtLawyer(String courtLawyer) {
            this.courtLawyer = courtLawyer;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public String getProjectGroup() {
            return projectGroup;
        }

        public void setProjectGroup(String projectGroup) {
            this.projectGroup = projectGroup;
        }

        public String getCodeDisplay() {
            return codeDisplay;
        }

        public void setCodeDisplay(String codeDisplay) {
            this.codeDisplay = codeDisplay;
        }

        public String getChargeOfPerson() {
            return chargeOfPerson;
        }

        public void setChargeOfPerson(String chargeOfPerson) {
            this.chargeOfPerson = chargeOfPerson;
        }

        public String getBuyPlatform() {
            return buyPlatform;
        }

        public void setBuyPlatform(String buyPlatform) {
            this.buyPlatform = buyPlatform;
        }

        public String getDefendant() {
            return defendant;
        }

        public void setDefendant(String defendant) {
            this.defendant = defendant;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getBjJpahId() {
            return bjJpahId;
        }

        public void setBjJpahId(String bjJpahId) {
            this.bjJpahId = bjJpahId;
        }

        public String getCaseState() {
            return caseState;
        }

        public void setCaseState(String caseState) {
            this.caseState = caseState;
        }

        public String getBjExtId() {
            return bjExtId;
        }

        public void setBjExtId(String bjExtId) {
            this.bjExtId = bjExtId;
        }

        public String getCourtTime() {
            return courtTime;
        }

        public void setCourtTime(String courtTime) {
            this.courtTime = courtTime;
        }
    }
}
