/*
 * Response that carries its payload as an AddOpenStatementReq, the same type the request side
 * uses; info has no setter, so it stays null unless filled by reflection.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.function.law.entity.req.AddOpenStatementReq;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class OpenStatementInfoRes extends BaseResult implements Serializable {
    private AddOpenStatementReq info;

    public AddOpenStatementReq getInfo() {
        return info;
    }
}
