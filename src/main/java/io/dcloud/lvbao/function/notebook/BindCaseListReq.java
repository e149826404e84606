/*
 * Request body with no getters, so its fields can only be read through reflection, such as by a
 * JSON serializer; the one-argument constructor leaves companyId, userId, kimiId and fieldMap
 * null.
 */
package io.dcloud.lvbao.function.notebook;

import java.io.Serializable;
import java.util.List;

public class BindCaseListReq implements Serializable {
    private List<String> caseIdList;
    /**
     * The note's title and texts go in a nested FieldMapBean rather than in flat fields.
     */
    private FieldMapBean fieldMap;
    private String companyId;
    private String userId;
    private String kimiId;

    public BindCaseListReq(List<String> caseIdList) {
        this.caseIdList = caseIdList;
    }

    public BindCaseListReq(String companyId, String userId, String kimiId, List<String> caseIdList, FieldMapBean fieldMap) {
        this.companyId = companyId;
        this.userId = userId;
        this.kimiId = kimiId;
        this.caseIdList = caseIdList;
        this.fieldMap = fieldMap;
    }
}
