/*
 * Serializable holder, with public fields, for a new customer activity: its text, customer,
 * company and creator, plus an attached file's id, URL and size.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

public class NewCustomerActivityReq implements Serializable {
    public String fileId;
    public String customerId; //所属客户id
    public String companyId; //公司id
    public String content; //正文说明内容
    public String createUser; //创建人
    public String fileUrl;
    public String mobNo;
    public long fileSize;

}
