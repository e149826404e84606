/*
 * Mirrors a record with underscore-prefixed metadata fields (_index, _type, _id, _score) and the
 * document body in the nested SourceBean. The accessors keep the underscores, so the getters are
 * get_index, get_source and so on. Nothing is parsed or checked; dates stay as strings.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class LawOfTodayBean implements Serializable {

    private String _index;
    private String _type;
    private String _id;
    /**
     * Declared as Object, so it holds whatever value type is supplied, or null; callers must check
     * its type before casting.
     */
    private Object _score;
    private SourceBean _source;

    public String get_index() {
        return _index;
    }

    public void set_index(String _index) {
        this._index = _index;
    }

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Object get_score() {
        return _score;
    }

    public void set_score(Object _score) {
        this._score = _score;
    }

    public SourceBean get_source() {
        return _source;
    }

    public void set_source(SourceBean _source) {
        this._source = _source;
    }

    /**
     * Static nested class, so a SourceBean can be built and serialized without an outer
     * LawOfTodayBean.
     */
    public static class SourceBean implements Serializable {

        private String effectiveDate;
        private String effectiveLevel;
        /**
         * Kept alongside the text effectiveLevel and set independently of it; as an int it reads 0
         * when absent.
         */
        private int effectiveLevelCode;
        private String publishDate;
        private String title;

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public int getEffectiveLevelCode() {
            return effectiveLevelCode;
        }

        public void setEffectiveLevelCode(int effectiveLevelCode) {
            this.effectiveLevelCode = effectiveLevelCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEffectiveLevel() {
            return effectiveLevel;
        }

        public void setEffectiveLevel(String effectiveLevel) {
            this.effectiveLevel = effectiveLevel;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }
}
