/*
 * Result object that carries a single FeedBean in info alongside what BaseResult holds; info stays
 * null until setInfo is called.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.FeedBean;

/**
 * 反馈保存返回
 * CreateFeedRes
 */
public class CreateFeedRes extends BaseResult {
    private FeedBean info;

    public FeedBean getInfo() {
        return info;
    }

    public void setInfo(FeedBean info) {
        this.info = info;
    }
}
