/*
 * Models the answer of an enterprise credit lookup: a list of company records, each holding
 * registration, tax, legal-person, capital, contact and scope details as plain strings. The class
 * has only getters and no setters or constructor arguments, so its fields can only be filled from
 * outside its own code, for example by reflective deserialization of the response. Callers read
 * infoList and then each record's getters.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class QueryCreditNameRes extends BaseResult {
    /**
     * Null if the response carried no list; an empty answer and a missing one can differ, so check
     * for null before iterating.
     */
    private List<QueryCreditName> infoList;

    public List<QueryCreditName> getInfoList() {
        return infoList;
    }

    /**
     * Static nested class, so a record can be created and held without any outer response
     * instance.
     */
    public static class QueryCreditName {
        /**
         * Field names mix snake_case and camelCase. If a name-based mapper fills these fields,
         * renaming one changes the key it looks for, and that field silently stays null.
         */
        private String enterprise_name;
        private String credit_code;
        private String legal_person;
        private String address;
        private String taxpayer_code;
        /**
         * Capital amounts and dates are held as raw strings; nothing here parses them, so format
         * and units are whatever the source sent.
         */
        private String registered_capital;
        private String establish_time;
        private String status;
        private String realCapital;
        private String prevEntName;
        private String industry;
        private String register_code;
        private String organization_code;
        private String authority;
        private String enterprise_type;
        private String openTime;
        private String district;
        private String check_date;
        private String business_scope;
        private String email;
        private String phone_no;
        private String legal_person_job;

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public String getAddress() {
            return address;
        }

        public String getTaxpayer_code() {
            return taxpayer_code;
        }

        public String getRegistered_capital() {
            return registered_capital;
        }

        public String getEstablish_time() {
            return establish_time;
        }

        public String getStatus() {
            return status;
        }

        public String getRealCapital() {
            return realCapital;
        }

        public String getPrevEntName() {
            return prevEntName;
        }

        public String getIndustry() {
            return industry;
        }

        public String getRegister_code() {
            return register_code;
        }

        public String getOrganization_code() {
            return organization_code;
        }

        public String getAuthority() {
            return authority;
        }

        public String getEnterprise_type() {
            return enterprise_type;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getDistrict() {
            return district;
        }

        public String getCheck_date() {
            return check_date;
        }

        public String getBusiness_scope() {
            return business_scope;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone_no() {
            return phone_no;
        }

        public String getLegal_person_job() {
            return legal_person_job;
        }
    }
}
