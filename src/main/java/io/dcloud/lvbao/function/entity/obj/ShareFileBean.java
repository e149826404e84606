/*
 * Holds one shared business item with its name and id, plus a count kept as a String, so numeric
 * use needs parsing. All fields are read-only.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class ShareFileBean implements Serializable {
    private String businessName;
    private String count;
    private String businessId;

    public String getBusinessName() {
        return businessName;
    }

    public String getCount() {
        return count;
    }

    public String getBusinessId() {
        return businessId;
    }
}
