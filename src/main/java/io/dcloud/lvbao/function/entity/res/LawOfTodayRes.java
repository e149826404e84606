package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.LawOfTodayBean;

import java.io.Serializable;
import java.util.List;

/**
 * Search answer for "the law of the day": its hits hold the matching entries.
 */
public class LawOfTodayRes extends BaseResult implements Serializable {
    private HitsBean hits;

    public HitsBean getHits() {
        return hits;
    }

    public static class HitsBean implements Serializable {
        private List<LawOfTodayBean> hits;

        public List<LawOfTodayBean> getHits() {
            return hits;
        }
    }
}
