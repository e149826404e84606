/*
 * Result object with a list of NoticeUserBean entries plus read and unread counts; the counts are
 * stored as boxed Integers but exposed as int.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;

import java.util.List;

public class NoticeReadListRes extends BaseResult {
    private List<NoticeUserBean> list;
    private Integer unReadCount;
    private Integer readCount;

    public List<NoticeUserBean> getList() {
        return list;
    }

    public void setList(List<NoticeUserBean> list) {
        this.list = list;
    }

    /**
     * A null count returns 0 instead of throwing on unboxing, so a result whose readCount was
     * never set reads 0.
     */
    public int getReadCount() {
        return readCount == null ? 0 : readCount;
    }

    /**
     * The int argument is autoboxed, so this setter cannot store null.
     */
    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getUnReadCount() {
        return unReadCount == null ? 0 : unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
