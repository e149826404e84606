/*
 * Pairs one catalogue id with a list of file ids, both set in the constructor. The list is kept by
 * reference, and Java serialization needs its runtime class to be serializable.
 */
package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;
import java.util.List;

/**
 * Moves the given files into a case catalogue.
 */
public class UpdateFileCatalogReq implements Serializable {
    private String caseCatalogId;
    private List<String> fileIdList;

    public UpdateFileCatalogReq(String caseCatalogId, List<String> fileIdList) {
        this.caseCatalogId = caseCatalogId;
        this.fileIdList = fileIdList;
    }
}
