/*
 * Holds one customer lead's details together with paging and filter values, as a flat Serializable
 * bean. Three constructors prefill crmCustomerId and userId, and two of them also set either
 * companyId and the collect flag, or relationRole and status. Beyond those constructors, each
 * member is a field with a getter and a setter that store and return values unchanged, with no
 * validation. All fields are object types, so unset values read as null, but page, limit and
 * isDeleted are read through int getters that unbox. Lists and nested beans are held by reference.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are declared both above and between the accessors; Java resolves them regardless of
 * position, so constructors and getters may use fields declared further down. No serialVersionUID
 * is declared, so changing members alters the computed value and stops earlier serialized
 * instances from being read back.
 */
public class ClueListBean implements Serializable {

    /**
     * 通话标签
     */
    private String talkType;
    /**
     * 是否收藏
     */
    private Boolean collectFlag;
    /**
     * 跟进人
     */
    private String followUserId;
    /**
     * 跟进人姓名
     */
    private String followUserName;

    /**
     * 服务人员
     */
    private String serviceUserId;
    /**
     * 服务人员姓名
     */
    private String serviceUserName;
    /**
     * 会员类型
     */
    private String memberType;

    /**
     * 最后服务时间
     */

    private String lastServiceTime;
    /**
     * 跟进人跟进时间
     */

    private String lastFollowTime;
    /**
     * 跟进人列表
     */
    private List<CrmUserBean> followUserList;

    /**
     * 服务人员列表
     */
    private List<CrmUserBean> serviceUserList;
    /**
     * 跟进人服务时间关联数据
     */
    private String serviceDate;
    /**
     * 跟进时间关联数据
     */
    private String followDate;
    /**
     * 意向等级
     */
    private Integer intentionLevel;
    /**
     * 线索联系状态；字典ID ，未联系-接通
     */
    private Integer talkStatus;

    /**
     * 最后跟进状态
     */
    private String followStatus;

    /**
     * 最后跟进状态名称
     */
    private String followStatusName;

    /**
     *线索联系状态；字典ID  未联系-接通
     * */
    private List<String> followStatusList;

    /**
     *字典项key
     * */
    private String followStatusValue;

    /**
     * 创建人头像
     */

    private String headUrl;

    /**
     * 预计购买
     */
    private String content;
    /**
     * 跟进状态
     */
    private String feedbackStatus;

    /**
     * 预约状态
     */
    private String appointmentStatus;

    /**
     * 预约
     */
    private AppointmentRecordBean appointmentRecord;

    /**
     * 跟进状态name
     * */
    private String feedbackStatusName;
    /**
     * 分开标志
     */
    private String divideFlag;
    /**
     * 工作电话标签
     */
    private String contentType;
    /**
     * 付费标签
     */
    private String chargeFlag;
    /**
     * 电话接通标签
     */
    private String callFlag;

    /**
     * 创建人
     */
    private String followUser;
    /**
     * 服务人
     */
    private String serviceUser;
    /**
     * 到店状态
     */
    private String checkStatus;
    /**
     * 到店签到时间
     */
    private String checkInTime;
    /**
     * 购买级别
     */
    private String customerLabelName;
    /**
     * 从属方
     */
    private String customerFromName;

    /**
     * 微信号
     */
    private String wechatNo;
    /**
     * 角色状态
     */
    private String roleStatus;


    /**
     * 加入时间 首触时间线索的创建时间
     */
    private String firstSigningTime;

    /**
     * 冻结标志
     */
    private Boolean isLocked;

    /**
     * 查询线索和客户信息id集合
     */
    private List<String> crmCustomerIdList;

    /**
     * 转移  1->正常  0->转移
     * 自检状态
     */
    private String transferId;

    /**
     * 查询客户联系方式是否重复
     */
    private Boolean skipRepeatCheck;
     /**
     * 跟进/报名
     * 跟进时间范围最小值
     */
    private String minDate;

     /**
     * 跟进/报名
     * 跟进时间范围最大值
     */
    private  String maxDate;

