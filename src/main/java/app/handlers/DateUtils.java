/*
 * Converts server timestamps in the form yyyy-MM-dd'T'HH:mm:ss, read as UTC, into display text in
 * the device's default time zone, and turns epoch milliseconds back into that UTC form. Every
 * method creates its own SimpleDateFormat instances, so no formatter is shared between calls or
 * threads. The display methods choose Chinese or English patterns through LocaleHelper.isChinese,
 * joining a DatePattern text with a TimeFormat text. When parsing fails they return a fallback
 * instead of throwing: "- -" for most methods, an empty string from toLocalCompact and 0 from
 * parseToMillis.
 */
package app.handlers;

import android.content.Context;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    // yyyy-MM-dd'T'HH:mm:ss 转 UTC 毫秒数
    public static long parseToMillis(String time) {
        long l;
        // Any failure, such as malformed text, lands in the catch and yields 0, which cannot be
        // told apart from a real epoch-zero instant. Text after the seconds field is ignored
        // because parse reads only a leading match.
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_BASIC);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            String text = time;
            Date date = format.parse(text);
            l = date.getTime();
        } catch (Exception e) {
            l = 0;
        }
        return l;
    }

    /**
     * Only the time of day is printed: 08:30:00 UTC becomes "16:30" with SHORT on a UTC+8 device.
     * Unlike the other formatters here, only ParseException is caught.
     */
    public static String formatWithPattern(String obj, TimeFormat format) {
        SimpleDateFormat formatUTC = new SimpleDateFormat(DATE_BASIC);
        formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date;
        try {
            date = formatUTC.parse(obj);
        } catch (ParseException e) {
            return "- -";
        }
        long millis = date.getTime();
        SimpleDateFormat localFormat = new SimpleDateFormat(format.text);
        localFormat.setTimeZone(TimeZone.getDefault());
        return localFormat.format(millis);
    }

    /**
     * text is the time-of-day pattern that the formatters append after a DatePattern text.
     */
    public enum TimeFormat {
        LONG(0, "HH:mm:ss"),
        SHORT(1, "HH:mm");

        public String text;
        private int code;

        TimeFormat(int what, String text) {
            this.code = what;
            this.text = text;
        }
    }

    /**
     * The pattern carries no zone or fraction, so every parser in this class sets UTC explicitly
     * before reading it.
     */
    public static final String DATE_BASIC = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * 返回整个时间串
     */
    public static String toLocalCompact(String time) {
        // Returns an empty string, not "- -", when anything fails.
        String dateStr = "";
        try {
            // 将yyyy-MM-dd'T'HH:mm:ss格式的 时间戳转化为 并转成UTC毫秒数
            SimpleDateFormat formatUTC = new SimpleDateFormat(DATE_BASIC);
            formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date1 = formatUTC.parse(time);

            // 再获取设备默认时区，将UTC时区标准的时间戳拼接当前设备的时区时间
            SimpleDateFormat formatNow = formatUTC;
            // formatNow is the same object as formatUTC, so this changes that parser's zone too.
            // Formatting the parsed instant in the device zone and parsing it back in the same
            // zone round-trips the instant, so date3 carries the parsed UTC instant onward.
            TimeZone tzZone = TimeZone.getDefault();
            formatNow.setTimeZone(tzZone);
            String date2Str = formatNow.format(date1.getTime());
            Date date3 = formatNow.parse(date2Str);

            // 转换成时间戳
            if (date3 != null) {
                long millis = date3.getTime();
                // With no zone set, this formatter uses the device default zone, so 08:30:00 UTC
                // on a UTC+8 device ends in "163000".
                SimpleDateFormat localeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                dateStr = localeFormat.format(millis);
            }
        } catch (Exception e) {}
        return dateStr;
    }

    /**
     * 短格式：日期 + 时:分
     */
    public static String formatShortDateTime(Context context, String time) {
        // The placeholder stays in place when parsing or formatting throws.
        String result = "- -";
        SimpleDateFormat format;
        try {
            // 将yyyy-MM-dd'T'HH:mm:ss格式的 时间戳转化为 并转成UTC毫秒数
            SimpleDateFormat formatUTC = new SimpleDateFormat(DATE_BASIC);
            formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatUTC.parse(time);

            // 再获取设备默认时区，将UTC时区标准的时间戳拼接当前设备的时区时间
            SimpleDateFormat formatNow = formatUTC;
            // Same shared-formatter round trip as in toLocalCompact; millis ends up as the parsed
            // UTC instant, and the final formatter renders it in the device zone.
            TimeZone tzZone = TimeZone.getDefault();
            formatNow.setTimeZone(tzZone);
            String date2Str = formatNow.format(date.getTime());
            Date date2 = formatNow.parse(date2Str);

            long millis = date2.getTime();

            // 根据当前的语言环境获取格式
            if (LocaleHelper.isChinese(context)) {
                // Gives the year-month-day pattern, a space, then HH:mm.
                format = new SimpleDateFormat(DatePattern.CHINA.text + " " + TimeFormat.SHORT.text);
                result = format.format(millis);
            } else {
                // Locale.ENGLISH keeps the month abbreviation in English whatever the device
                // language; the date and time are joined by a comma with no space.
                format = new SimpleDateFormat(DatePattern.ENGLISH.text + "," + TimeFormat.SHORT.text, Locale.ENGLISH);
                result = format.format(millis);
            }

        } catch (Exception ignored) {
        }
        return result;
    }


    /**
     * 长格式：日期 + 时:分:秒
     */
    public static String formatLongDateTime(Context context, String time) {
        // Same pipeline and fallback as formatShortDateTime, but with TimeFormat.LONG so seconds
        // are shown.
        String result = "- -";
        SimpleDateFormat format;
        try {
            SimpleDateFormat formatUTC = new SimpleDateFormat(DATE_BASIC);
            formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatUTC.parse(time);

            SimpleDateFormat formatNow = formatUTC;
            TimeZone tzZone = TimeZone.getDefault();
            formatNow.setTimeZone(tzZone);
            String date2Str = formatNow.format(date.getTime());
            Date date2 = formatNow.parse(date2Str);

            long millis = date2.getTime();

            // 根据当前的语言环境获取格式
            if (LocaleHelper.isChinese(context)) {
                format = new SimpleDateFormat(DatePattern.CHINA.text + " " + TimeFormat.LONG.text);
                result = format.format(millis);
            } else {
                format = new SimpleDateFormat(DatePattern.ENGLISH.text + "," + TimeFormat.LONG.text, Locale.ENGLISH);
                result = format.format(millis);
            }

        } catch (Exception ignored) {
        }
        return result;
    }



    /**
     * 短格式：月日 + 时:分
     */
    public static String formatShortDate(Context context, String time) {
        // Same pipeline as formatShortDateTime, but the short date patterns leave out the year.
        String dateStr = "- -";
        SimpleDateFormat format;
        try {
            SimpleDateFormat formatUTC = new SimpleDateFormat(DATE_BASIC);
            formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatUTC.parse(time);

            SimpleDateFormat formatNow = formatUTC;
            TimeZone tzZone = TimeZone.getDefault();
            formatNow.setTimeZone(tzZone);
            String date2Str = formatNow.format(date.getTime());
            Date date2 = formatNow.parse(date2Str);

            long millis = date2.getTime();

            // 根据当前的语言环境获取格式
            if (LocaleHelper.isChinese(context)) {
                format = new SimpleDateFormat(DatePattern.CHINA_SHORT.text + " " + TimeFormat.SHORT.text);
                dateStr = format.format(millis);
            } else {
                format = new SimpleDateFormat(DatePattern.ENGLISH_SHORT.text + "," + TimeFormat.SHORT.text, Locale.ENGLISH);
                dateStr = format.format(millis);
            }

        } catch (Exception ignored) { }
        return dateStr;
    }

    // 相对时间：刚刚、N 分钟前、1小时前、今天 HH:mm，其余显示日期和时间
    public static String formatRelativeTime(Context context, String time) {
        String dateStr;
        String nowStr;
        String minStr;
        String oneHourStr;

        try {
            // 将yyyy-MM-dd'T'HH:mm:ss格式的 时间戳转化为 并转成UTC毫秒数
            SimpleDateFormat formatUTC = new SimpleDateFormat(DATE_BASIC);
            formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date1 = formatUTC.parse(time);
            // date2 is the same instant as date1; the millisecond difference uses this instant,
            // while the Calendar fields below are read in the device default zone.
            Date date2 = date1;

            boolean isChinese = LocaleHelper.isChinese(context);

            // 根据当前的语言环境获取格式
            if (isChinese) {
                nowStr = "刚刚";
                minStr = " 分钟前";
                oneHourStr = "1小时前";
                dateStr = "今天 ";
            } else {
                nowStr = "Just now";
                minStr = " min ago";
                oneHourStr = "1 hr ago";
                // dateStr starts as the "today" prefix and keeps it only if the branch for later
                // on the same day appends a time; every other branch overwrites it.
                dateStr = "Today，";
            }

            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            long beginMillis = date2.getTime();
            long endMillis = curDate.getTime();
            // diff is in milliseconds; zero or negative values, meaning now or a future time, fall
            // through to the full date with year.
            long diff = endMillis - beginMillis;


            if (diff > 0) {
                Calendar nowCalendar = Calendar.getInstance();
                nowCalendar.setTime(curDate);
                int curYear = nowCalendar.get(Calendar.YEAR);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date2);
                int year = calendar.get(Calendar.YEAR);


                // Any year difference skips the relative wording and prints the full date with
                // year.
                if ((curYear - year) == 0) {
                    int month = calendar.get(Calendar.MONTH);
                    int nowMonth = nowCalendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);

                    // 是否为当天
                    if (month - nowMonth == 0 && day - nowDay == 0) {
                        BigDecimal beginDecimal = new BigDecimal((float) diff);
                        BigDecimal endDecimal = new BigDecimal((float) 1000);
                        // 保留一位小数
                        float diffFloat = beginDecimal.divide(endDecimal, 1, BigDecimal.ROUND_HALF_UP).floatValue();

                        if (diffFloat <= 60) {
                            dateStr = nowStr;
                        } else if (diffFloat < 3600) {
                            // Whole minutes, rounded down: 125000 ms gives 2.
                            long diffMin = diff / (1000 * 60);
                            dateStr = Math.max(diffMin, 1L) + minStr;
                        } else if (diffFloat == 3600) {
                            dateStr = oneHourStr;
                        } else {
                            SimpleDateFormat localeFormat = new SimpleDateFormat("HH:mm");
                            dateStr = dateStr + localeFormat.format(beginMillis);
                        }

                    } else {
                        // Earlier on another day of this year: month and day without the year.
                        if (isChinese)
                            dateStr = new SimpleDateFormat("MM月dd日 HH:mm").format(beginMillis);
                        else
                            dateStr = new SimpleDateFormat("d MMM，HH:mm", Locale.ENGLISH).format(beginMillis);
                    }

                } else {
                    if (isChinese)
                        dateStr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(beginMillis);
                    else
                        dateStr = new SimpleDateFormat("d MMM yyyy，HH:mm", Locale.ENGLISH).format(beginMillis);
                }
            } else {
                if (isChinese)
                    dateStr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(beginMillis);
                else
                    dateStr = new SimpleDateFormat("d MMM yyyy，HH:mm", Locale.ENGLISH).format(beginMillis);
            }

        } catch (Exception ignored) {
            dateStr = "- -";
        }
        return dateStr;
    }



    //注意：输出是UTC标准时间
    public static String toIsoTimestamp (long timestamp) {
        // Prints epoch milliseconds as DATE_BASIC in UTC, dropping milliseconds: 1500 ms read back
        // through parseToMillis gives 1000. If a ParseException occurs, the raw milliseconds are
        // returned as decimal text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        DateFormat formatUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            String timeStamp = format.format(timestamp);
            Date date = format.parse(timeStamp);
            String dateStr = formatUTC.format(timestamp);
            return dateStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp+"";
    }

    /**
     * text is a SimpleDateFormat date pattern; the formatters above join it with a TimeFormat
     * text.
     */
    public enum DatePattern {
        NORMAL(0, "yyyy-MM-dd"),

        DOT(1, "dd.MM.yyyy"),

        VIRGULE(2, "dd/MM/yy"),

        ENGLISH(3, "d MMM yyyy"),

        ENGLISH_SHORT(31, "d MMM"),

        CHINA(4, "yyyy年MM月dd日"),

        CHINA_SHORT(41, "MM月dd日"),

        SHORT(5, "MM-dd"),

        NO_SEPARATOR(6, "yyyyMMdd"),
    
        CHINA_WHITESPACE(7, "yyyy 年 MM 月 dd 日");

        private int code;
        public String text;

        DatePattern(int what, String text) {
            this.code = what;
            this.text = text;
        }
    }

}
