// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): offline push settings of a message.
// There is no push service here: the values are only kept on the object.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {
    private byte[] ext;
    private String androidOPPOChannelID;
    private String androidSound;
    private String androidFCMChannelID;
    private String androidHuaWeiCategory;
    private String androidVIVOCategory;

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setAndroidOPPOChannelID(String id) {
        this.androidOPPOChannelID = id;
    }

    public void setAndroidSound(String sound) {
        this.androidSound = sound;
    }

    public void setAndroidFCMChannelID(String id) {
        this.androidFCMChannelID = id;
    }

    public void setAndroidHuaWeiCategory(String category) {
        this.androidHuaWeiCategory = category;
    }

    public void setAndroidVIVOCategory(String category) {
        this.androidVIVOCategory = category;
    }
}
