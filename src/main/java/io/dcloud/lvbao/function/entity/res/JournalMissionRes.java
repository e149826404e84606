/*
 * Lists tasks as plain key and value String pairs in MissionBean. Nothing here says which side is
 * the id and which the label, so callers use the pairs as given.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;

public class JournalMissionRes extends BaseResult {
    private List<MissionBean> list;

    public List<MissionBean> getList() {
        return list;
    }

    public static class MissionBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
