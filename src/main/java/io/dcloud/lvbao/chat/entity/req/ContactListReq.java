/*
 * Request object for contact, team-member and address-book queries, carrying user, company and
 * team ids, search text, role ids and flags. It has no no-argument constructor, and each overload
 * sets the fields one query needs while the rest stay null, false or 0. Overloads with the same
 * number of parameters are told apart only by the order of parameter types, so argument position
 * decides which field a String lands in. toUidList can be reached under two property names,
 * toUidList and userList.
 */
package io.dcloud.lvbao.chat.entity.req;

import java.util.List;

/**
 * @package: io.dcloud.lvbao.chat.entity.req
 * @class: ContactListReq
 */
public class ContactListReq {

    /*
     * 公司id
     */
    private String companyId;
    /*
     * 查询条件
     */
    private String queryKey;

    /*
    *  团队ID
    */
    private String teamId;
    /*
     *  用户易邮通id
     */
    private String userId;

    /*
     * 发送者id
     */
    private String fromUid;

    /*
     * 接收者id集合,调用通讯录接口传此
     */
    private List<String> toUidList;

    /*
     * 案件ID
     */
    private String caseId;

    /**
     * 团队管理下，查看修改信息标识
     */
    private int type;
    /**
     * 团队id集合
     */
    private List<String> teamIdList;

    /**
     * Set only by the six-argument constructor that takes teamIdList, or by its setter.
     */
    private String searchByPageRoleId;

    /**
     * 搜索器团队成员的权限id
     */
    private String searchTeamByPageRoleId;

    /**
     * 是否包含自己团队
     */
    private boolean hierarchyFlag;
    /**
     * 是否只查询当前登录人的，不传默认查询全部
     */
    private boolean jurisdictionFlag;

    /**
     * Boxed so that "not given" stays distinct from false.
     */
    private Boolean isSelectApprover;

    /**
     * Returns false when the field is null, which holds after every constructor except the one
     * with an isSelectApprover argument.
     */
    public boolean isSelectApprover() {
        return isSelectApprover == null ? false : isSelectApprover;
    }

    /**
     * Takes a primitive, so after this call the field is never null.
     */
    public void setSelectApprover(boolean selectApprover) {
        isSelectApprover = selectApprover;
    }

    /**
     * Address-book form: only the sender id and receiver ids are set.
     */
    public ContactListReq(String fromUid, List<String> toUidList) {
        this.fromUid = fromUid;
        this.toUidList = toUidList;
    }
    /**
     *  团队管理 查询条件根据字段类型展示数据
    */
    public ContactListReq(int type,String userId){
        // type is a primitive, so the other constructors leave it at 0.
        this.type = type;
        this.userId = userId;
    }

    /**
     * 获取联系人列表
     */
    public ContactListReq(String userId, String companyId, String teamId, String queryKey, boolean hierarchyFlag) {
        // The only constructor that sets teamId; teamId comes third and queryKey fourth, whereas
        // the other userId and companyId forms put queryKey third.
        this.userId = userId;
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.teamId = teamId;
        this.hierarchyFlag = hierarchyFlag;
    }
    /**
     * 获取联系人列表
     */
    public ContactListReq(String userId, String companyId, String queryKey, boolean hierarchyFlag, List<String> teamIdList,String searchByPageRoleId) {
        this.userId = userId;
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.hierarchyFlag = hierarchyFlag;
        this.teamIdList = teamIdList;
        this.searchByPageRoleId = searchByPageRoleId;
    }

    /**
     * 获取联系人列表
     */
    public ContactListReq(String userId, String companyId, String queryKey, boolean hierarchyFlag, String searchTeamByPageRoleId) {
        // Has five parameters like the teamId form; a String in last place selects this one, so
        // the fifth argument becomes searchTeamByPageRoleId.
        this.userId = userId;
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.hierarchyFlag = hierarchyFlag;
        this.searchTeamByPageRoleId = searchTeamByPageRoleId;
    }


    /**
     * 获取联系人列表
     */
    public ContactListReq(String userId, String companyId, String queryKey, boolean hierarchyFlag,boolean isSelectApprover, String searchTeamByPageRoleId) {
        // The extra boolean between hierarchyFlag and the role id fills isSelectApprover.
        this.userId = userId;
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.hierarchyFlag = hierarchyFlag;
        this.isSelectApprover = isSelectApprover;
        this.searchTeamByPageRoleId = searchTeamByPageRoleId;
    }
    /**
     * 获取联系人列表
     */
    public ContactListReq(String userId, String companyId, String queryKey, boolean hierarchyFlag) {
        this.userId = userId;
        this.companyId = companyId;
        this.queryKey = queryKey;
        this.hierarchyFlag = hierarchyFlag;
    }

    /**
     * 获取联系人列表  不需要层级关系
     */
    public ContactListReq(String userId, String companyId, String queryKey) {
        // hierarchyFlag stays false here.
        this.userId = userId;
        this.companyId = companyId;
        this.queryKey = queryKey;
    }

    /**
     * 转案
     * @param companyId  公司id
     * @param caseId  案件  id
     */
    public ContactListReq(String companyId, String caseId) {
        // Company id plus case id; no other constructor sets caseId.
        this.companyId = companyId;
        this.caseId = caseId;
    }
    /**
     * A primitive flag that stays false unless setJurisdictionFlag is called; no constructor sets
     * it.
     */
    public boolean isJurisdictionFlag() {
        return jurisdictionFlag;
    }

    public void setJurisdictionFlag(boolean jurisdictionFlag) {
        this.jurisdictionFlag = jurisdictionFlag;
    }

    public List<String> getToUidList() {
        return toUidList;
    }

    public void setToUidList(List<String> toUidList) {
        this.toUidList = toUidList;
    }

    public boolean isHierarchyFlag() {
        return hierarchyFlag;
    }

    public void setHierarchyFlag(boolean hierarchyFlag) {
        this.hierarchyFlag = hierarchyFlag;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    /**
     * Alias of getToUidList: both return the same toUidList field.
     */
    public List<String> getUserList() {
        return toUidList;
    }

    /**
     * Writes toUidList, so a later setToUidList call replaces what this stored, and the other way
     * round.
     */
    public void setUserList(List<String> userList) {
        this.toUidList = userList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * 0 unless the (type, userId) constructor or setType assigned it.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSearchTeamByPageRoleId() {
        return searchTeamByPageRoleId;
    }

    public void setSearchTeamByPageRoleId(String searchTeamByPageRoleId) {
        this.searchTeamByPageRoleId = searchTeamByPageRoleId;
    }

    public String getSearchByPageRoleId() {
        return searchByPageRoleId;
    }

    public void setSearchByPageRoleId(String searchByPageRoleId) {
        this.searchByPageRoleId = searchByPageRoleId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public List<String> getTeamIdList() {
        return teamIdList;
    }

    public void setTeamIdList(List<String> teamIdList) {
        this.teamIdList = teamIdList;
    }
}
