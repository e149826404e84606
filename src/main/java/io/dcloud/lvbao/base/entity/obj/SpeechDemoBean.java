package io.dcloud.lvbao.base.entity.obj;

import java.io.Serializable;

/**
 * One example phrase of the voice assistant (a "sysConfig/list" entry of type 26).
 */
public class SpeechDemoBean implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
