/*
 * Serializable holder pairing a request id with its result string.
 */
package io.dcloud.lvbao.base.entity.obj;

import java.io.Serializable;

public class AudioRecogizeObj implements Serializable {

    public String RequestId;
    public String Result;


}
