package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * 客户动态
 */

public class CustomerActivityObj implements Serializable {
    public String content;//内容
    public String date;//日期
    public String mobNo;//电话号
    public String fileUrl;//声音文件的URL
    /**
     * A long, so sizes beyond the int range fit. It reads 0 when no size is set.
     */
    public long fileSize;//声音文件的大小
}
