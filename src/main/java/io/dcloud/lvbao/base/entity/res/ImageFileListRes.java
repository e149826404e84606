/*
 * Adds no fields; it is the BaseResult envelope under its own name.
 */
package io.dcloud.lvbao.base.entity.res;

import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.io.Serializable;

public class ImageFileListRes extends BaseResult implements Serializable {
}
