/*
 * A photo entry for upload: url, file name and a choose flag set at construction; only choose can
 * change afterwards.
 */
package io.dcloud.lvbao.chat.entity;

public class UpLoadPhotoInfo {
    private String url;
    private boolean choose;
    private String fileName;

    /**
     * Argument order is url, fileName, choose, which differs from the field order.
     */
    public UpLoadPhotoInfo(String url, String fileName, boolean choose) {
        this.url = url;
        this.fileName = fileName;
        this.choose = choose;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getFileName() {
        return fileName;
    }
}
