/*
 * Wraps a list of AddLawWorkReq items into one save request, and both the constructor and the
 * setter keep the caller's list reference.
 */
package io.dcloud.lvbao.function.entity.req;

import io.dcloud.lvbao.function.law.entity.req.AddLawWorkReq;

import java.util.List;

public class CalendarSaveReq {
    private List<AddLawWorkReq> list;

    public CalendarSaveReq(List<AddLawWorkReq> list) {
        this.list = list;
    }

    public List<AddLawWorkReq> getList() {
        return list;
    }

    public void setList(List<AddLawWorkReq> list) {
        this.list = list;
    }
}
