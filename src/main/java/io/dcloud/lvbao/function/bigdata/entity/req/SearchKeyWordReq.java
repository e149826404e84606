/*
 * Builds the request for suggestions: the typed keyword and the size to ask for.
 */
package io.dcloud.lvbao.function.bigdata.entity.req;

import java.io.Serializable;

/**
 * 联想词请求
 */
public class SearchKeyWordReq implements Serializable {
    /**
     * The only constructor sets both fields, and there is no no-argument constructor.
     */
    private int size;
    private String keyword;

    public SearchKeyWordReq(int size, String keyword) {
        this.size = size;
        this.keyword = keyword;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
