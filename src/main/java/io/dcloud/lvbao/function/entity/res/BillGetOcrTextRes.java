/*
 * Models a text-recognition result for an invoice image: a top-level error code, a log id and a
 * count, plus one WordsResultBean with the recognized invoice fields. Scalar invoice fields,
 * amounts and dates included, are kept as raw Strings. Each line-item column is a list of
 * CommodityBean entries that pair a row string with the recognized word. Getter and setter names
 * keep the underscores of the fields, so a mapper that derives bean property names from the
 * accessors sees names such as error_code and words_result rather than camel case.
 */
package io.dcloud.lvbao.function.entity.res;

import java.util.List;

public class BillGetOcrTextRes {

    /**
     * An int defaults to 0 when never set, so an unset code reads the same as a code of 0.
     */
    private int error_code;
    /**
     * Stays null until set, so callers check it before reading any invoice field.
     */
    private WordsResultBean words_result;
    /**
     * A long rather than an int, so ids above 2,147,483,647 are held without overflow.
     */
    private long log_id;
    /**
     * Holds the count as the sender reported it; nothing here compares it with the fields actually
     * present in words_result.
     */
    private int words_result_num;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    /**
     * Each invoice header field is the String as received, so totals and tax such as "123.45" need
     * parsing before any arithmetic, and any field can be null when it was absent.
     */
    public static class WordsResultBean {
        /**
         * AmountInWords and AmountInFiguers are independent fields; nothing here checks that the
         * spelled-out amount and the numeric amount agree.
         */
        private String AmountInWords;
        private String NoteDrawer;
        private String SellerAddress;
        private String SellerRegisterNum;
        private String Remarks;
        private String SellerBank;
        private String TotalTax;
        private String CheckCode;
        private String InvoiceCode;
        /**
         * Kept as text in whatever format was received; no date parsing happens here.
         */
        private String InvoiceDate;
        private String PurchaserRegisterNum;
        private String InvoiceTypeOrg;
        private String Password;
        private String AmountInFiguers;
        private String PurchaserBank;
        private String Checker;
        private String TotalAmount;
        private String PurchaserName;
        private String InvoiceType;
        private String PurchaserAddress;
        private String Payee;
        private String SellerName;
        private String InvoiceNum;
        /**
         * Uses one list per line-item column rather than one object per item: every item's price
         * sits here, the names sit in CommodityName, and so on, and each entry is tagged with its
         * own row string. Joining the columns into items is left to the caller.
         */
        private List<CommodityBean> CommodityPrice;
        private List<CommodityBean> CommodityNum;
        private List<CommodityBean> CommodityTaxRate;
        private List<CommodityBean> CommodityAmount;
        private List<CommodityBean> CommodityType;
        private List<CommodityBean> CommodityTax;
        private List<CommodityBean> CommodityUnit;
        private List<CommodityBean> CommodityName;

