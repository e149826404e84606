/*
 * Adds a single CaseSquareBean, null until set, to the fields inherited from BaseResult, and
 * declares the class Serializable.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CaseSquareBean;

import java.io.Serializable;

public class CaseSquareDesRes extends BaseResult implements Serializable {

    private CaseSquareBean info;

    public CaseSquareBean getInfo() {
        return info;
    }

    public void setInfo(CaseSquareBean info) {
        this.info = info;
    }
}
