/*
 * Static fields hold the identity set by init, shared by the whole process.
 */
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

/**
 * Keeps the identity that statistics are reported under.
 */
final class StatisticsReporter {
    static Context context;
    static String deviceId;
    static String appId;
    static String appKey;

    private StatisticsReporter() {
    }

    static void init(Context context, String deviceId, String appId, String appKey) {
        // The application context is kept rather than the caller's, so a passed-in Activity is not
        // retained.
        StatisticsReporter.context = context.getApplicationContext();
        StatisticsReporter.deviceId = deviceId;
        StatisticsReporter.appId = appId;
        StatisticsReporter.appKey = appKey;
    }
}
