/*
 * Serializable holder with public code, msg and a list of CustomerImageObj entries; the list is
 * null until assigned.
 */
package io.dcloud.lvbao.function.entity.res;

import io.dcloud.lvbao.function.entity.obj.CustomerImageObj;

import java.io.Serializable;
import java.util.List;

public class CustomerImageRes implements Serializable {
    public int code;
    public String msg;
    public List<CustomerImageObj> list;
}
