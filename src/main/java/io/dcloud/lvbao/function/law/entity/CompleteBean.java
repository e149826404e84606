package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * 完成人员信息
 */
public class CompleteBean implements Serializable {

}
