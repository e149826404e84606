package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

/**
 * The stages (nodes) of a case, for choosing where a file or log belongs.
 */
public class JournalMissionReq implements Serializable {
    private String caseId;
    private String type;

    public JournalMissionReq(String caseId, String type) {
        this.caseId = caseId;
        this.type = type;
    }
}
