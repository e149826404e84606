package io.dcloud.lvbao.chat.entity.req;

/**
 * Request that stores a chat file: the case, stage and task it goes to (downloadTo "2"), or the
 * cloud drive (downloadTo "1"), with the file's name and address.
 */
public class SaveChatFileReq {
    private String caseId;
    private String phaseId;
    private String taskDetailId;
    private String companyId;
    private String downloadTo;
    private String fileName;
    private String fileUrl;
    private String userId;

    public SaveChatFileReq(String caseId, String phaseId, String taskDetailId, String companyId, String downloadTo, String fileName, String fileUrl, String userId) {
        this.caseId = caseId;
        this.phaseId = phaseId;
        this.taskDetailId = taskDetailId;
        this.companyId = companyId;
        this.downloadTo = downloadTo;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.userId = userId;
    }
}
