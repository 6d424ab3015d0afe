package com.elnoza.social.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.elnoza.social.App;

/** Short toasts on the main thread with the application context; a new one replaces the last. */
public class ToastUtil {
    private static Toast sToast;

    public static void show(final String text) {
        if (TextUtils.isEmpty(text) || App.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
