/*
 * Request body that moves a case task on. It names the task and case and carries key/value pairs.
 * The outer class has no getters or setters, so the constructor fixes its values. Each
 * KeyValueEntityBean is also set only by its constructor, with getters for reading.
 */
package io.dcloud.lvbao.function.law.entity.req;

import java.io.Serializable;
import java.util.List;

/**
 * 案件进度进入下一步（caseInfo/taskDetailSet/next），携带所选分支的 key/value
 */
public class LawWorkNextReq implements Serializable {

    private String taskId;
    private String caseId;
    /**
     * Stored by reference, so a null or empty list is passed on as given.
     */
    private List<KeyValueEntityBean> keyValueEntityBeanList;

    public LawWorkNextReq(String taskId, String caseId, List<KeyValueEntityBean> keyValueEntityBeanList) {
        this.taskId = taskId;
        this.caseId = caseId;
        this.keyValueEntityBeanList = keyValueEntityBeanList;
    }

    public static class KeyValueEntityBean implements Serializable {

        private String key;
        private String value;

        public KeyValueEntityBean(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
