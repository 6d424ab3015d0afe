// Stand-in for the Hyphenate IM SDK's com.hyphenate.util.EMLog: writes to android.util.Log.
package com.hyphenate.util;

import android.util.Log;

public final class EMLog {
    private EMLog() { }

    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
