/*
 * Answer carrying one SysDictionaryBean next to the BaseResult fields. It is read through its
 * getter only and is null until filled.
 */
package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;

import java.io.Serializable;

/**
 * The dictionary entry of a case file type.
 */
public class LawFileTypeRes extends BaseResult implements Serializable {
    private SysDictionaryBean sysDictionary;

    public SysDictionaryBean getSysDictionary() {
        return sysDictionary;
    }
}
