package com.solvivo.lib_apidata.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The HTTP date format, e.g. "Sun, 06 Nov 1994 08:49:37 GMT". One instance is shared by OkHttp's
 * threads (ReceivedCookiesInterceptor), so its parse runs one call at a time.
 */
public class DateTool_RFC_1123 {

    public static final SimpleDateFormat rfc1123Format =
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US) {
                @Override
                public synchronized Date parse(String source, ParsePosition pos) {
                    return super.parse(source, pos);
                }
            };

    static {
        rfc1123Format.setTimeZone(TimeZone.getTimeZone("GMT"));
    }
}
