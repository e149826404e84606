/*
 * Holds one search hit that is shared by cases, laws, opinions and trial videos. The wrapper has
 * only _source, and SourceBean carries every field that any of those kinds may use, so for a given
 * kind many fields stay null. Body text comes in two shapes: paragraphs, a tree of typed
 * ParagraphBean nodes, and contents, a flat list of ContentBean strings. All reads go through
 * get_source(), which returns null until set_source is called.
 */
package io.dcloud.lvbao.function.bigdata.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * 检索结果的一条命中（案例、法规、观点、庭审视频共用），内容在 _source 中
 */
public class CaseGeListBean implements Serializable {
    /**
     * A hit without a source yields null here, so check get_source() before reading any of its
     * fields.
     */
    private SourceBean _source;

    public SourceBean get_source() {
        return _source;
    }

    public void set_source(SourceBean _source) {
        this._source = _source;
    }


    /**
     * SourceBean is the union of the fields for every hit kind. None of them is required, and any
     * field a kind does not fill is left null.
     */
    public static class SourceBean implements Serializable {
        private String title;
        /**
         * caseType, trialRound, caseNumber and judgementDate are free strings, and nothing here
         * limits them to fixed codes.
         */
        private String caseType;
        private String trialRound;
        private String caseNumber;
        private String judgementDate;
        /**
         * effectiveLevel, publishDepartment, publishDate and effectiveDate are also unparsed
         * strings, so any caller that sorts or compares the dates has to parse them first.
         */
        private String effectiveLevel;
        private String publishDepartment;
        private String publishDate;
        private String effectiveDate;
        /**
         * paragraphs and contents are independent body shapes: either, both or neither may be set,
         * so check each one for null.
         */
        private List<ParagraphBean> paragraphs;
        private List<ContentBean> contents;
        /**
         * keywords is a list of plain strings with no counts, unlike the bucket types.
         */
        private List<String> keywords;
        /**
         * case_causes, case_id, tingshen_time, img_url and html_url keep their underscores in
         * their accessors too, for example getCase_id().
         */
        private String case_causes;
        private String case_id;
        private String tingshen_time;
        /**
         * img_url and html_url are stored as given, and no URL format is checked here.
         */
        private String img_url;
        private String html_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public String getTrialRound() {
            return trialRound;
        }

        public void setTrialRound(String trialRound) {
            this.trialRound = trialRound;
        }

        public String getCaseNumber() {
            return caseNumber;
        }

        public void setCaseNumber(String caseNumber) {
            this.caseNumber = caseNumber;
        }

        public String getJudgementDate() {
            return judgementDate;
        }

        public void setJudgementDate(String judgementDate) {
            this.judgementDate = judgementDate;
        }

        public String getEffectiveLevel() {
            return effectiveLevel;
        }

        public void setEffectiveLevel(String effectiveLevel) {
            this.effectiveLevel = effectiveLevel;
        }

        public String getPublishDepartment() {
            return publishDepartment;
        }

        public void setPublishDepartment(String publishDepartment) {
            this.publishDepartment = publishDepartment;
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

        public List<ParagraphBean> getParagraphs() {
            return paragraphs;
        }

        public void setParagraphs(List<ParagraphBean> paragraphs) {
            this.paragraphs = paragraphs;
        }

        public List<ContentBean> getContents() {
            return contents;
        }

        public void setContents(List<ContentBean> contents) {
            this.contents = contents;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        public String getCase_causes() {
            return case_causes;
        }

        public void setCase_causes(String case_causes) {
            this.case_causes = case_causes;
        }

        public String getCase_id() {
            return case_id;
        }

        public void setCase_id(String case_id) {
            this.case_id = case_id;
        }

        public String getTingshen_time() {
            return tingshen_time;
        }

        public void setTingshen_time(String tingshen_time) {
            this.tingshen_time = tingshen_time;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getHtml_url() {
            return html_url;
        }

        public void setHtml_url(String html_url) {
            this.html_url = html_url;
        }
    }

    /**
     * ParagraphBean is recursive: subParagraphs holds children of the same type, so a body is a
     * tree of any depth, and a walk over it must recurse or use a stack. A leaf has null or empty
     * subParagraphs.
     */
    public static class ParagraphBean implements Serializable {
        /**
         * type is an int code that this class never interprets. It is 0 when unset.
         */
        private int type;
        private String text;
        /**
         * Example: a node with text A and subParagraphs [B, C], where C has children [D], gives A,
         * B, C, D in a depth-first walk.
         */
        private List<ParagraphBean> subParagraphs;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<ParagraphBean> getSubParagraphs() {
            return subParagraphs;
        }

        public void setSubParagraphs(List<ParagraphBean> subParagraphs) {
            this.subParagraphs = subParagraphs;
        }
    }

    /**
     * ContentBean holds one flat text in its context field. It has no type and no children, unlike
     * ParagraphBean.
     */
    public static class ContentBean implements Serializable {
        private String context;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
