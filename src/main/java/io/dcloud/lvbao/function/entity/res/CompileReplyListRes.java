/*
 * Wraps a flat list of CommentInfo entries with no paging data; the list reads null when it is not
 * filled.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CommentInfo;

import java.util.List;

public class CompileReplyListRes extends BaseResult {
    private List<CommentInfo> list;

    public List<CommentInfo> getList() {
        return list;
    }
}
