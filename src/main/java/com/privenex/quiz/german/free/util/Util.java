/*
 * Converts between Date and the text kept for test times.
 */
package com.privenex.quiz.german.free.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    /**
     * The text stored as a test's StartTime and EndTime, such as "2026-12-16 02:38:52".
     */
    public static String formatToSimpleDate(Date date) {
        // Locale.US keeps the digits the same whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /**
     * The date part of a text made by formatToSimpleDate, such as "2026-12-16".
     */
    public static String shortSimpleDate(String date) {
        // Text shorter than ten characters throws StringIndexOutOfBoundsException.
        return date.substring(0, 10);
    }
}
