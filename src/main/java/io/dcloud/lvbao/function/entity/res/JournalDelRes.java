/*
 * Bare Serializable holder exposing a result code and message as public fields.
 */
package io.dcloud.lvbao.function.entity.res;

import java.io.Serializable;

public class JournalDelRes implements Serializable {
    public int code;
    public String msg;

}
