/*
 * Moves events between the device calendar and the server's list for calendar sync. getEvents
 * reads device events in a time window as CalendarEvent objects with text times, passRepeatData
 * finds which side lacks which events, and saveLocalCalendar inserts the missing ones into the
 * device. Reads and the calendar lookup catch provider errors, such as a missing calendar
 * permission, and log them.
 */
package io.dcloud.lvbao.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import io.dcloud.lvbao.function.entity.obj.CalendarEvent;
import io.dcloud.lvbao.imutils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes the device calendar (CalendarContract) for the calendar sync.
 */
public class CalendarHelper {

    /**
     * mode 1: the device events the server lacks; mode 2: the server events the device lacks.
     * Two events are the same when title and start time match.
     */
    public static List<CalendarEvent> passRepeatData(int mode, List<CalendarEvent> local, List<CalendarEvent> service) {
        List<CalendarEvent> from = mode == 1 ? local : service;
        List<CalendarEvent> other = mode == 1 ? service : local;
        List<CalendarEvent> out = new ArrayList<>();
        // Each event is checked against the whole other list, so the cost grows with the product
        // of the two sizes; e.g. mode 1 with device [A 09:00, B 10:00] and server [A 09:00]
        // returns [B].
        for (CalendarEvent e : from) {
            boolean found = false;
            for (CalendarEvent o : other) {
                // Times compare as exact strings, so a server time in another format than the one
                // format() produces never matches, and the event counts as missing.
                if (same(e.getTitle(), o.getTitle()) && same(e.getStartTime(), o.getStartTime())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                out.add(e);
            }
        }
        return out;
    }

    /** The device events that start between the two times (epoch ms); empty without access. */
    public static List<CalendarEvent> getEvents(Context context, long start, long end) {
        List<CalendarEvent> out = new ArrayList<>();
        String[] cols = {CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND};
        try (Cursor c = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, cols,
                CalendarContract.Events.DTSTART + ">=? AND " + CalendarContract.Events.DTSTART + "<=?",
                new String[]{String.valueOf(start), String.valueOf(end)}, null)) {
            // The provider may return a null cursor, which yields an empty list.
            while (c != null && c.moveToNext()) {
                // When DTEND is empty, the end time is set to the start time.
                out.add(new CalendarEvent(c.getString(0), c.getString(1), format(c.getLong(2)), format(c.isNull(3) ? c.getLong(2) : c.getLong(3))));
            }
        } catch (RuntimeException e) {
            LogUtil.longLog("CalendarHelper", "read: " + e);
        }
        return out;
    }

    /** Writes the events into the device's first calendar. */
    public static void saveLocalCalendar(Context context, List<CalendarEvent> events) {
        long calendarId = -1;
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // No sort order is given, so the calendar used is whichever row the provider returns
            // first.
            if (c != null && c.moveToFirst()) {
                calendarId = c.getLong(0);
            }
        } catch (RuntimeException e) {
            LogUtil.longLog("CalendarHelper", "calendars: " + e);
        }
        // The -1 remains when no calendar exists or the lookup failed, and then nothing is
        // written.
        if (calendarId < 0) {
            return;
        }
        for (CalendarEvent e : events) {
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            values.put(CalendarContract.Events.TITLE, e.getTitle());
            values.put(CalendarContract.Events.DESCRIPTION, e.getContent());
            values.put(CalendarContract.Events.DTSTART, DateUtil.timeToStamps(e.getStartTime()));
            values.put(CalendarContract.Events.DTEND, DateUtil.timeToStamps(e.getEndTime()));
            // The provider rejects event inserts without a time zone, so the device's default zone
            // is set.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        }
    }

    private static String format(long time) {
        // A new formatter is made on each call because SimpleDateFormat is not safe to share
        // between threads. Output is yyyy-MM-dd HH:mm:ss in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
