package com.tencent.qcloud.tuikit.tuichat.model;

/**
 * Request of user/code: the code type, the phone number that gets the SMS code and the check flag.
 */
public class ChatRecordReq {
    private String type;
    private String mobNo;
    private boolean checkFlag;

    public ChatRecordReq(String type, String mobNo, boolean checkFlag) {
        this.type = type;
        this.mobNo = mobNo;
        this.checkFlag = checkFlag;
    }
}
