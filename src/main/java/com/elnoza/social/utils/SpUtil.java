/*
 * Keeps app-wide settings in the private "SpUtil" preferences file through a lazily created
 * singleton that holds no state of its own. Each method fetches the file again from the
 * application instance, so the application must exist before any call. Writes use apply.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnoza.social.App;

import java.util.Map;

/** App-wide key/value settings kept in one SharedPreferences file. */
public class SpUtil {
    private static SpUtil sInstance;

    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("SpUtil", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads calling for the first time cannot each create an instance.
     */
    public static synchronized SpUtil getInstance() {
        if (sInstance == null) {
            sInstance = new SpUtil();
        }
        return sInstance;
    }

    public void setStringValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return sp().getBoolean(key, false);
    }

    /**
     * All pairs go through one editor and one apply, so they are written together.
     */
    public void setMultiStringValue(Map<String, String> values) {
        SharedPreferences.Editor editor = sp().edit();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.apply();
    }

    /**
     * Values come back in key order, and a missing key gives null: keys ("a", "b") with only "a"
     * stored give [value of a, null].
     */
    public String[] getMultiStringValue(String... keys) {
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = sp().getString(keys[i], null);
        }
        return values;
    }

    public void clear() {
        sp().edit().clear().apply();
    }
}
