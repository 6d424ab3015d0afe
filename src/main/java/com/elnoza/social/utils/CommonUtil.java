package com.elnoza.social.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class CommonUtil {

    /** Joins the strings with commas: ["3","7"] gives "3,7"; null or empty gives "". */
    public static String ListStringtoString(List<String> list) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }

    /** True for a non-empty string of decimal digits only. */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
