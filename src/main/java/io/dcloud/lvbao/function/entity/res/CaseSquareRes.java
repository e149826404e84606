/*
 * Adds no fields or behaviour of its own, so it carries exactly what BaseResult defines.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

public class CaseSquareRes extends BaseResult {

}
