/*
 * Plain holder for three strings that the constructor sets together and the setters can change one
 * by one; BindCaseListReq nests it as fieldMap.
 */
package io.dcloud.lvbao.function.notebook;

import java.io.Serializable;

/**
 * 笔记转存到案件时带上的标题、原文和 AI 整理后的内容
 */
public class FieldMapBean implements Serializable {
    private String title;
    private String originContent;
    private String content;

    /**
     * No checks are made, so any of the three may be null or empty.
     */
    public FieldMapBean(String title, String originContent, String content) {
        this.title = title;
        this.originContent = originContent;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOriginContent() {
        return originContent;
    }

    public void setOriginContent(String originContent) {
        this.originContent = originContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
