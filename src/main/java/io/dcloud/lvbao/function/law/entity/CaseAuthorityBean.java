/*
 * Pairs an editable text with a boolean flag. The content starts null and choose starts false, and
 * each changes only through its own plain setter.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * 代理权限; choose marks it as picked.
 */
public class CaseAuthorityBean implements Serializable {
    private String content;
    private boolean choose;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
