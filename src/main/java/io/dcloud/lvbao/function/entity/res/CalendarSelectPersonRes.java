package io.dcloud.lvbao.function.entity.res;

import com.google.gson.stream.JsonReader;
import io.dcloud.lvbao.base.entity.res.BaseResult;

public class CalendarSelectPersonRes extends BaseResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private JsonReader value;

        public JsonReader getValue() {
            return value;
        }
    }
}
