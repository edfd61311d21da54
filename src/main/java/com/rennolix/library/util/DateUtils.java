/*
 * Static helpers that format, parse and compare dates as strings and millisecond timestamps,
 * mostly through SimpleDateFormat patterns in the default time zone, plus a check of whether a
 * time of day falls in a daytime window. Most parse failures are caught and become an empty string
 * or zero. dateToStamp and getPastDateOfStamp instead throw ParseException to the caller.
 */
package com.rennolix.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {
    public static final SimpleDateFormat DATE_FORMAT_DATETIME = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat(
            "yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_TIME = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_TIME_CHAIN = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat DATE_FORMAT_YEAR_MONTH = new SimpleDateFormat("yyyy年MM月");
    /**
     * One hour and one day in milliseconds.
     */
    public static final int HOUR = 3600 * 1000;
    public static final int DAY = 86400000;
    private static String mWay;
    private static String mMonth;
    private static String mDay;
    private static String mYear;

    public static String format(long timestamp, SimpleDateFormat format) {
        return format(new Date(timestamp), format);
    }

    public static String format(Date date, SimpleDateFormat format) {
        String resultDate = "";
        // A null date, or any exception while formatting, yields an empty string rather than an
        // error.
        if (date != null) {
            try {
                resultDate = format.format(date);
            } catch (Exception e) {
            }
        }
        return resultDate;
    }

    public static String prase(String date, String inPutFormat,
                               String outPutFormat) {
        SimpleDateFormat inSimpleDateFormat = new SimpleDateFormat(inPutFormat);
        SimpleDateFormat outSimpleDateFormat = new SimpleDateFormat(
                outPutFormat);
        return prase(date, inSimpleDateFormat, outSimpleDateFormat);
    }

    public static String prase(String date, SimpleDateFormat inSimpleDateFormat,
                               SimpleDateFormat outSimpleDateFormat) {
        String result = "";
        try {
            // Text that does not match the input pattern is logged, and an empty string is
            // returned.
            Date pDate = inSimpleDateFormat.parse(date);
            result = outSimpleDateFormat.format(pDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static List<String> get7date() {
        List<String> dates = new ArrayList<String>();
        String date;
        Calendar c = Calendar.getInstance();
        //从今天起的七天
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        date = sim.format(c.getTime());
        dates.add(date);
        for (int i = 0; i < 6; i++) {
            c.add(Calendar.DATE, 1);
            date = sim.format(c.getTime());
            dates.add(date);
        }
        return dates;
    }

    public static String getToday() {
        return DateUtils.DATE_FORMAT_DATE.format(new Date(System
                .currentTimeMillis()));
    }

    public static String getToday(SimpleDateFormat format) {
        return format.format(new Date(System.currentTimeMillis()));
    }

    public static boolean isSameDay(long lastdate) {
        Date currentDate = new Date();
        Date last = new Date(lastdate);
        SimpleDateFormat sft = new SimpleDateFormat("yyyyMMdd");
        // Same day means equal year, month and day in the default time zone; the time of day is
        // ignored.
        return sft.format(last).equals(sft.format(currentDate));
    }

    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // The calendar is lenient by default, so subtracting past from the day of year rolls into
        // the previous year: day 3 minus 5 gives day -2, which is the 29th of December of the year
        // before. A negative past gives a later date.
        calendar.set(Calendar.DAY_OF_YEAR,
                calendar.get(Calendar.DAY_OF_YEAR) - past);
        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(today);
    }

    public static long dateToStamp(String s) throws ParseException {
        // Parses as midnight at the start of that day in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateToStamp(s, simpleDateFormat);
    }

    public static long dateToStamp(String s, SimpleDateFormat format) throws ParseException {
        Date date = format.parse(s);
        return date.getTime();
    }

    /**
     * Midnight, local time, of the day past days ago.
     */
    public static long getPastDateOfStamp(int past) throws ParseException {
        String date = getPastDate(past);
        return dateToStamp(date);
    }

    public static String getTimeStamp() {
        long timeStamp = System.currentTimeMillis() * 1000L;
        return String.valueOf(timeStamp);
    }

    /**
     * 判断当前时间是不是白天
     *
     * @return
     */
    public static boolean isDaytime() {
        Calendar calendar = Calendar.getInstance();
        int currHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currMin = calendar.get(Calendar.MINUTE);

        // Daytime is 06:45 to 18:45, both ends inclusive.
        return isSectionDaytime(currHour, currMin, 6, 45, 18, 45);
    }

    public static boolean isDaytime(long time) {
        Date lastDate = new Date(time);
        // Reads hour and minute in the default time zone.
        int hours = lastDate.getHours();
        int min = lastDate.getMinutes();
        return isSectionDaytime(hours, min, 6, 45, 18, 45);
    }

    public static boolean isSectionDaytime(int currHour, int currMin, int starHour, int startMinutes, int endHour, int endMinutes) {
        boolean isDaytime;
        if ((starHour < 0) || starHour > 23 || endHour < 0 || endHour > 23) {
            throw new IllegalArgumentException("hour must between  0 and 23 ");
        }
        if ((startMinutes < 0) || (startMinutes > 59) || (endMinutes < 0) || (endMinutes > 59)) {
            throw new IllegalArgumentException("minutes must between  0 and 59 ");
        }
        // The window must lie within one day, with start strictly before end; a window crossing
        // midnight is rejected.
        if ((starHour > endHour) || (starHour == endHour && startMinutes >= endMinutes)) {
            throw new IllegalArgumentException("start time must be greater than end time");
        }
        // With the 06:45 to 18:45 window, 12:10 passes here, 06:50 passes the next branch and
        // 18:45 passes the one after. 06:44 and 18:46 fall through to false.
        if ((currHour > starHour && currHour < endHour)) {
            isDaytime = true;
        } else if (currHour == starHour && (currMin >= startMinutes) && (currHour < endHour || currMin <= endMinutes)) {//例如：06:45 -- 18:45之前的时间为白天
            return true;
        } else if (currHour == endHour && currMin <= endMinutes && currHour > starHour) {
            return true;
        } else {
            return false;
        }
        return isDaytime;
    }

    public static long getTimeStamp(String time, SimpleDateFormat format) {
        // Returns 0 when the text does not match the pattern.
        long timestamp = 0L;
        try {
            Date d = format.parse(time);
            timestamp = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    public static long getTodayTime(SimpleDateFormat format) {
        String today = format.format(new Date(System
                .currentTimeMillis()));
        // Round-trips the current time through the pattern, so the result is cut to its precision;
        // with yyyy-MM-dd that is today's local midnight.
        return getTimeStamp(today, format);
    }

    /**
     * 获取给定时间与当前时间相差天数
     *
     * @param time
     * @param format
     * @return
     */
    public static int getDayOfDiff(String time, SimpleDateFormat format) {
        int day = 0;
        try {
            String today = format.format(new Date(System
                    .currentTimeMillis()));

            // Both sides are cut to the pattern's precision before subtracting, so with a
            // date-only pattern the time of day does not count.
            long ts1 = format.parse(today).getTime();
            long ts2 = format.parse(time).getTime();
            long dif = ts1 - ts2;
            // The result is positive for a time after today and negative for one before: tomorrow
            // gives 1, three days ago gives -3. A parse failure leaves 0.
            if (dif < 0) {
                day = (int) (Math.abs(dif) / 1000 / 60 / 60 / 24);
            } else if (dif > 0) {
                day = (int) -(dif / 1000 / 60 / 60 / 24);
            } else {
                day = 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    public static String pastDate(SimpleDateFormat dateFormat) {
        // Formats the current time with the given pattern.
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    public static String pastDate(long lastTime, SimpleDateFormat dateFormat) {
        return dateFormat.format(new Date(lastTime));
    }

    public static boolean isSameMonth(String time, SimpleDateFormat format) {
        // True only when the current time, formatted with the pattern, equals time exactly; with a
        // year-month pattern that means the same month.
        String thisMonth = format.format(new Date(System.currentTimeMillis()));
        return thisMonth.equals(time);
    }
}
