/*
 * Adds nothing to BaseResult except being marked Serializable, so it carries only inherited state.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class ContactRes extends BaseResult implements Serializable {
}
