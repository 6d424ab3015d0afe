package com.elnoza.social.timepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Date texts of the pickers: "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" when precise. */
public class DateFormatUtils {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? DATE_TIME : DATE, Locale.CHINA).format(timestamp);
    }

    /** Month, day and time without the year: "MM-dd HH:mm". */
    public static String long2StrNoYY(long timestamp) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(timestamp);
    }

    /** Parses from the start of the text; returns 0 when it does not start with a date. */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return new SimpleDateFormat(isPreciseTime ? DATE_TIME : DATE, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
