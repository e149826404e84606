package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;
import java.util.List;

public class PrivateFileBoxRes extends BaseResult implements Serializable {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
