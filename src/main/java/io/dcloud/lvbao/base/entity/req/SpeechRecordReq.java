package io.dcloud.lvbao.base.entity.req;

/**
 * Body of "speechRecord/speechRecognition" (the recognized text) and of the "sysConfig/list" page
 * of example phrases (type, limit, page).
 */
public class SpeechRecordReq {
    private String content;
    private String type;
    private int limit;
    private int page;

    public SpeechRecordReq(String content) {
        this.content = content;
    }

    public SpeechRecordReq(String type, int limit, int page) {
        this.type = type;
        this.limit = limit;
        this.page = page;
    }
}
