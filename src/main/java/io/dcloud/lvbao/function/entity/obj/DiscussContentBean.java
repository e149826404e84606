package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * One entry of a discussion being saved: type "1" is the typed text (extraJson holds the @ user
 * list, or ""), type "2" an attached file (content is its name, extraJson the file as JSON).
 */
public class DiscussContentBean implements Serializable {
    private String type;
    private String content;
    private String extraJson;

    public DiscussContentBean(String type, String content, String extraJson) {
        this.type = type;
        this.content = content;
        this.extraJson = extraJson;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getExtraJson() {
        return extraJson;
    }
}
