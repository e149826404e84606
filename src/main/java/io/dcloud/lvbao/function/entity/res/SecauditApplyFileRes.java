/*
 * Carries an audit phase's declared materials one level down, under info, rather than at the top
 * of the result.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.MaterialBean;

import java.util.List;

/**
 * The declared materials of an audit phase, in info.materialList.
 */
public class SecauditApplyFileRes extends BaseResult {
    private ApplyFileInfo info;

    public ApplyFileInfo getInfo() {
        return info;
    }

    /**
     * Both info and materialList may be null, so check each before iterating.
     */
    public static class ApplyFileInfo {
        private List<MaterialBean> materialList;

        public List<MaterialBean> getMaterialList() {
            return materialList;
        }
    }
}
