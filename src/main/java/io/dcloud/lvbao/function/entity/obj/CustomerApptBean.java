/*
 * Carries an action type and a business id as strings with plain accessors; both stay null until
 * set.
 */
package io.dcloud.lvbao.function.entity.obj;

//客户信息跳转到办公台需要传的参数
public class CustomerApptBean {

    private String actionType;
    private String businessId;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
