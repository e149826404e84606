/*
 * Serializable notice request; each new instance starts with type "1", creator set from
 * H5Util.getCurUserId() at construction, and an empty recipient list.
 */
package io.dcloud.lvbao.chat.entity.req;

import io.dcloud.lvbao.utils.H5Util;

import java.io.Serializable;
import java.util.ArrayList;

public class NoticeInfoReq implements Serializable {
    public String type = "1";
    public String createUser = H5Util.getCurUserId();
    public String content;
    public ArrayList<String> noticeUserIdList = new ArrayList<>();
}
