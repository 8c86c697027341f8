/*
 * Stand-in for the platform's web sign-in pages (which can't be had here): it reports back as cancelled.
 */
package com.baidu.platformsdk;

import android.content.Context;
import android.content.Intent;

public class SapiWebActivity extends StandInScreen {
    public static void start(Context context, int action) {
        Intent intent = new Intent(context, SapiWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ACTION", action);
        context.startActivity(intent);
    }
}
