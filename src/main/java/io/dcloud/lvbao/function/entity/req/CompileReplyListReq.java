/*
 * Requests the replies of one business object of a given int type; both values are set once in the
 * constructor.
 */
package io.dcloud.lvbao.function.entity.req;

public class CompileReplyListReq {
    private int type;
    private String businessId;

    public CompileReplyListReq(String businessId, int type) {
        this.businessId = businessId;
        this.type = type;
    }
}
