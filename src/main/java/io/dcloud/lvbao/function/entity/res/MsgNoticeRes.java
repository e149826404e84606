/*
 * Holds a single MsgNoticeBean under noticeInfo. Its setter stores the given reference, and
 * noticeInfo is null until filled or set.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;

/**
 * 公告详情
 */
public class MsgNoticeRes extends BaseResult {
    private MsgNoticeBean noticeInfo;

    public MsgNoticeBean getNoticeInfo() {
        return noticeInfo;
    }

    public void setNoticeInfo(MsgNoticeBean noticeInfo) {
        this.noticeInfo = noticeInfo;
    }
}