        /**
         * The capitalized field names mean a field-based mapper would use AmountInWords, while
         * bean introspection on this getter yields the property amountInWords, so which spelling
         * matches depends on how the mapping is done.
         */
        public String getAmountInWords() {
            return AmountInWords;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment reaches the
         * field without needing this.
         */
        public void setAmountInWords(String amountInWords) {
            AmountInWords = amountInWords;
        }

        public String getNoteDrawer() {
            return NoteDrawer;
        }

        public void setNoteDrawer(String noteDrawer) {
            NoteDrawer = noteDrawer;
        }

        public String getSellerAddress() {
            return SellerAddress;
        }

        public void setSellerAddress(String sellerAddress) {
            SellerAddress = sellerAddress;
        }

        public String getSellerRegisterNum() {
            return SellerRegisterNum;
        }

        public void setSellerRegisterNum(String sellerRegisterNum) {
            SellerRegisterNum = sellerRegisterNum;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getSellerBank() {
            return SellerBank;
        }

        public void setSellerBank(String sellerBank) {
            SellerBank = sellerBank;
        }

        public String getTotalTax() {
            return TotalTax;
        }

        public void setTotalTax(String totalTax) {
            TotalTax = totalTax;
        }

        public String getCheckCode() {
            return CheckCode;
        }

        public void setCheckCode(String checkCode) {
            CheckCode = checkCode;
        }

        public String getInvoiceCode() {
            return InvoiceCode;
        }

        public void setInvoiceCode(String invoiceCode) {
            InvoiceCode = invoiceCode;
        }

        public String getInvoiceDate() {
            return InvoiceDate;
        }

        public void setInvoiceDate(String invoiceDate) {
            InvoiceDate = invoiceDate;
        }

        public String getPurchaserRegisterNum() {
            return PurchaserRegisterNum;
        }

        public void setPurchaserRegisterNum(String purchaserRegisterNum) {
            PurchaserRegisterNum = purchaserRegisterNum;
        }

        public String getInvoiceTypeOrg() {
            return InvoiceTypeOrg;
        }

        public void setInvoiceTypeOrg(String invoiceTypeOrg) {
            InvoiceTypeOrg = invoiceTypeOrg;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String password) {
            Password = password;
        }

        public String getAmountInFiguers() {
            return AmountInFiguers;
        }

        public void setAmountInFiguers(String amountInFiguers) {
            AmountInFiguers = amountInFiguers;
        }

        public String getPurchaserBank() {
            return PurchaserBank;
        }

        public void setPurchaserBank(String purchaserBank) {
            PurchaserBank = purchaserBank;
        }

        public String getChecker() {
            return Checker;
        }

        public void setChecker(String checker) {
            Checker = checker;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            TotalAmount = totalAmount;
        }

        public String getPurchaserName() {
            return PurchaserName;
        }

        public void setPurchaserName(String purchaserName) {
            PurchaserName = purchaserName;
        }

        public String getInvoiceType() {
            return InvoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            InvoiceType = invoiceType;
        }

        public String getPurchaserAddress() {
            return PurchaserAddress;
        }

        public void setPurchaserAddress(String purchaserAddress) {
            PurchaserAddress = purchaserAddress;
        }

        public String getPayee() {
            return Payee;
        }

        public void setPayee(String payee) {
            Payee = payee;
        }

        public String getSellerName() {
            return SellerName;
        }

        public void setSellerName(String sellerName) {
            SellerName = sellerName;
        }

        public String getInvoiceNum() {
            return InvoiceNum;
        }

        public void setInvoiceNum(String invoiceNum) {
            InvoiceNum = invoiceNum;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean.
         */
        public List<CommodityBean> getCommodityPrice() {
            return CommodityPrice;
        }

        /**
         * The parameter has exactly the field's name, so the this qualifier is required; written
         * as CommodityPrice = CommodityPrice, the assignment would set the parameter to itself and
         * leave the field null.
         */
        public void setCommodityPrice(List<CommodityBean> CommodityPrice) {
            this.CommodityPrice = CommodityPrice;
        }

        public List<CommodityBean> getCommodityNum() {
            return CommodityNum;
        }

        public void setCommodityNum(List<CommodityBean> CommodityNum) {
            this.CommodityNum = CommodityNum;
        }

        public List<CommodityBean> getCommodityTaxRate() {
            return CommodityTaxRate;
        }

        public void setCommodityTaxRate(List<CommodityBean> CommodityTaxRate) {
            this.CommodityTaxRate = CommodityTaxRate;
        }

        public List<CommodityBean> getCommodityAmount() {
            return CommodityAmount;
        }

        public void setCommodityAmount(List<CommodityBean> CommodityAmount) {
            this.CommodityAmount = CommodityAmount;
        }

        public List<CommodityBean> getCommodityType() {
            return CommodityType;
        }

        public void setCommodityType(List<CommodityBean> CommodityType) {
            this.CommodityType = CommodityType;
        }

        public List<CommodityBean> getCommodityTax() {
            return CommodityTax;
        }

        public void setCommodityTax(List<CommodityBean> CommodityTax) {
            this.CommodityTax = CommodityTax;
        }

        public List<CommodityBean> getCommodityUnit() {
            return CommodityUnit;
        }

        public void setCommodityUnit(List<CommodityBean> CommodityUnit) {
            this.CommodityUnit = CommodityUnit;
        }

        public List<CommodityBean> getCommodityName() {
            return CommodityName;
        }

        public void setCommodityName(List<CommodityBean> CommodityName) {
            this.CommodityName = CommodityName;
        }

        /**
         * Holds one recognized cell, with row and word both as Strings. A row has to be parsed
         * before it can be compared as a number; for example, "2" sorts after "10" when compared
         * as text.
         */
        public static class CommodityBean {
            private String row;
            private String word;

            public String getRow() {
                return row;
            }

            public void setRow(String row) {
                this.row = row;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }
}
