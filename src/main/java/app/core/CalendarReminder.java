/*
 * Adds a single event, with an alert at its start, to the device calendar through the
 * CalendarContract content provider. addEvent first resolves a calendar id with ensureCalendar,
 * which takes the first calendar on the device, or creates one under the fixed account below and
 * reads it back. Before inserting, it looks for an event with the same times, text, location and
 * time zone, and treats a match as success, so repeated calls do not create copies. Callers need
 * READ_CALENDAR and WRITE_CALENDAR, which hasCalendarPermission checks.
 */
package app.core;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

// 日历提醒相关方法
public class CalendarReminder {

    /**
     * These name, account and display values are used only when createCalendar builds a new
     * calendar. The account name and type must match the query parameters sent with that insert.
     */
    private final static String calendarName = "your";
    private static final String accountEmail = "your@your.com";

    private final static String accountType = "com.android.your";
    private static final String displayName = "YourName";

    /**
     *
     * @param context  上下文
     * @param title 显示标题
     * @param description 描述
     * @param eventBegin 提醒开始时间
     * @param eventEnd 提醒结束时间
     * @param eventLocation  位置
     */
    // 加入事件
    public static boolean addEvent(Context context,String title, String description, long eventBegin, long eventEnd , String eventLocation) {

        // Title and description must be non-empty. The location is bound into the duplicate query
        // (null as empty) and as-is into the insert below.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return false;
        }

        // 日历Id
        int calId;
        try {
            // ensureCalendar can throw SecurityException when calendar permission is missing. That
            // case is reported as false rather than passed up to the caller.
            calId = ensureCalendar(context);
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
        // A negative id means no calendar was found and creating one failed.
        if (calId < 0) {
            return false;
        }

        long start;
        long end;
        // The default zone's ID is stored with the event and is also part of the duplicate check.
        // The same event added while the device uses a different zone is therefore not treated as
        // a copy.
        TimeZone timeZone = TimeZone.getDefault();
        // A begin of 0 means now. An end of 0 means 59 minutes after the start, that is start +
        // 3,540,000 ms: a start of 1,000,000 gives an end of 4,541,000.
        if (eventBegin == 0) {
            Calendar beginTime = Calendar.getInstance();
            start = beginTime.getTimeInMillis();
        } else {
            start = eventBegin;
        }

        if (eventEnd == 0) {
            end = start + 59 * 60 * 1000;
        } else {
            end = eventEnd;
        }


        // 判断事件重复
        if (eventExists(context, "(" + CalendarContract.Events.DTSTART + " = ?) AND (" + CalendarContract.Events.DTEND + " = ?) AND (" + CalendarContract.Events.TITLE + " = ?) AND (" + CalendarContract.Events.DESCRIPTION + " = ?) AND ("
                + "IFNULL(" + Events.EVENT_LOCATION + ", '') = ?) AND (" + Events.EVENT_TIMEZONE + " = ?)", new String[]{String.valueOf(start), String.valueOf(end), title, description, eventLocation == null ? "" : eventLocation, timeZone.getID()})) {
            // An identical event already present counts as success, so neither a second event nor
            // a second reminder is added.
            return true;
        }

        try {

            // 内容提供者用于对数据访问进行封装
            ContentResolver cr = context.getContentResolver();

            // 使用ContentValues存储数据，跟map类似
            ContentValues values = new ContentValues();

            // 写入事件开始时间
            values.put(CalendarContract.Events.DTSTART, start);

            // 写入事件结束时间
            values.put(CalendarContract.Events.DTEND, end);

            // 事件标题
            values.put(CalendarContract.Events.TITLE, title);

            // 事件描述
            values.put(CalendarContract.Events.DESCRIPTION, description);

            // 插入日历的事件！ 将事件与日历进行关联
            values.put(CalendarContract.Events.CALENDAR_ID, calId);

            // 写入事件提醒的地点
            values.put(Events.EVENT_LOCATION, eventLocation);

            values.put(Events.EVENT_TIMEZONE, timeZone.getID());
            Uri eventUri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            long eventId = ContentUris.parseId(eventUri);

            // An event id of 0 is treated as a failed insert, and no reminder is written.
            if (eventId == 0) {
                return false;
            }
            // 事件开始时提醒
            ContentValues reminders = new ContentValues();
            reminders.put(Reminders.EVENT_ID, eventId);
            // MINUTES 0 with METHOD_ALERT fires the alert at the event's start time. If this
            // reminder insert fails, the event inserted above stays in the calendar and false is
            // returned.
            reminders.put(Reminders.MINUTES, 0);
            reminders.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            Uri uri = context.getContentResolver().insert(Reminders.CONTENT_URI, reminders);
            if (uri == null || ContentUris.parseId(uri) == 0) {
                return false;
            }

        } catch (Exception e) {
            // Any failure during the two inserts yields false. An event inserted before the
            // failure is not removed.
            e.printStackTrace();
            return false;
        }

        return true;
    }

