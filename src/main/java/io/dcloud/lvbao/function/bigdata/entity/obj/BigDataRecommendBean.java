/*
 * Carries one recommended law: its title, its publish and effective dates as raw strings, and its
 * body as a list of ParagraphBean.
 */
package io.dcloud.lvbao.function.bigdata.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐法规
 */
public class BigDataRecommendBean implements Serializable {
    private String title;
    /**
     * Both dates are kept as the strings received, and nothing here parses them or checks their
     * format.
     */
    private String publishDate;
    private String effectiveDate;
    /**
     * Paragraphs keep whatever order the list was filled in. The list stays null until
     * setLawRegulationParagraphs is called.
     */
    private List<ParagraphBean> lawRegulationParagraphs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public List<ParagraphBean> getLawRegulationParagraphs() {
        return lawRegulationParagraphs;
    }

    public void setLawRegulationParagraphs(List<ParagraphBean> lawRegulationParagraphs) {
        this.lawRegulationParagraphs = lawRegulationParagraphs;
    }

    /**
     * Unlike CaseGeListBean.ParagraphBean, this paragraph has no type and no sub-paragraphs, so
     * the body is flat.
     */
    public static class ParagraphBean implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
