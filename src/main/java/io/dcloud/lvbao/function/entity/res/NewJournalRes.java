/*
 * Serializable holder with public code and msg fields plus a logId string.
 */
package io.dcloud.lvbao.function.entity.res;

import java.io.Serializable;

public class NewJournalRes implements Serializable {
    public int code;
    public String msg;
    public String logId;

}
