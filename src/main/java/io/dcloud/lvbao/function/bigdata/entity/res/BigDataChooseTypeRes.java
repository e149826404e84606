/*
 * Holds the response of the court lookup by area: a list of court names as plain strings, null
 * until set.
 */
package io.dcloud.lvbao.function.bigdata.entity.res;

import java.io.Serializable;
import java.util.List;

/**
 * 法院列表
 */
public class BigDataChooseTypeRes implements Serializable {
    private List<String> courts;

    public List<String> getCourts() {
        return courts;
    }

    public void setCourts(List<String> courts) {
        this.courts = courts;
    }
}
