/*
 * Serializable record of one customer operation: its time, content and operator name. The class
 * has no setters and no constructor arguments.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class CustomerOperationBean implements Serializable {
    private String createTime;
    private String operateContent;
    private String createUserName;

    public String getCreateTime() {
        return createTime;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public String getCreateUserName() {
        return createUserName;
    }
}
