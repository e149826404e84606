package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * One entry of a customer file box's send history (FileBoxBean.sendHistory), passed on to the
 * reply history screen. Its rows are read by that screen's adapter.
 */
public class CustomerReplyHistoryBean implements Serializable {
    private String userName;
    private String content;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
