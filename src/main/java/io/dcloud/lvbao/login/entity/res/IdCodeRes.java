package io.dcloud.lvbao.login.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

/**
 * Answer of an SMS-code request.
 */
public class IdCodeRes extends BaseResult {
}
