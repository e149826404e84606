/*
 * Small request object keyed by crmCustomerId. Each constructor sets the customer id plus one
 * group of fields and leaves all the others null. The constructor a caller picks therefore decides
 * which values the request carries, and setters can add more afterwards without any checks.
 */
package io.dcloud.lvbao.function.entity.obj;

/*
 * 简单数据对象
 */

public class SimpleBean {

  /*  必要参数
    crmCustomerId 客户id
    status Y 有效
 status D 删除
 status N 无效*/


    private String followStatus;
    private String talkType;//  通话状态  1-已接通/2-无人接听/3-拒接/4-忙线中
    private String feedbackStatus;//反馈状态
    private String feedbackStatusName;
    private String status;
    /**
     * talkStatus is an Integer while talkType is a String; they are separate fields set by
     * different constructors.
     */
    private Integer talkStatus;
    private String crmCustomerId;
    private Integer intentionLevel;//意向等级（1高,2中,3低）
    private String comment;//备注
    private String wechatNo;
    private String customerLabel;
    private String customerFrom;

    public SimpleBean() {
    }

    /**
     * 通话状态
     * @param crmCustomerId 客户id
     * @param feedbackStatus 反馈状态
     * @param talkType 通话状态
     */
    public SimpleBean(String crmCustomerId, String feedbackStatus, String talkType) {
        this.crmCustomerId = crmCustomerId;
        this.feedbackStatus = feedbackStatus;
        this.talkType = talkType;
    }

    /**
     * Example: new SimpleBean(id, 1, 0) sets talkStatus to 1, whereas new SimpleBean(id, 1)
     * resolves to the two-argument overload and sets intentionLevel to 1 instead.
     */
    public SimpleBean(String crmCustomerId, int talkStatus, int s) {
        this.crmCustomerId = crmCustomerId;
        this.talkStatus = talkStatus;
    }

    public SimpleBean(String crmCustomerId, int intentionLevel) {
        this.crmCustomerId = crmCustomerId;
        this.intentionLevel = intentionLevel;
    }

    /**
     * Example: new SimpleBean(id, "D", true) sets status to "D"; the other fields stay null.
     */
    public SimpleBean(String crmCustomerId, String status, boolean intentionLevel) {

        this.crmCustomerId = crmCustomerId;
        this.status = status;
    }

    /**
     * Example: new SimpleBean(id, "2") sets followStatus to "2". Adding a third string argument
     * selects the other String overload, which stores the second and third values in
     * feedbackStatus and talkType.
     */
    public SimpleBean(String crmCustomerId, String followStatus) {
        //跟进状态（1-重点/2-继续/3-停滞/4-关闭）

        this.crmCustomerId = crmCustomerId;
        this.followStatus = followStatus;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public String getTalkType() {
        return talkType;
    }

    public void setTalkType(String talkType) {
        this.talkType = talkType;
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

    public String getCrmCustomerId() {
        return crmCustomerId;
    }

    public void setCrmCustomerId(String crmCustomerId) {
        this.crmCustomerId = crmCustomerId;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    public String getCustomerFrom() {
        return customerFrom;
    }

    public void setCustomerFrom(String customerFrom) {
        this.customerFrom = customerFrom;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the boxed value, which is null unless the intentionLevel constructor or setter ran;
     * unboxing that null into an int throws NullPointerException.
     */
    public Integer getIntentionLevel() {
        return intentionLevel;
    }

    public void setIntentionLevel(Integer intentionLevel) {
        this.intentionLevel = intentionLevel;
    }

    /**
     * Same as getIntentionLevel: null unless set, so unboxing needs a null check first.
     */
    public Integer getTalkStatus() {
        return talkStatus;
    }

    public void setTalkStatus(Integer talkStatus) {
        this.talkStatus = talkStatus;
    }
}
