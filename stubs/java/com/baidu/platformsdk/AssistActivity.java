/*
 * Stand-in for the platform's host screen (the platform's sign-in, account and billing screens
 * can't be had here). It starts the platform screen that the registered wrapper waits on, with the
 * extras it was given, and that screen's answer reaches the wrapper's callback once.
 */
package com.baidu.platformsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.bdgame.sdk.obf.ActivityCallbackWrapper;

public class AssistActivity extends Activity {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CANCEL = -1;

    private static ActivityCallbackWrapper callbackWrapper;

    public static void setCallbackWrapper(ActivityCallbackWrapper wrapper) {
        callbackWrapper = wrapper;
    }

    // A platform screen answers the wrapper that waits on it.
    static void report(Class<?> screen, int resultCode) {
        ActivityCallbackWrapper wrapper = callbackWrapper;
        if (wrapper != null && wrapper.getActivityClass() == screen) {
            callbackWrapper = null;
            if (wrapper.getCallback() != null) {
                wrapper.getCallback().onResult(resultCode, resultCode == RESULT_SUCCESS ? "成功" : "用户取消", null);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callbackWrapper != null) {
            startActivity(new Intent(getIntent()).setClass(this, callbackWrapper.getActivityClass()));
        }
        finish();
    }
}
