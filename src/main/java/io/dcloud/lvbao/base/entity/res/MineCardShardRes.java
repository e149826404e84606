/*
 * Adds one answer's flat fields to the BaseResult envelope. These are a person's card details
 * (photo, phone, mail, address, company, post names), file fields (id, name, type, url) and a
 * title with content. Every added field is a read-only string, null when the answer lacks it.
 */
package io.dcloud.lvbao.base.entity.res;

public class MineCardShardRes extends BaseResult {
    private String phoneNumber;
    private String resumeId;
    private String fileType;
    /**
     * url, fileId, fileName and fileType together describe one file reference.
     */
    private String url;
    private String fileId;
    private String fileName;
    private String title;
    private String content;
    private String photo;
    private String allPostName;
    private String companyName;
    private String mail;
    private String address;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getFileType() {
        return fileType;
    }

    public String getUrl() {
        return url;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAllPostName() {
        return allPostName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMail() {
        return mail;
    }

    public String getAddress() {
        return address;
    }
}