    /**
     * Kept apart from crmCustomerId; none of the constructors set this field, so it stays null
     * until setCustomerId is called.
     */
    private String customerId;
    /**
     *案源客户状态，7-有案源
     * */
    private String crmCustomerStatus;
    /**
     * 创建人id集合
     */
    private List<String> userIdList;

    /**
     * 创建人头像
     */

    private String createUserHead;

    /**
     * minDate and maxDate are plain strings with no parsing, format or ordering check here, so a
     * range whose minimum is after its maximum, or whose strings use mixed formats, is stored
     * exactly as given.
     */
    public String getMinDate() {
        return minDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * The accessors are named getLocked and setLocked, so bean introspection sees a property
     * called locked while the field is isLocked; the Boolean wrapper allows null, which is
     * distinct from false.
     */
    public Boolean getLocked() {
        return isLocked;
    }

    public void setLocked(Boolean locked) {
        isLocked = locked;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean; the setter likewise keeps the caller's list object rather than copying it.
     */
    public List<String> getCrmCustomerIdList() {
        return crmCustomerIdList;
    }

    public void setCrmCustomerIdList(List<String> crmCustomerIdList) {
        this.crmCustomerIdList = crmCustomerIdList;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    /**
     * Boxed Boolean, so three states are possible: true, false and null when never set; a caller
     * unboxing it into a boolean throws NullPointerException on null.
     */
    public Boolean getSkipRepeatCheck() {
        return skipRepeatCheck;
    }

    public void setSkipRepeatCheck(Boolean skipRepeatCheck) {
        this.skipRepeatCheck = skipRepeatCheck;
    }

    public String getFollowStatusName() {
        return followStatusName;
    }

    public void setFollowStatusName(String followStatusName) {
        this.followStatusName = followStatusName;
    }

    public List<String> getFollowStatusList() {
        return followStatusList;
    }

    public void setFollowStatusList(List<String> followStatusList) {
        this.followStatusList = followStatusList;
    }

    public String getFollowStatusValue() {
        return followStatusValue;
    }

    public void setFollowStatusValue(String followStatusValue) {
        this.followStatusValue = followStatusValue;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Returns the stored FeedBean reference, not a copy, and null until setLastFollowInfo is
     * called; the field is declared just below these accessors.
     */
    public FeedBean getLastFollowInfo() {
        return lastFollowInfo;
    }

    public void setLastFollowInfo(FeedBean lastFollowInfo) {
        this.lastFollowInfo = lastFollowInfo;
    }

    public FeedBean getLastServiceInfo() {
        return lastServiceInfo;
    }

    public void setLastServiceInfo(FeedBean lastServiceInfo) {
        this.lastServiceInfo = lastServiceInfo;
    }

    /**
     * 最后跟进信息
     */
    private FeedBean lastFollowInfo;

    /**
     * 最后服务信息
     */
    private FeedBean lastServiceInfo;


    public String getFollowUserId() {
        return followUserId;
    }

    public void setFollowUserId(String followUserId) {
        this.followUserId = followUserId;
    }

    public String getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    /**
     * 充值金额
     */
    private String chargedFeeTotal;
    /**
     * 剩余金额
     */
    private String surplusAmount;

    /**
     * Money amounts are kept as strings, so no rounding or arithmetic happens here; any parsing
     * into numbers, and handling of null or non-numeric text, is left to the caller.
     */
    public String getChargedFeeTotal() {
        return chargedFeeTotal;
    }

    public void setChargedFeeTotal(String chargedFeeTotal) {
        this.chargedFeeTotal = chargedFeeTotal;
    }

    public String getSurplusAmount() {
        return surplusAmount;
    }

    public void setSurplusAmount(String surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public String getFirstSigningTime() {
        return firstSigningTime;
    }

    public void setFirstSigningTime(String firstSigningTime) {
        this.firstSigningTime = firstSigningTime;
    }

    /**
     * createDate and createTime are separate fields; each setter writes only its own field, so one
     * can be set while the other stays null.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getTalkType() {
        return talkType;
    }

    public void setTalkType(String talkType) {
        this.talkType = talkType;
    }

    public String getFollowUserName() {
        return followUserName;
    }

    public void setFollowUserName(String followUserName) {
        this.followUserName = followUserName;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public void setServiceUserName(String serviceUserName) {
        this.serviceUserName = serviceUserName;
    }

    public String getFollowUser() {
        return followUser;
    }

    public void setFollowUser(String followUser) {
        this.followUser = followUser;
    }

    public String getFollowDate() {
        return followDate;
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public String getServiceUser() {
        return serviceUser;
    }

    public void setServiceUser(String serviceUser) {
        this.serviceUser = serviceUser;
    }

    public AppointmentRecordBean getAppointmentRecord() {
        return appointmentRecord;
    }

    public void setAppointmentRecord(AppointmentRecordBean appointmentRecord) {
        this.appointmentRecord = appointmentRecord;
    }

    public String getDivideFlag() {
        return divideFlag;
    }

    public void setDivideFlag(String divideFlag) {
        this.divideFlag = divideFlag;
    }

    public String getCallFlag() {
        return callFlag;
    }

    public void setCallFlag(String callFlag) {
        this.callFlag = callFlag;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getChargeFlag() {
        return chargeFlag;
    }

    public void setChargeFlag(String chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    public String getFeedbackStatus() {
        return feedbackStatus;
    }

    public void setFeedbackStatus(String feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public String getFeedbackStatusName() {
        return feedbackStatusName;
    }

    public void setFeedbackStatusName(String feedbackStatusName) {
        this.feedbackStatusName = feedbackStatusName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Integer rather than int, so an unset status returns null; assigning the result to an int at
     * a call site unboxes it and throws NullPointerException in that case.
     */
    public Integer getTalkStatus() {
        return talkStatus;
    }

    public void setTalkStatus(Integer talkStatus) {
        this.talkStatus = talkStatus;
    }

    public String getLastServiceTime() {
        return lastServiceTime;
    }

    public void setLastServiceTime(String lastServiceTime) {
        this.lastServiceTime = lastServiceTime;
    }

    public String getLastFollowTime() {
        return lastFollowTime;
    }

    public void setLastFollowTime(String lastFollowTime) {
        this.lastFollowTime = lastFollowTime;
    }

    public List<CrmUserBean> getFollowUserList() {
        return followUserList;
    }

    public void setFollowUserList(List<CrmUserBean> followUserList) {
        this.followUserList = followUserList;
    }

    public List<CrmUserBean> getServiceUserList() {
        return serviceUserList;
    }

    public void setServiceUserList(List<CrmUserBean> serviceUserList) {
        this.serviceUserList = serviceUserList;
    }

    public String getCrmCustomerStatus() {
        return crmCustomerStatus;
    }

    public void setCrmCustomerStatus(String crmCustomerStatus) {
        this.crmCustomerStatus = crmCustomerStatus;
    }

    /**
     * Same store-and-return behaviour as the other list accessors, written on one line; the list
     * is shared with the caller, not copied.
     */
    public List<String> getUserIdList() {return userIdList;}
    public void setUserIdList(List<String> userIdList) {this.userIdList = userIdList;}

    public String getCreateUserHead() {
        return createUserHead;
    }

    public void setCreateUserHead(String createUserHead) {
        this.createUserHead = createUserHead;
    }

    /**
     * page and limit are boxed Integer fields read through int accessors: setPage(int) boxes on
     * store and getPage() unboxes on read, and none of the constructors assign them, so each must
     * be set before it is read.
     */
    private Integer page;
    private Integer limit;

    /**
     * Leaves every field null, because all fields are object types; boxed getters then return
     * null, while getPage, getLimit and getIsDeleted throw NullPointerException until their
     * setters run.
     */
    public ClueListBean() {
    }

    /**
     * Sets only crmCustomerId and userId; every other field stays null.
     */
    public ClueListBean(String crmCustomerId, String userId) {
        this.crmCustomerId = crmCustomerId;
        this.userId = userId;
    }

    /**
     * Takes a primitive boolean and autoboxes it into the Boolean collectFlag, so a bean built
     * here never has a null collect flag. Both four-argument constructors start with three Strings
     * and differ only in the fourth argument, so new ClueListBean(a, b, c, true) lands here and
     * treats b as companyId.
     */
    public ClueListBean(String crmCustomerId, String companyId, String userId,boolean collectFlag) {
        this.crmCustomerId = crmCustomerId;
        this.companyId = companyId;
        this.userId = userId;
        this.collectFlag = collectFlag;
    }

    /**
     * Chosen when the fourth argument is a String, and the second argument becomes relationRole,
     * not companyId. A literal null as the fourth argument also resolves here, because null cannot
     * convert to boolean.
     */
    public ClueListBean(String crmCustomerId, String relationRole, String userId, String status) {
        this.crmCustomerId = crmCustomerId;
        this.relationRole = relationRole;
        this.userId = userId;
        this.status = status;
    }

    /**
     * Example: new ClueListBean().getPage() unboxes a null Integer and throws
     * NullPointerException; after setPage(1) the same call returns 1.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Unboxes limit the same way as getPage, so it throws until setLimit has been called.
     */
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    private String queryKey;

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }


    /**
     * 客户id
     */
    private String crmCustomerId;

    public String getCrmCustomerId() {
        return crmCustomerId;
    }

    public void setCrmCustomerId(String crmCustomerId) {
        this.crmCustomerId = crmCustomerId;
    }
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * 所属公司 公司id
     */
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * 可见范围 共享人 关注客户 跟进人员 userid
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 客户编号
     */
    private String customerNo;

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    /**
     * 客户名称
     */
    private String customerName;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * 电话号码
     */
    private String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * 客户标签：如：潜在客户、购买意向、摇摆客户、勿扰
     */
    private String customerLabel;

    public String getCustomerLabel() {
        return customerLabel;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    /**
     * 客户来源：如：电销，地推，转介绍
     */
    private String customerFrom;

    public String getCustomerFrom() {
        return customerFrom;
    }

    public void setCustomerFrom(String customerFrom) {
        this.customerFrom = customerFrom;
    }

    /**
     * 备注
     */
    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 客户状态 0:待审核 1:待处理 2:处理中 3:已成单 4:流失无效
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A third list of CrmUserBean beside followUserList and serviceUserList; the three are
     * independent, and nothing here keeps them in step.
     */
    private List<CrmUserBean> crmUserList;

    public List<CrmUserBean> getCrmUserList() {
        return crmUserList;
    }

    public void setCrmUserList(List<CrmUserBean> crmUserList) {
        this.crmUserList = crmUserList;
    }

    private String relationRole;

    public String getRelationRole() {
        return relationRole;
    }

    public void setRelationRole(String relationRole) {
        this.relationRole = relationRole;
    }

    //是否关注客户
    public Boolean isCollectFlag() {
        return collectFlag;
    }
    /**
     * isCollectFlag above returns the Boolean wrapper, so an unset flag comes back as null rather
     * than false. JavaBeans introspection accepts an is-prefixed getter only when it returns
     * primitive boolean, so it finds collectFlag through this setter alone and treats the property
     * as write-only.
     */
    public void setCollectFlag(Boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getRoleStatus() {
        return roleStatus;
    }

    public void setRoleStatus(String roleStatus) {
        this.roleStatus = roleStatus;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }

    public String getCustomerLabelName() {
        return customerLabelName;
    }

    public void setCustomerLabelName(String customerLabelName) {
        this.customerLabelName = customerLabelName;
    }

    public String getCustomerFromName() {
        return customerFromName;
    }

    public void setCustomerFromName(String customerFromName) {
        this.customerFromName = customerFromName;
    }

    public Integer getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(Integer intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    /**
     * 创建时间
     */
    private String createTime;

    private String createDate;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 创建者名字
     */
    private String createUserName;

    /**
     * 修改时间
     */
    private String updateTime;

    /**
     * 是否删除: 0:未删除 1:已删除
     */
    private Integer isDeleted;

    /**
     * 修改人
     */
    private String updateUser;

    /**
     * Unboxes the Integer isDeleted into int, so it throws NullPointerException until setIsDeleted
     * has been called. Because the setter takes int, a value once set can no longer be put back to
     * null through this class.
     */
    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * updateTime and updateUser hold whatever the caller last stored; no setter here refreshes
     * them when other fields change.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
