// Stand-in for JPush's cn.jpush.android.api.JPushInterface (push service client, not available
// here): setting the alias reaches no push server; a given callback is told it succeeded (code 0).
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() { }

    public static void init(Context context) { }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) callback.gotResult(0, alias, null);
    }
}
