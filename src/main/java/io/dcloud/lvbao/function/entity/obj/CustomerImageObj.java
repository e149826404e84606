/*
 * Public-field record of one customer impression tag with ids, creator and string timestamps;
 * count defaults to 0.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

/**
 * 客户印象
 */

public class CustomerImageObj implements Serializable{
    public String impress;//印象标签
    public String updateTime;//更新时间
    public String createTime;//创建时间
    public String createUser;//创建人
    public String customerId;//客户id
    public String customerImpressId;//客户印象id
    public int count;
}
