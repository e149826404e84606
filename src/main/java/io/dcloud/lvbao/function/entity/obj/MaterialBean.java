package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;
import java.util.List;

/**
 * One declared material of an audit phase: its name, the filling note and the files attached.
 */
public class MaterialBean implements Serializable {
    private String name;
    private String remark;
    private List<FileListBean> fileRelationList;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public List<FileListBean> getFileRelationList() {
        return fileRelationList;
    }
}
