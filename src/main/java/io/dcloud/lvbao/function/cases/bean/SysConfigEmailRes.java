/*
 * Response listing system configuration entries as key and value pairs. Both the list and each
 * pair's strings are plain settable fields and are null until filled.
 */
package io.dcloud.lvbao.function.cases.bean;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import java.util.List;

/**
 * 系统配置的邮箱后缀（key 与 value）
 */
public class SysConfigEmailRes extends BaseResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One configuration entry; no uniqueness of key is enforced here.
     */
    public static class ListBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
