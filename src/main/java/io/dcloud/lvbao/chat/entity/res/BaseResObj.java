/*
 * Public code and msg strings, read directly; code is text, not a number.
 */
package io.dcloud.lvbao.chat.entity.res;

public class BaseResObj {
    public String code;
    public String msg;
}
