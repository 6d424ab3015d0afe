/*
 * Turns how long ago a moment was into a short relative label measured against the current clock.
 * It steps from years down to minutes and falls back to a just-now label under a minute.
 */
package com.elnoza.social.utils;

import java.util.Date;

public class CommonDataUtils {

    public static String getTimestampString(Date date) {
        if (date == null) {
            return null;
        }
        Date now = new Date();
        long t = now.getTime() - date.getTime();
        // A month counts as 31 days and a year as 12 such months; the int product 32140800 fits
        // before the 1000L multiply widens it to long. Division truncates: 5,400,000 ms fails the
        // day test, passes 3,600,000 and gives 1 hour. A future date makes t negative and falls
        // through to just-now.
        if (t > 12 * 31 * 24 * 3600 * 1000L) {
            return t / (12 * 31 * 24 * 3600 * 1000L) + "年前";
        }
        if (t > 31 * 24 * 3600 * 1000L) {
            return t / (31 * 24 * 3600 * 1000L) + "个月前";
        }
        if (t > 24 * 3600 * 1000L) {
            return t / (24 * 3600 * 1000L) + "天前";
        }
        if (t > 3600 * 1000L) {
            return t / (3600 * 1000L) + "小时前";
        }
        if (t > 60 * 1000L) {
            return t / (60 * 1000L) + "分钟前";
        }
        return "刚刚";
    }

    public static String getTimeStringstampString(String date) {
        if (date == null) {
            return null;
        }
        // Works in whole seconds, so date must be a decimal epoch-seconds string for Long.valueOf
        // to parse.
        long currentTime = System.currentTimeMillis()/1000;
        long t = currentTime - Long.valueOf(date);
        if (t > 12 * 31 * 24 * 3600 ) {
            return t / (12 * 31 * 24 * 3600 ) + "年前";
        }
        if (t > 31 * 24 * 3600 ) {
            return t / (31 * 24 * 3600 ) + "个月前";
        }
        if (t > 24 * 3600 ) {
            return t / (24 * 3600 ) + "天前";
        }
        if (t > 3600 ) {
            return t / (3600 ) + "小时前";
        }
        if (t > 60 ) {
            return t / (60 ) + "分钟前";
        }
        return "刚刚";
    }


}
