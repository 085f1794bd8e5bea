/*
 * Formats timestamps and compares them by calendar fields to produce date groups and relative-time
 * labels. Each call makes its own SimpleDateFormat or Calendar, so no formatter is shared between
 * threads. Both use the default time zone. getTimeAgo first scales values that look like seconds
 * up to milliseconds, then picks the largest unit that fits.
 */
package com.sr.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    public static String formatDate(Date date, String pattern){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    /**
     * The timestamp string is taken as seconds.
     */
    public static String formatTimestamp(String timestamp, String pattern) {
        return formatTimestampWithUnit(timestamp, pattern, TimeUnit.SECONDS);
    }

    public static String formatTimestampWithUnit(String timestamp, String pattern, TimeUnit unit) {
        // If the string is null or cannot be parsed, time stays 0, and the result is the epoch
        // formatted with the pattern instead of an error.
        long time = 0;
        try {
            time = Long.parseLong(timestamp);
        } catch (Exception e) {
        }

        // Any unit other than SECONDS is used as milliseconds without change. For example, "1700"
        // in seconds becomes 1700000 ms.
        if (unit == TimeUnit.SECONDS) {
            time = time * 1000;
        }

        return formatDate(new Date(time), pattern);
    }

    public static String formatMillis(long millis, String timeFormat) {
        SimpleDateFormat df = new SimpleDateFormat(timeFormat);
        return df.format(new Date(millis));
    }

    public static String formatTime(long timestamp, String dateFormat) {
        return formatMillis(timestamp, dateFormat);
    }

    public static long minutesBetween(Long time0, Long time1) {
        // Both arguments are unboxed, so passing null throws. Integer division truncates: a gap of
        // 119999 ms gives 1.
        return Math.abs(time0 - time1) / (60 * 1000);
    }

    public static boolean isSameDay(long millis0, long millis1) {
        Date date0 = new Date();
        date0.setTime(millis0);
        Date date1 = new Date();
        date1.setTime(millis1);

        Calendar calendar0 = Calendar.getInstance();
        calendar0.setTime(date0);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        // DATE is the day of the month. Matching year, month and day means the same calendar day
        // in the default time zone.
        return (calendar0.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR) &&
                calendar0.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH) &&
                calendar0.get(Calendar.DATE) == calendar1.get(Calendar.DATE));
    }

    public static boolean isSameMonth(long millis0, long millis1) {
        Date date0 = new Date();
        date0.setTime(millis0);
        Date date1 = new Date();
        date1.setTime(millis1);

        Calendar calendar0 = Calendar.getInstance();
        calendar0.setTime(date0);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        // Compares the year and month fields.
        return calendar0.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR) &&
                calendar0.get(Calendar.MONTH) == calendar1.get(Calendar.MONTH);
    }

    public static boolean isYesterday(long time) {
        Calendar pre = Calendar.getInstance();
        pre.setTime(new Date(System.currentTimeMillis()));

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));

        if(cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            // The difference is -1 when the time falls on the day of the year just before today.
            int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
            return diffDay == -1;
        }
        return false;
    }

    public static boolean isWithinDays(long time, int days) {
        Calendar pre = Calendar.getInstance();
        pre.setTime(new Date(System.currentTimeMillis()));

        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));

        if(cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
            // True when the time is today or at most the given number of days before today, in
            // the same year.
            return diffDay >= -days && diffDay <= 0;
        }
        return false;
    }

    public static boolean isWithinWeek(long currentTime, long time) {
        // The time must not be in the future, and the gap must be under 604800000 ms, which is
        // seven 24-hour days.
        return time <= currentTime && currentTime - time < 7L * 24 * 60 * 60 * 1000;
    }

    /** The date group of a time: 0 the same day as now, 1 yesterday, 2 within the week, 3 older. */
    public static int dayGroup(long now, long time) {
        // The checks run in this order, so a time that is both yesterday and within the week gets
        // 1, not 2.
        return isSameDay(now, time) ? 0 : isYesterday(time) ? 1 : isWithinWeek(now, time) ? 2 : 3;
    }

    public static String getTimeAgo(long timeAgo, long currentTime) {
        // currentTime is treated as seconds when it is below 1e11, and timeAgo when it is below
        // 1e12. Values in those ranges are multiplied by 1000.
        if (currentTime < 100000000000L) {
            currentTime = currentTime * 1000;
        }
        if (timeAgo < 1000000000000L) {
            timeAgo = timeAgo * 1000;
        }
        // The gap is in whole seconds. A zero or negative gap fails every range check below and
        // falls through to the full date.
        long timeDiff = (currentTime - timeAgo) / 1000;

        long second;
        long minute;
        long hour;
        long day;

        if (timeDiff > 0 && timeDiff < 60) {
            return "刚刚";
        }

        // Despite its name, this variable holds whole minutes. A gap of 150 s gives 2, which
        // becomes "2分钟前". A gap from 3600 to 3659 s still gives 60 minutes.
        second = timeDiff / 60;

        if (second >= 1 && second <= 60) {
            return second + "分钟前";
        }

        // This variable holds whole hours, 1 to 23. The next two hold days below 30 and 30-day
        // months below 12.
        minute = timeDiff / 3600;
        if (minute >= 1 && minute < 24) {
            return minute + "小时前";
        }

        hour = timeDiff / 86400;
        if (hour >= 1 && hour < 30) {
            return hour + "天前";
        }

        day = timeDiff / 2592000;
        if (day >= 1 && day < 12) {
            return day + "个月前";
        }

        // A gap of twelve or more 30-day months, or a non-positive gap, ends up here as a
        // yyyy-MM-dd date.
        if (formatMillis(currentTime, "yyyy").equals(formatTime(timeAgo,"yyyy"))) {
            return formatMillis(timeAgo, "yyyy-MM-dd");
        } else {
            return formatMillis(timeAgo, "yyyy-MM-dd");
        }

    }
}
