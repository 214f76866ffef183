/*
 * Formats and parses times for display. It turns millisecond timestamps into pattern strings or
 * relative phrases, turns seconds or milliseconds into clock-style durations, and parses strings
 * back to milliseconds. A lazily created shared instance serves most methods, and each call builds
 * its own Calendar or SimpleDateFormat. Failed parsing falls back to 0 or an empty string, so
 * callers get no exception.
 */
package com.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 统一处理返回的时间戳
 */

public class DateUtils {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DateUtils mInstance;

    /**
     * 时间格式默认yyyy-MM-dd HH:mm
     */
    public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd HH:mm";//默认
    /**
     * 礼物失效时间 当天24点
     */
    public static final String DATE_FORMAT_FOR_GIFT_LOSE = "yyyy-MM-dd 24:00";//礼物失效时间

    private DateUtils() {
    }

    public static DateUtils getInstance() {
        if (mInstance == null) {
            synchronized (DateUtils.class) {
                if (mInstance == null)
                    mInstance = new DateUtils();
            }
        }
        return mInstance;
    }

    public int getNowYear() {
        Calendar cale = Calendar.getInstance();
        return cale.get(Calendar.YEAR);
    }

    public int getYear(Date mDate) {
        return getInteger(mDate, Calendar.YEAR);
    }

    public int getMonth(Date mDate) {
        // Calendar.MONTH counts from 0, so adding 1 turns January into 1.
        return getInteger(mDate, Calendar.MONTH) + 1;
    }

    /**
     * Measures now minus the timestamp and reports the largest unit that reaches 1, checking
     * months of 30 days, then weeks, days, hours and minutes. For example, 10 days gives 0 months
     * but 1 week, so the result is "1周前". A future timestamp gives a negative difference, which
     * falls through to "刚刚".
     */
    public String getConverTime(long dateTimeStamp) {
        long currentTimeMillis = new Date().getTime();
        long difference = currentTimeMillis - dateTimeStamp;

        //计算时间差
        long millis30DaysAgo = difference / (30L * 24 * 60 * 60 * 1000);
        // A week in ms, 604,800,000, still fits in int; 30 days, 2,592,000,000, would not, so the
        // month divisor uses a long literal.
        long millisOneWeekAgo = difference / (7 * 24 * 60 * 60 * 1000);
        long millisOneDaysAgo = difference / (24 * 60 * 60 * 1000);
        long millisOneHours = difference / (60 * 60 * 1000);
        long millisOneMinutes = difference / (60 * 1000);
        String ret_String = "";
        if (millis30DaysAgo >= 1) {
            ret_String = Integer.parseInt(millis30DaysAgo + "") + "个月前";

        } else if (millisOneWeekAgo >= 1) {
            ret_String = Integer.parseInt(millisOneWeekAgo + "") + "周前";
        } else if (millisOneDaysAgo >= 1) {
            ret_String = Integer.parseInt(millisOneDaysAgo + "") + "天前";
        } else if (millisOneHours >= 1) {
            ret_String = Integer.parseInt(millisOneHours + "") + "个小时前";
        } else if (millisOneMinutes >= 1) {
            ret_String = Integer.parseInt(millisOneMinutes + "") + "分钟前";
        } else {
            ret_String = "刚刚";
        }
        return ret_String;
    }

    /**
     * Reads one Calendar field of the date in the default time zone.
     */
    private int getInteger(Date mDate, int calendar) {
        Calendar cale = Calendar.getInstance();
        cale.setTime(mDate);
        return cale.get(calendar);
    }

    /**
     * 根据传进来的时间戳和时间格式对时间进行处理
     *
     * @param timeStamp  时间戳
     * @param dateFormat 时间格式
     * @return 处理过后的时间
     */
    public String handleDate(long timeStamp, String dateFormat) {
        // A new formatter is made on each call; format accepts the long as a Number of epoch
        // milliseconds.
        return new SimpleDateFormat(dateFormat, Locale.CHINA).format(timeStamp);
    }

    /**
     * 将毫秒换算成  HH:mm:ss 格式
     *
     * @return String
     */
    public String getMillisecondToTime(int millisecond) {
        // Integer division drops the remainder: 1999 ms becomes 1 s, which gives "00:01".
        int second = millisecond / 1000;
        return getSecondToTime(second);
    }

    /**
     * 将秒转成 HH:mm:ss 格式
     *
     * @return String
     */
    public String getSecondToTime(int secondtime) {
        // Zero or negative input gives "00:00".
        if (secondtime <= 0) {
            return "00:00";
        }
        int minute = secondtime / 60;
        // Under an hour the result is mm:ss; for example, 125 s gives 2 min and 5 s, so "02:05".
        if (minute < 60) {
            int second = secondtime % 60;
            return unitFormat(minute) + ":" + unitFormat(second);
        }
        // Beyond 99 hours the output is capped; 360000 s is 100 h, so it gives "99:59:59".
        int hour = minute / 60;
        if (hour > 99) {
            return "99:59:59";
        }
        minute = minute % 60;
        // For 3725 s: the minute count 62 gives hour 1, then minute 2, so second = 3725 - 3600 -
        // 120 = 5, which gives "01:02:05".
        int second = secondtime - hour * 3600 - minute * 60;
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    public long formatStringToDate(String pattern, String dateString) {
        SimpleDateFormat simpleDateFormat;
        long time = 0;
        try {
            simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            // On a ParseException the time stays 0.
            time= simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
        }
        return time;
    }

    /**
     * Keeps the text up to two characters past the last '-', which trims a "yyyy-MM-dd HH:mm"
     * shaped string to its first 10 characters. With no '-' the end index is 2; a null or
     * too-short string throws, and the result is then "".
     */
    public static String formatDateRemoveTime(String time){
        String sysTime="";
        try {
            sysTime =time.substring(0,time.lastIndexOf('-')+3);
        }catch (Exception e){
        }
        return sysTime;

    }
    /**
     * Pads 0-9 to two digits; larger or negative values are returned as plain text.
     */
    private  String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
}
