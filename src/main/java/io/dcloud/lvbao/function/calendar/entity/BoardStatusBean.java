package io.dcloud.lvbao.function.calendar.entity;

import java.io.Serializable;

public class BoardStatusBean implements Serializable {
    private String data;

    public String getData() {
        return data;
    }
}
