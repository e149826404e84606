/*
 * Abstract base whose subclasses each report an integer code through typeCode().
 */
package io.dcloud.lvbao.function.entity.obj;

public abstract class BaseFileBean {

    public abstract int typeCode();
}
