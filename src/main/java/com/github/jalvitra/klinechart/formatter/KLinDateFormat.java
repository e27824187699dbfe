package com.github.jalvitra.klinechart.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the time axis labels. KLineEntity already carries its date as text, which is shown as
 * it is; a Date is written as "yyyy-MM-dd HH:mm".
 */
public class KLinDateFormat {

    public String format(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    public String format(String date) {
        return date == null ? "" : date;
    }
}
