package com.elnoza.social.utils;

import com.elnoza.social.App;

/** Strings from the app's resources. */
public class WordUtil {
    public static String getString(int res) {
        return App.getInstance().getString(res);
    }
}
