/*
 * Holds the inputs of one request that turns a piece of free text (content) into a single log
 * entry, together with a token, user and company ids, a base URL and the need_log_type flag. It
 * has no logic and only carries values between constructor or setters and getters, and its
 * snake_case accessor names keep the field names as they stand.
 */
package io.dcloud.lvbao.chat.entity;

import java.io.Serializable;

/**
 * @ Description:文本转成一条日志请求类
 */

public class AutoTextToLogReq implements Serializable {
    private String token;
    private String user_id;
    private String company_id;
    private String base_url;
    private boolean need_log_type;
    private String content;

    public AutoTextToLogReq() {
    }

    /**
     * Parameters come in the order company_id then user_id, the reverse of the field order, so
     * callers must match this signature and not the declarations; passing the two ids swapped
     * compiles and silently stores them in the wrong fields.
     */
    public AutoTextToLogReq(String token, String company_id, String user_id, String base_url, String content, boolean need_log_type) {
        this.token = token;
        this.user_id = user_id;
        this.company_id = company_id;
        this.base_url = base_url;
        this.need_log_type = need_log_type;
        this.content = content;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public boolean isNeed_log_type() {
        return need_log_type;
    }

    public void setNeed_log_type(boolean need_log_type) {
        this.need_log_type = need_log_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
