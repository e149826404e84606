/*
 * Public-field Serializable record of a file type entry; every value, including the isSystem flag,
 * is a String.
 */
package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class FileTypeObj implements Serializable {
    public String id;
    public String isSystem;//是否系统类型(0-是 1-否)
    public String companyId;//公司id
    public String type;
    public String dicName;//名称
    public String dicKey;/**图标编号**/
    public String dicValue;/**序号**/
}
