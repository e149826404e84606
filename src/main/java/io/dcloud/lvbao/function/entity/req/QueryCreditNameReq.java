/*
 * Holds a name lookup query made of a search key or a type plus two boolean flags. Each
 * constructor fills one combination and leaves the other fields null or false.
 */
package io.dcloud.lvbao.function.entity.req;

public class QueryCreditNameReq {
    private String queryKey;
    private String type;
    private boolean onlyName;
    private boolean forceFlag;

    /**
     * Sets the key and onlyName; forceFlag stays false and type stays null.
     */
    public QueryCreditNameReq(String queryKey, boolean onlyName) {
        this.queryKey = queryKey;
        this.onlyName = onlyName;
    }

    /**
     * The flag comes first and the key second, which separates this signature from the String,
     * boolean constructor.
     */
    public QueryCreditNameReq(boolean forceFlag, String key) {
        this.forceFlag = forceFlag;
        this.queryKey = key;
    }

    public boolean isForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(boolean forceFlag) {
        this.forceFlag = forceFlag;
    }

    public QueryCreditNameReq(String queryKey) {
        this.queryKey = queryKey;
    }

    /**
     * Sets only type; queryKey stays null and both flags stay false.
     */
    public QueryCreditNameReq(String type, int po) {
        this.type = type;
    }

    public String getQueryKey() {
        return queryKey;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isOnlyName() {
        return onlyName;
    }

    public void setOnlyName(boolean onlyName) {
        this.onlyName = onlyName;
    }
}
