/*
 * Formats and parses dates for display, using fixed SimpleDateFormat patterns in the default time
 * zone and locale. Some methods take second-level Unix stamps (timeStampToStr, getTime,
 * convertTimeToFormat, getTimeString, timeStampToFormat) and others take milliseconds (formatDate,
 * getTimeHM, getTimeMD, getTimeY), so callers must match the unit to the method. getTimeString
 * builds its relative labels by choosing among getTimeY, getTimeHM, getWeek and getTimeMD. Each
 * call creates its own formatter, so no formatter state is shared between calls.
 */
package com.elvora.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class DateUtils {
    /**
     * Integer division drops the milliseconds, e.g. 1700000000999 ms gives 1700000000 s.
     */
    public static long getUnixStamp() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getYestoryDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the month and year as needed, so on the first of a month this gives
        // the last day of the previous month.
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getTodayDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date());
    }

    public static String getDateStartStr(Date date) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        // Gives the first second of the given day in the same text layout as getTodayDate, e.g.
        // "2024-03-05 00:00:00".
        return ft.format(date) + " 00:00:00";
    }

    public static String getDateEndStr(Date date) {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
        return ft.format(date) + " 23:59:59";
    }

    public static String getTodayDateYM() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        return dateFormat.format(new Date());
    }
    public static String getTodayDateYMD() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date());
    }

    // 将时间戳转化为时间
    public static String timeStampToStr(long timeStamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stamp is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects.
        return dateFormat.format(new Date(timeStamp * 1000));
    }

    public static String formatDate(long l) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.format(Object) accepts a Number and treats it as milliseconds, so l is not
        // multiplied here.
        return simpleDateFormat.format(l);
    }

    /**
     * 获取时分秒（参数为秒级时间戳）
     */

    public static String getTime(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String[] strings = dateFormat.format(new Date(time * 1000)).split("\\s");
        // split()按空格拆分“yyyy-MM-dd HH:mm:ss”，只留空格后的时、分、秒。
        String time1 = null;
        if (strings.length > 1) {
            time1 = strings[1];
        }
        return time1;
    }


 /**
     * 获取时分（参数为毫秒级时间戳）
     */

    public static String getTimeHM(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Unlike getTime, this takes milliseconds and keeps only hours and minutes, e.g. "14:05".
        String[] strings = dateFormat.format(new Date(time)).split("\\s");
        String time1 = null;
        if (strings.length > 1) {
            time1 = strings[1];
        }
        return time1;
    }

    /**
     * 时间转成多久前：不到1分钟显示刚刚，不到1小时显示x分钟前，不到1天显示x小时前，
     * 不到1周显示x天前，不到4周显示x周前，4周到30天显示3周前，不到12个月显示x个月前，
     * 否则显示x年前。
     */

    public static String convertTimeToFormat(long time) {
        // Both now and time are in seconds. Months count as 30 days and years as 360 days. For
        // example, diff 90000 is at least oneDay (86400) and under a week, so 90000/3600/24 = 1
        // gives "1天前". A negative diff (a future stamp) matches no branch and keeps the initial
        // "刚刚".
        long curTime = (System.currentTimeMillis()) / (long) 1000;
        String convTime = "刚刚";
        long oneMinite = 60;
        long oneHour = 60 * 60;
        long oneDay = oneHour * 24;
        long oneMonth = oneDay * 30;
        long oneYear = oneMonth * 12;
        long diff = curTime - time;
        if (diff < oneMinite && diff >= 0) {
            convTime = "刚刚";
        } else if (diff >= oneMinite && diff < oneHour) {
            convTime = (diff / oneMinite + "分钟前");
        } else if (diff >= oneHour && diff < oneDay) {
            convTime = (diff / oneHour + "小时前");
        } else if (diff >= oneDay && diff < oneDay * 7) {
            convTime = (diff / oneHour / 24 + "天前");
        } else if (diff >= (oneDay * 7) && diff < (oneDay * 7 * 4)) {
            convTime = (diff / oneHour / 24 / 7 + "周前");
        } else if (diff >= (oneDay * 7 * 4) && diff < oneMonth) {
            convTime = ("3周前");
        } else if (diff >= oneMonth && diff < oneYear) {
            convTime = (diff / oneHour / 24 / 30 + "个月前");
        } else if (diff >= oneYear) {
            convTime = (diff / oneHour / 24 / 30 / 12 + "年前");
        }
        return convTime;
    }


    /**
     * The four checks cover every combination of the two comparisons, so pattern is always set
     * before the formatter is built.
     */
    public static String getTimeMD(long time) {
        String pattern=null;
        Date d1 = new Date(time);
        if (d1.getMonth()<10&&d1.getDay()>9){
            pattern="M月dd日";
        }
        if (d1.getMonth()<10&&d1.getDay()<=9){
            pattern="M月d日";
        }
        if (d1.getMonth()>=10&&d1.getDay()<=9){
            pattern="MM月d日";
        }
        if (d1.getMonth()>=10&&d1.getDay()>9){
            pattern="MM月dd日";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(time);
    }

    public static String getTimeY(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dateFormat.format(time);
    }

    public static String getWeek(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE");
        return dateFormat.format(date);
    }

    /**
     * Takes seconds and converts to milliseconds in l. The year check runs first, so any stamp in
     * another calendar year, past or future, shows the full date. Within the same year, 1 to 24
     * hours ago shows HH:mm, 2 to 7 days ago shows the weekday name, e.g. a stamp 3 days old gives
     * the result of getWeek. A future stamp in the current year falls to the final else and gives
     * "刚刚".
     */
    public static String getTimeString(long time) {
        String s = null;
        long mNow = System.currentTimeMillis();
        long l = time * 1000;
        // The first four characters of the "yyyy年MM月dd日" output are the year digits.
        String mYear = getTimeY(mNow).substring(0, 4);
        long diff = (mNow - l) / 1000;
        Date d1 = new Date(l);

        String mYear2 = getTimeY(l).substring(0, 4);
        if (!(Objects.equals(mYear, mYear2))) {
            s = getTimeY(l);
        } else if (diff < 60 && diff >= 0) {
            s = "刚刚";
        } else if (diff >= 60 && diff < 60 * 60) {
            s = (diff / 60 + "分钟前");
        } else if (diff >= 60 * 60 && diff < 60 * 60 * 24) {
            s = (getTimeHM(l));
        } else if (diff >= 60 * 60 * 24 && diff < 60 * 60 * 24 * 2) {
            s = "昨天";
        } else if (diff >= 60 * 60 * 24 * 2 && diff < 60 * 60 * 24 * 7) {
            s = (getWeek(d1));
        } else if (diff >= 60 * 60 * 24 * 7 && diff < 60 * 60 * 24 * 30 * 12) {
            s = (getTimeMD(l));
        } else if (diff >= 60 * 60 * 24 * 30 * 12) {
            s = (getTimeY(l));
        } else {
            s = "刚刚";
        }


        return s;
    }


    public static String timeStampToFormat(long time) {
        // 返回秒级时间戳距今的分钟数
        long curTime = (System.currentTimeMillis()) / (long) 1000;
        // Division truncates toward zero, so a stamp 90 seconds in the future gives "-1".
        long i = curTime - time;
        long l = i / 60;
        return l + "";
    }

    /**
     * @param mTime    日期字符串
     * @param mPattern 日期格式
     * @return Date，解析失败时为 null
     */
    public static Date formatDateStr(String mTime, String mPattern) {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing, e.g. "2023-13-01" with "yyyy-MM-dd" parses to January 2024.
        SimpleDateFormat formatter = new SimpleDateFormat(mPattern);
        Date dateL = null;
        try {
            dateL = formatter.parse(mTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateL;
    }

}
