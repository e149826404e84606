package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.SecAuditDiscussBean;

import java.util.List;

/**
 * Discussions of an audit phase or application; total is the server's count.
 */
public class SecAuditDiscussRes extends BaseResult {
    private int total;
    private List<SecAuditDiscussBean> list;

    public int getTotal() {
        return total;
    }

    public List<SecAuditDiscussBean> getList() {
        return list;
    }
}
