/*
 * Stand-in base for the platform's screens (which can't be had here): a screen answers at once,
 * as cancelled unless it does the work itself, and closes.
 */
package com.baidu.platformsdk;

import android.app.Activity;
import android.os.Bundle;

class StandInScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AssistActivity.report(getClass(), answer());
        finish();
    }

    int answer() {
        return AssistActivity.RESULT_CANCEL;
    }
}
