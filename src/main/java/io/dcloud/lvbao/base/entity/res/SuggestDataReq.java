package io.dcloud.lvbao.base.entity.res;

/**
 * Feedback to submit: who, its type, the text, the platform and the attached files.
 */
public class SuggestDataReq {
    private String userId;
    private String suggestType;
    private String content;
    private String source;
    private String fileIds;

    public SuggestDataReq(String userId, String suggestType, String content, String source, String fileIds) {
        this.userId = userId;
        this.suggestType = suggestType;
        this.content = content;
        this.source = source;
        this.fileIds = fileIds;
    }
}
