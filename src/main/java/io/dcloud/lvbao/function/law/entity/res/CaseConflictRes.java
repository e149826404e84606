/*
 * Holds the outcome of a case conflict check as plain data: a status code and message, a
 * phone-number conflict flag with the matching customers, a count of cases that may conflict,
 * indirect and keyword conflict case lists, the party names, and whether the customer already
 * exists along with its cases. Only the keyword-conflict getter turns an unset value into false;
 * every other Boolean getter returns the stored value, null included. The class runs no checks of
 * its own, so callers may fill and read fields in any order.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.function.law.entity.CaseConflictBean;
import io.dcloud.lvbao.function.law.entity.CaseCustomerBean;

import java.io.Serializable;
import java.util.List;

/**
 * 冲突检测对象
 */
public class CaseConflictRes implements Serializable {

    /**
     * Maps an unset (null) keywordsConflict to false, so callers can unbox the result directly;
     * e.g. after setKeywordsConflict(null) this still returns false.
     */
    public Boolean getKeywordsConflict() {
        return keywordsConflict == null ? false : keywordsConflict;
    }

    public void setKeywordsConflict(Boolean keywordsConflict) {
        this.keywordsConflict = keywordsConflict;
    }

    /**
     * Primitive int, so it reads 0 when never set, and 0 cannot be told apart from unset.
     */
    private int code;
    private String msg;
    private Boolean conflictFlag;  //案件手机号冲突
    private List<CaseCustomerBean> customerList;
    /**
     * Stored independently of caseList and indirectCaseList, and nothing here keeps it in step
     * with their sizes, so a count of 3 and an empty list can exist together.
     */
    private int conflictCount; //案件可能存在冲突的个数
    private Boolean indirectConflict;//案件间接冲突
    private List<CaseConflictBean> indirectCaseList;//间接冲突的案件
    private List<CaseConflictBean> caseList;//关键字(冲突方)存在冲突的案件
    private String customerName;
    private String party; //当事人
    private String oppositeParty;//对方当事人
    private Boolean caseConflictFlag;//案件关联的冲突
    private Boolean customerExistFlag; //是否已创建客户
    /**
     * Like conflictCount, this count is kept apart from customerExistCaseList and is not derived
     * from that list's size.
     */
    private int customerExistCaseCount;//客户已有案件数
    private List<CaseConflictBean> customerExistCaseList;//客户已有案件列表
    private Boolean customerSearch;//客户检索信息
    private Boolean keywordsConflict;//是否关键字冲突

    /**
     * Returns the raw Boolean, which is null when unset; unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean getCustomerSearch() {
        return customerSearch;
    }

    public void setCustomerSearch(Boolean customerSearch) {
        this.customerSearch = customerSearch;
    }

    public Boolean getCustomerExistFlag() {
        return customerExistFlag;
    }

    public void setCustomerExistFlag(Boolean customerExistFlag) {
        this.customerExistFlag = customerExistFlag;
    }

    public int getCustomerExistCaseCount() {
        return customerExistCaseCount;
    }

    public void setCustomerExistCaseCount(int customerExistCaseCount) {
        this.customerExistCaseCount = customerExistCaseCount;
    }

    public List<CaseConflictBean> getCustomerExistCaseList() {
        return customerExistCaseList;
    }

    public void setCustomerExistCaseList(List<CaseConflictBean> customerExistCaseList) {
        this.customerExistCaseList = customerExistCaseList;
    }

    /**
     * Unlike getKeywordsConflict, this getter has no null default, so a caller must check for null
     * before using the value as a condition.
     */
    public Boolean getCaseConflictFlag() {
        return caseConflictFlag;
    }

    public void setCaseConflictFlag(Boolean caseConflictFlag) {
        this.caseConflictFlag = caseConflictFlag;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public List<CaseConflictBean> getIndirectCaseList() {
        return indirectCaseList;
    }

    public void setIndirectCaseList(List<CaseConflictBean> indirectCaseList) {
        this.indirectCaseList = indirectCaseList;
    }

    public List<CaseCustomerBean> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CaseCustomerBean> customerList) {
        this.customerList = customerList;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public Boolean getIndirectConflict() {
        return indirectConflict;
    }

    public void setIndirectConflict(Boolean indirectConflict) {
        this.indirectConflict = indirectConflict;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Boolean getConflictFlag() {
        return conflictFlag;
    }

    public void setConflictFlag(Boolean conflictFlag) {
        this.conflictFlag = conflictFlag;
    }

    public int getConflictCount() {
        return conflictCount;
    }

    public void setConflictCount(int conflictCount) {
        this.conflictCount = conflictCount;
    }

    public List<CaseConflictBean> getCaseList() {
        return caseList;
    }

    public void setCaseList(List<CaseConflictBean> caseList) {
        this.caseList = caseList;
    }
}
