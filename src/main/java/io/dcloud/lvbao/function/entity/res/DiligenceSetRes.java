/*
 * Wraps a list of DiligenceSetBean catalog entries with a getter and a setter. setList keeps the
 * passed reference rather than a copy, and the list is null until filled or set.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.DiligenceSetBean;
import java.util.List;

/**
 * 尽调目录列表
 */
public class DiligenceSetRes extends BaseResult {
    private List<DiligenceSetBean> list;

    public List<DiligenceSetBean> getList() {
        return list;
    }

    public void setList(List<DiligenceSetBean> list) {
        this.list = list;
    }
}
