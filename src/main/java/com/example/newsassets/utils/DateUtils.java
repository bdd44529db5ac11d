/*
 * Formats a millisecond epoch timestamp with a SimpleDateFormat pattern, in the default locale and
 * time zone.
 */
package com.example.newsassets.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** 毫秒时间戳按格式转成日期文本 */
    public static String stampToDate(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }
}
