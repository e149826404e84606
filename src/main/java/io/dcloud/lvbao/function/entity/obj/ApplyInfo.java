/*
 * Pairs an application id with a file id as a small serializable value holder; the no-argument
 * constructor leaves both null, and the two-argument one sets both at once.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class ApplyInfo implements Serializable {
    private String applyId; // 申请Id
    private String useFileId;

    public ApplyInfo(){}
    public ApplyInfo(String applyId, String useFileId){
        this.applyId = applyId;
        this.useFileId = useFileId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUseFileId() {
        return useFileId;
    }

    public void setUseFileId(String useFileId) {
        this.useFileId = useFileId;
    }
}
