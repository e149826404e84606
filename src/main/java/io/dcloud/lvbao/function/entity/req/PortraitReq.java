/*
 * Serializable holder, with public fields, for a customer portrait entry tied to a file: company,
 * creator, user and customer, source type, web flag, and the file's id, name, type, URL and size.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

public class PortraitReq  implements Serializable {

    public String companyId;
    public String createUser;
    public String fileId;
    public String name;
    public String sourceType;
    public String customerId;
    public String url;
    public String webFlag;
    public String userId;
    public Long fileSize;
    public String fileName;
    public String fileType;
    public String fileTypeName;
    public String fileUrl;
}
