/*
 * Checks DateUtil's round trip between date text and timestamp under a fixed GMT+8 zone, and the
 * Sunday edge of its week bounds.
 */
package io.dcloud.lvbao.imutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.TimeZone;

public class DateUtilTest {

    @Test
    public void dateTextAndTimestampConvertBothWays() {
        // The zone is pinned so the parsed stamp and the formatted text agree on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        long stamp = DateUtil.timeToStamp("2024-03-05 14:30");
        assertEquals("2024-03-05 14:30:00", DateUtil.timeStampDate(String.valueOf(stamp)));
        assertEquals(DateUtil.dayToStamp("2024-03-05"), DateUtil.timeToStamp("2024-03-05 00:00"));
        // The literal text null formats to an empty string.
        assertEquals("", DateUtil.timeStampDate("null"));
    }

    @Test
    public void aSundayFallsInsideItsOwnWeek() {
        // A Sunday starts its own week here: 2024-11-10 opens it and the Saturday, 2024-11-16,
        // closes it.
        assertEquals("2024-11-10", DateUtil.getWeekDayStartTime("2024-11-10"));
        assertEquals("2024-11-16", DateUtil.getWeekDayEndTime("2024-11-10"));
    }
}
