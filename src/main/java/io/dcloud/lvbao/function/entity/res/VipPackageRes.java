package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

/**
 * Answer of the VIP package query.
 */
public class VipPackageRes extends BaseResult {
}
