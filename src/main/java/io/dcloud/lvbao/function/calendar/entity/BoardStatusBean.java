/*
 * Serializable wrapper whose only content is a BoardDataBean list, read through getData and null
 * until filled.
 */
package io.dcloud.lvbao.function.calendar.entity;

import java.io.Serializable;
import java.util.List;

public class BoardStatusBean implements Serializable {
    private List<BoardDataBean> data;

    public List<BoardDataBean> getData() {
        return data;
    }
}
