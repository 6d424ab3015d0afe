/*
 * Throttles rapid repeated actions through two independent static gates: canClick allows one call
 * per 500 ms, canClick_2 one per 2000 ms.
 */
package com.elnoza.social.utils;

public class ClickUtil {

    public static boolean canClick() {
        long nowTime = System.currentTimeMillis();
        long space = nowTime - sLastClickTime;
        // 如果在短时间内
        if (space < 500) {
            return false;
        } else {
            // The timestamp moves only on an accepted call, so rejected taps don't extend the
            // wait; the first call passes because the stored time starts at 0.
            sLastClickTime = nowTime;
            return true;
        }
    }

    private static long sLastClickTime;


    public static boolean canClick_2() {
        long nowTime = System.currentTimeMillis();
        long space = nowTime - sLastClickTime2;
        // 如果在2秒时间内
        if (space < 2000) {
            return false;
        } else {
            sLastClickTime2 = nowTime;
            return true;
        }
    }

    private static long sLastClickTime2;
}
