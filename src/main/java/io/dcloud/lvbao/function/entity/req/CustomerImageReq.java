/*
 * Serializable pair of public String fields, customerId and customerImpressId, accessed directly.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

public class CustomerImageReq implements Serializable {

    public String customerId;
    public String customerImpressId;

}
