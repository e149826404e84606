/*
 * Serves both as a paging query and as a new feed entry for a customer, depending on the
 * constructor. The four-argument form fills page, limit, crmCustomerId and type. The six-argument
 * form fills crmCustomerId, type, contentType, content, seconds and voiceText. createTime,
 * createUserName and headUrl have getters but no setter or constructor argument here.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class FeedBean implements Serializable {
    private String content;
    private String contentType;
    private String createTime;
    /**
     * Stays 0 on an object built by the paging constructor.
     */
    private int seconds;
    private String voiceText;
    private String createUserName;
    private String headUrl;
    private int page;
    private int limit;
    private String crmCustomerId;
    private String type;

    public FeedBean(int page, int limit, String crmCustomerId, String type) {
        this.page = page;
        this.limit = limit;
        this.crmCustomerId = crmCustomerId;
        this.type = type;
    }

    public FeedBean(String crmCustomerId, String type, String contentType, String content, int seconds, String voiceText) {
        this.crmCustomerId = crmCustomerId;
        this.type = type;
        this.contentType = contentType;
        this.content = content;
        this.seconds = seconds;
        this.voiceText = voiceText;
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getSeconds() {
        return seconds;
    }

    public String getVoiceText() {
        return voiceText;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
