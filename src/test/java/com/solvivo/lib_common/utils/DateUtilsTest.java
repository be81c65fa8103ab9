package com.solvivo.lib_common.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class DateUtilsTest {

    /** Items four days old and more show their day and month, taken from the millisecond time. */
    @Test
    public void oldItemShowsItsDate() {
        long tenDaysAgo = System.currentTimeMillis() - 10L * 24 * 3600 * 1000;
        String dayMonth = new SimpleDateFormat("dd-MM", Locale.US).format(new Date(tenDaysAgo));
        assertEquals(DateUtils.formatMonthNameDate(dayMonth) + " ", DateUtils.getTimeAgo(null, tenDaysAgo));
    }
}
