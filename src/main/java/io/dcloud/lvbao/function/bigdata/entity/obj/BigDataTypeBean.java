/*
 * Describes one search type the user can pick: a tab key, a display title, two image URLs and a
 * choose flag.
 */
package io.dcloud.lvbao.function.bigdata.entity.obj;

import java.io.Serializable;

/**
 * 大数据检索类型（系统配置中每项的 value 为一个该对象的 JSON）
 */
public class BigDataTypeBean implements Serializable {
    private String tab;
    private String title;
    private String img3Url;
    /**
     * img3Url_s is a second image URL kept next to img3Url, and nothing in this class picks
     * between the two.
     */
    private String img3Url_s;
    /**
     * choose starts false and is plain mutable state, so marking one type as chosen does not clear
     * the flag on any other.
     */
    private boolean choose;

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg3Url() {
        return img3Url;
    }

    public void setImg3Url(String img3Url) {
        this.img3Url = img3Url;
    }

    public String getImg3Url_s() {
        return img3Url_s;
    }

    public void setImg3Url_s(String img3Url_s) {
        this.img3Url_s = img3Url_s;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
