package com.iflytek.pay.merchant.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text form of the picker's dates: "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" with the time shown.
 */
public final class DateUtil {
    private DateUtil() {
    }

    private static SimpleDateFormat format(boolean showTime) {
        return new SimpleDateFormat(showTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
    }

    public static String formatTime(long timeMillis, boolean showTime) {
        return format(showTime).format(timeMillis);
    }

    /** The moment the text names, or 0 when it is not in the format. */
    public static long parseTime(String text, boolean showTime) {
        try {
            return format(showTime).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
