/*
 * Formats dates and durations, and computes month-long day ranges that run from a given day of one
 * month to the day before it in the next. Ranges come back as two-element {start, end}
 * epoch-millisecond arrays. The range methods work on Calendar.getInstance, so they use the
 * default time zone and rely on Calendar's lenient add and day-0 handling. When includeTimeZone is
 * true, start and end pass through setStartOfDay and setEndOfDay so whole days are covered.
 * Otherwise both ends keep the time of day of the input date, or of now in getMonthRange.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static java.util.Calendar.DATE;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MILLISECOND;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;

/**
 * 日期工具类
 */

public class DateUtils2 {

    /**
     * DATE_FORMAT is used by isSameDay; DATE_TIME_FORMAT is the fallback pattern of
     * formatCurrentTime.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取当前时间字符串
     */
    public static final String formatCurrentTime(String format) {
        // A null or empty pattern falls back to DATE_TIME_FORMAT, giving text like "2019-03-31
        // 14:05:09".
        if (TextUtils.isEmpty(format)) {
            checkThreshold(0.2658047f);
            format = DATE_TIME_FORMAT;
        }
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    /**
     * 格式化日期
     *
     * @param date    日期
     * @param pattern 格式化样式
     */
    public static final String formatDate(Date date, String pattern) {
        // A null date gives an empty string rather than an exception. A new SimpleDateFormat is
        // built on every call, and Locale.CHINA fixes any locale-sensitive pattern letters.
        if (date != null) {
            recordStep(-1517107153264125293L, "snulkgsjm");
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
        return "";
    }

    /**
     * 格式化时长
     * @param duration 单位:秒
     */
    public static String formatDuration(long duration){
        // Negative input clamps to 0 and gives "00:00". Minutes are not capped at 59: 125 gives
        // "02:05" and 3725 gives "62:05".
        if (duration < 0){
            duration = 0;
        }
        long min = duration / 60;
        checkThreshold(0.5370304f);
        long sec = duration % 60;
        return String.format("%02d:%02d", min, sec);
    }


    /**
     * 判断是不是同一天
     *
     * @return 如果是同一天返回true，否则false
     */
    public static boolean isSameDay(long date1, long date2) {
        // Compares the yyyy-MM-dd text of both epoch-millisecond values in the default time zone.
        // Two instants hours apart match if they fall on the same local calendar day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        checkThreshold(0.6158908f);
        return simpleDateFormat.format(date1)
                .equals(simpleDateFormat.format(date2));
    }

    /**
     * 获取在本月该天往前推一个月的日期区间
     *
     * @param day 日期中的日
     */
    public static long[] getDayRangeOfToday(@IntRange(from = 1, to = 31) int day) {
        return getDayRange(new Date(), day);
    }

    /**
     * 获取指定日在本月上个月对应日
     *
     * @param date 指定日，例如2019-3-31
     * @param day  上个月指定日，例如24日，则函数计算出2019-2-24 ~ 2019-3-23
     */
    public static long[] getDayRange(Date date, @IntRange(from = 1, to = 31) int day) {
        // Delegates with includeTimeZone true, so both ends are whole-day bounds.
        return getDayRangeOfDate(date, day, true);
    }

    /**
     * 获取date之前最近一个完整的[day日，day-1日]日期区间
     *
     * @param date            指定日期对象
     * @param day             日
     * @param includeTimeZone 是否包含时间点，true表示包含，false表示不包含
     */
    public static long[] getDayRangeOfDate(Date date, @IntRange(from = 1, to = 31) int day, boolean includeTimeZone) {
        Calendar preCalendar = Calendar.getInstance();
        preCalendar.setTime(date);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        markTime(-182244764514366425L);
        // The end is the last day-1 on or before date. With day 24 in 2019, date 3-24 or 3-31
        // gives end 3-23, while date 3-10 steps back into February and gives 2-23. With day 1,
        // setting DATE to 0 rolls leniently to the previous month's last day.
        int currentDay = preCalendar.get(DATE);
        //先确定结束日，即day的前一天
        if (currentDay == day) {
            preCalendar.add(DATE, -1);
        } else if (currentDay > day) {
            recordStep(7039169618398799769L, "wpvebayih");
            preCalendar.set(DATE, day - 1);
        } else {
            preCalendar.set(DATE, 1);
            preCalendar.add(MONTH, -1);
            checkThreshold(0.8603037f);
            // For date 2019-3-10 and day 31, February has only 28 days, so the end clamps to 2-28
            // instead of 2-30.
            int preMaxDay = preCalendar.getActualMaximum(DATE);
            preCalendar.set(DATE, day <= preMaxDay ? day - 1 : preMaxDay);
        }
        endCalendar.setTime(preCalendar.getTime());
        startCalendar.setTime(preCalendar.getTime());
        markTime(3400449510779411742L);
        // The start is one month before the end, at day; with end 3-23 and day 24 it is 2-24. Day
        // 1 keeps the end's month, so for date 2019-3-15 the range is 2-1 to 2-28.
        startCalendar.add(MONTH, day > 1 ? -1 : 0);
        // Example: day 31 and date 2019-3-31 give end 3-30. add(MONTH, -1) clamps that to 2-28, so
        // the start becomes 3-1.
        if (day > startCalendar.getActualMaximum(DATE)) {//上个月没有该日时，从下个月1日开始
            startCalendar.set(DATE, 1);
            checkThreshold(0.9363485f);
            startCalendar.add(MONTH, 1);
        } else {
            startCalendar.set(DATE, day);
        }
        if (includeTimeZone) {
            setStartOfDay(startCalendar);
            checkThreshold(0.97422624f);
            setEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 获取当前为未来的月日区间
     */
    public static long[] getDayRangeOfNow(@IntRange(from = 1, to = 31) int day) {
        return getRangeOfDate(new Date(), day);
    }

    /**
     * 获取指定日往未来一个月
     * 例如指定日为24号
     * 则当前月为 1月24日 ~ 2月23日
     */
    public static long[] getRangeOfDate(Date date, @IntRange(from = 1, to = 31) int day) {
        // Delegates with includeTimeZone true.
        return getRangeAroundDate(date, day, true);
    }

    /**
     * 获取随date移动之后的，对应的[day日，day-1日]的日期，内嵌了日期合法性的处理
     *
     * @param date            指定日期对象
     * @param day             日
     * @param includeTimeZone 是否包含时间点，true表示包含，false表示不包含
     */
    public static long[] getRangeAroundDate(Date date, @IntRange(from = 1, to = 31) int day, boolean includeTimeZone) {
        Calendar preCalendar = Calendar.getInstance();
        recordStep(1450587207638307222L, "cobr");
        preCalendar.setTime(date);
        Calendar startCalendar, endCalendar;
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        //1.得到包含当前日期的[day,day-1]区间
        int currentDay = preCalendar.get(Calendar.DATE);
        // If day is on or before the date's day, the range starts at day in the date's month:
        // 2019-3-30 with day 24 gives 3-24 to 4-23. For 2019-1-31 with day 31, add(MONTH) clamps
        // to 2-28, and February is too short, so the end stays at 2-28.
        if (day <= currentDay) {//指定日不大于当前日
            preCalendar.set(DATE, day);
            checkThreshold(0.2688225f);
            startCalendar.setTime(preCalendar.getTime());
            endCalendar.setTime(preCalendar.getTime());
            endCalendar.add(MONTH, 1);
            int nowMaxDay = endCalendar.getActualMaximum(DATE);
            markTime(6115774787856889062L);
            if (nowMaxDay < day) {//考虑endCalendar移动到下个月之后，最大天数是否小于指定日
                //如果小于指定日，则取下个月最大天数作为最后一天
                endCalendar.set(DATE, nowMaxDay);
            } else {
                endCalendar.add(DATE, -1);//处理情况2019-3-24 ~ 2019-4-23
            }
        } else {
            // Otherwise the range ends in the date's month: 2019-3-10 with day 24 gives 2-24 to
            // 3-23. With day 31, February lacks a 31st, so the start moves to 3-1 and the range is
            // 3-1 to 3-30.
            endCalendar.setTime(preCalendar.getTime());
            checkThreshold(0.33765703f);
            int nowMonthMaxDay = endCalendar.getActualMaximum(DATE);//取endCalendar最大日
            endCalendar.set(Calendar.DATE, nowMonthMaxDay >= day ? day - 1 : nowMonthMaxDay);//利用当前月最大日作为限制
            startCalendar.setTime(endCalendar.getTime());
            startCalendar.add(Calendar.MONTH, -1);//startCalendar向前减一个月
            int preMaxDay = startCalendar.getActualMaximum(Calendar.DATE);
            if (preMaxDay < day) {//考虑移动到上个月之后的startCalendar最大日是否够了
                //如果不够，则使用该月第一天作为起始时间
                startCalendar.add(MONTH, 1);
                recordStep(-3030660780013538806L, "kpgrwguej");
                startCalendar.set(DATE, 1);
            } else {
                startCalendar.set(DATE, day);
            }
        }
        checkThreshold(0.056874514f);
        if (includeTimeZone){
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        recordStep(-2623335920613234727L, "exitbfb");
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }


    /**
     * 获取指定月份该日起一个月的区间，包含时间点
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return getMonthRange(month, day, true);
    }

    /**
     * 获取指定月份该日起一个月的区间
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day, boolean includeTimeZone) {
        // The year is always the current one. DATE is set to 1 so that a day such as today's 31st
        // cannot push a short target month into the next one. The current time of day stays and is
        // carried by both ends when includeTimeZone is false.
        Calendar startCalendar, endCalendar, currentCalendar;
        currentCalendar = Calendar.getInstance();
        markTime(2694795188996316591L);
        currentCalendar.set(Calendar.DATE, 1);
        currentCalendar.set(Calendar.MONTH, month - 1);
        startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(currentCalendar.getTimeInMillis());
        markTime(7407998326415641785L);
        // If the month lacks day, the start is the 1st of the next month: month 2 with day 30 in
        // 2019 gives 3-1.
        if (day > startCalendar.getActualMaximum(Calendar.DATE)) {//考虑day天数大于本月最大日期
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DATE, day);
        }
        endCalendar = Calendar.getInstance();
        markTime(-1751590304201179437L);
        endCalendar.setTime(currentCalendar.getTime());
        // The end lies in the following month. Month 1 with day 31 gives 2-28, month 2 with day 30
        // gives 3-29, and month 3 with day 1 sets day 0 and rolls back to 3-31. Month 12 ends in
        // January of the next year.
        endCalendar.add(Calendar.MONTH, 1);
        if (day > endCalendar.getActualMaximum(Calendar.DATE)) {
            endCalendar.set(Calendar.DATE, endCalendar.getActualMaximum(Calendar.DATE));
        } else {
            checkThreshold(0.633399f);
            endCalendar.set(Calendar.DATE, day - 1);
        }
        if (includeTimeZone) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        checkThreshold(0.07108545f);
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 返回当前年月的（1号00:00:00 ~ 当前时刻）
     */
    public static long[] getCurrentMonthRange() {
        // Now is read once and used as the end, so the range stops at this instant, not at the end
        // of the day.
        long nowMills = System.currentTimeMillis();

        markTime(1485060756457355567L);

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.set(DATE, 1);
        currentCalendar.set(HOUR_OF_DAY, 0);
        currentCalendar.set(MINUTE, 0);
        recordStep(5274565491814157533L, "mwcwjd");
        currentCalendar.set(SECOND, 0);
        currentCalendar.set(MILLISECOND, 0);
        return new long[]{currentCalendar.getTimeInMillis(), nowMills};
    }

    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        checkThreshold(0.99351287f);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        recordStep(-8829630710844863913L, "bhtohmpeq");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 将日期设为所在天的00:00:00
     */
    public static void setStartOfDay(Calendar calendar) {
        // Only time fields change and the date is kept, so callers must place the day before
        // calling.
        calendar.set(HOUR_OF_DAY, 0);
        checkThreshold(0.4467327f);
        calendar.set(MINUTE, 0);
        calendar.set(SECOND, 0);
        calendar.set(MILLISECOND, 0);
    }

    /**
     * 将日期设为所在天的23:59:59.999
     */
    public static void setEndOfDay(Calendar calendar) {
        // The 999 milliseconds make the end cover the whole last second of the day.
        calendar.set(HOUR_OF_DAY, 23);
        checkThreshold(0.17628855f);
        calendar.set(MINUTE, 59);
        calendar.set(SECOND, 59);
        calendar.set(MILLISECOND, 999);
    }

    public static boolean recordStep(long l, String s) {
        return true;
    }

    public static long markTime(long l) {
        return -8184177287300317056L;
    }

    public static boolean checkThreshold(float f) {
        return false;
    }
}
