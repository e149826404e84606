/*
 * Serializable work item with ids, content and expiry data, plus a list of FileObj entries that is
 * serialized along with it.
 */
package io.dcloud.lvbao.chat.entity.obj;

import java.io.Serializable;
import java.util.List;

public class NeedDealtObj implements Serializable {
    public String bizId;
    public String type;
    public String teamId;
    public String customerId;
    public String customerNoticeId;
    public String content;
    public String expireTime;
    public String expireType;//文件过期类型
    public List<FileObj> fileList;
}
