/*
 * Request body built either for a single item by id or for a paged query with type and search key;
 * whatever a constructor skips stays 0 or null.
 */
package io.dcloud.lvbao.function.notebook;

public class NoteSpeakReq {
    private int page;
    private int limit;
    private String id;
    private String type;
    private String queryKey;

    public NoteSpeakReq(String id) {
        this.id = id;
    }

    public NoteSpeakReq(int page, int limit, String type, String queryKey) {
        this.page = page;
        this.limit = limit;
        this.type = type;
        this.queryKey = queryKey;
    }
}