    // 判断是否有日历权限
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        // Both write and read permission must be granted; if either one is missing, the result is
        // false.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        else {
            return true;
        }
    }

    // 查询日历，没有则创建
    private static int ensureCalendar(Context context) {
        // 查询系统日历，使用ContentResolver查询。
        int calId = queryCalendarId(context);
        // Any existing calendar is reused, not only one created here, because queryCalendarId
        // returns whichever calendar row comes first.
        if (calId >= 0) {
            return calId;
        } else {
            // 在系统日历中没有找到，那么就创建一个日历。
            long calenderEventId = createCalendar(context);
            if (calenderEventId >= 0) {
                // After a successful create, the id is read back with another query. Since no
                // calendar existed before, the new one is the row returned.
                return queryCalendarId(context);
            }
        }
        return -1;
    }

    // 查询事件是否重复
    public static boolean eventExists(Context context, String where, String[] eventsProjection) {
        Uri eventsUri = Events.CONTENT_URI;
        ContentResolver cr = context.getContentResolver();
        // The string array is bound, in order, to the ? placeholders in where. A null projection
        // returns all columns, but only the row count is used: one or more rows gives true, and a
        // null cursor gives false.
        Cursor cursor = cr.query(eventsUri, null, where, eventsProjection, null);

        if (cursor != null) {
            if (cursor.getCount() == 0) {
                cursor.close();
                return false;
            }else{
                cursor.close();
            }
            return true;
        }
        return false;


    }

    /**
     * 查询第一个日历的Id，没有则返回-1
     * @param context 上下文
     */
    private static int queryCalendarId(Context context) {


        ContentResolver cr = context.getContentResolver();
        // All calendars are queried with no filter or sort order, so "first" is whichever row the
        // provider returns first.
        Cursor cursor = cr.query(Calendars.CONTENT_URI, null, null, null, null);
        if (cursor == null)
            return -1;
        try {
            int count = cursor.getCount();

            if (count > 0) {
                cursor.moveToFirst();
                // Any exception while reading the row is swallowed and the method falls through to
                // -1. The finally block closes the cursor on every path.
                int id = cursor.getInt(cursor.getColumnIndex(Calendars._ID));
                return id;
            } else {
                return -1;
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    // 在系统中创建日历
    private static long createCalendar(Context context) {

        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(Calendars.NAME, calendarName);

        value.put(Calendars.ACCOUNT_NAME, accountEmail);
        value.put(Calendars.ACCOUNT_TYPE, accountType);
        value.put(Calendars.CALENDAR_DISPLAY_NAME, displayName);
        value.put(Calendars.VISIBLE, 1);
        value.put(Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        value.put(Calendars.SYNC_EVENTS, 1);
        value.put(Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(Calendars.OWNER_ACCOUNT, accountEmail);
        value.put(Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // The provider accepts a new calendar only from a sync adapter. That requires
        // CALLER_IS_SYNCADAPTER=true plus the same account name and type that are set in the
        // values.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountEmail)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                 .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result gives -1, which ensureCalendar treats as failure.
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

}
