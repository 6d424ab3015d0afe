/*
 * Stores and reads strings in the private "SharePreferenceUtils" preferences file. Writes use
 * apply, so they land in memory at once and on disk later.
 */
package com.elnoza.social.utils;

import android.content.Context;

/** Stored strings (for example the signed-in user as JSON). */
public class SharePreferenceUtils {
    private static final String NAME = "SharePreferenceUtils";

    public static void keepContent(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String readString(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
