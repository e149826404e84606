/*
 * Returns key-value entries, each with a comment. choose is the only field with a setter, so
 * callers can mark entries, and it starts false.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class CalculatorRes extends BaseResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private boolean choose;
        private String value;
        private String key;
        private String comment;

        public boolean isChoose() {
            return choose;
        }

        /**
         * Changes the entry in place, so every holder of the same list sees the new value.
         */
        public void setChoose(boolean choose) {
            this.choose = choose;
        }

        public String getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        public String getComment() {
            return comment;
        }
    }
}
