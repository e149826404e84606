/*
 * Result object carrying two separate lists of KernelFileBean, list and unUploadList. They are
 * independent fields, so nothing here moves an entry from one to the other or checks for overlap,
 * and either may be null until set.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.KernelFileBean;

import java.util.List;

public class KernelFileListRes extends BaseResult {

    private List<KernelFileBean> list;
    private List<KernelFileBean> unUploadList;

    public List<KernelFileBean> getList() {
        return list;
    }

    public void setList(List<KernelFileBean> list) {
        this.list = list;
    }

    public List<KernelFileBean> getUnUploadList() {
        return unUploadList;
    }

    public void setUnUploadList(List<KernelFileBean> unUploadList) {
        this.unUploadList = unUploadList;
    }
}
