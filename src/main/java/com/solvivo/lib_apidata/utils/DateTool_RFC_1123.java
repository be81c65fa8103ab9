package com.solvivo.lib_apidata.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** The HTTP date format, e.g. "Sun, 06 Nov 1994 08:49:37 GMT". */
public class DateTool_RFC_1123 {

    public static final SimpleDateFormat rfc1123Format =
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);

    static {
        rfc1123Format.setTimeZone(TimeZone.getTimeZone("GMT"));
    }
}
