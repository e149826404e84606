/*
 * Plain Serializable holder with public code, msg and a list of FileTypeObj; it does not extend
 * BaseResult.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.FileTypeObj;

import java.io.Serializable;
import java.util.List;

public class FileTypeRes implements Serializable {

    public int code;
    public String msg;
    public List<FileTypeObj> list;
}
