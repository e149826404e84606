package io.dcloud.lvbao.chat.entity.res;

/**
 * Request of txCloud/friend/update: the remark that fromUid gives the friend toUid.
 */
public class ModifyRemarkReq {
    public String fromUid;
    public String toUid;
    public String remark;

    public ModifyRemarkReq(String fromUid, String toUid, String remark) {
        this.fromUid = fromUid;
        this.toUid = toUid;
        this.remark = remark;
    }
}
