// Stand-in for TalkingData analytics' com.tendcloud.tenddata.TCAgent (not available here):
// page tracking calls that record nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public final class TCAgent {
    private TCAgent() { }

    public static void init(Context context, String appId, String channelId) { }

    public static void onPageStart(Context context, String pageName) { }

    public static void onPageEnd(Context context, String pageName) { }
}
