/*
 * Wraps a list of past search strings in one serializable object. The constructor and the setter
 * store the given list reference as is, so later changes to that list show through the getter.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索历史，整体以 JSON 存入 SharedPreferences
 */
public class SearchHistoryBean implements Serializable {
    private List<String> historyList;

    public SearchHistoryBean(List<String> historyList) {
        this.historyList = historyList;
    }

    public List<String> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<String> historyList) {
        this.historyList = historyList;
    }
}
