/*
 * Holds a company's contact, address, bank and licence details as one nested CompanyBean under the
 * company field, so callers read getCompany() first and then its getters. Every field is a String
 * with only a getter and nothing in the class assigns any of them, so any value left unfilled,
 * company itself included, reads as null.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class CompanyInfoRes extends BaseResult {
    private CompanyBean company;

    public CompanyBean getCompany() {
        return company;
    }

    /**
     * The address comes in four separate Strings (province, city, county, street address), and
     * none of the nine fields is checked for format.
     */
    public static class CompanyBean {
        private String province;
        private String city;
        private String county;
        private String address;
        private String bank;
        private String accountNo;
        private String companyName;
        private String license;
        private String phone;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getAddress() {
            return address;
        }

        public String getBank() {
            return bank;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLicense() {
            return license;
        }

        public String getPhone() {
            return phone;
        }
    }
}
