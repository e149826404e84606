package io.dcloud.lvbao.function.law.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class LawFileTypeRes extends BaseResult implements Serializable {
    private String sysDictionary;

    public String getSysDictionary() {
        return sysDictionary;
    }
}
