package io.dcloud.lvbao.base.entity.obj;

/**
 * QR code shown by the PC client to upload a file from the phone to that user's account.
 */
public class UpLoadFileForPc {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
