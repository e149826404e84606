/*
 * Bare Serializable holder exposing a numeric code and a message as public fields.
 */
package io.dcloud.lvbao.function.entity.res;

import java.io.Serializable;

public class CustomerDelRes implements Serializable {
    public int code;
    public String msg;
}
