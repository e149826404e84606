/*
 * Holds a company lookup answer: a status code and a DataBean with the company's name, credit
 * code, address, phone, bank and bank account. Nothing here assigns any field, so every value
 * comes from the parser and stays null or 0 when the answer leaves it out.
 */
package io.dcloud.lvbao.base.entity.res;

public class QueryCompanyInfoRes {
    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Flat group of string fields; a missing key leaves its field null, so check each value before
     * showing or sending it.
     */
    public static class DataBean {
        private String bank;
        private String bankAccount;
        private String name;
        private String creditCode;
        private String address;
        private String tel;

        public String getBank() {
            return bank;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getName() {
            return name;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }
    }
}
