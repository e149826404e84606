package io.dcloud.lvbao.imutils;

/**
 * The date helpers under the name some screens use; they are DateUtil's.
 */
public class DateTimeUtil extends DateUtil {
}
