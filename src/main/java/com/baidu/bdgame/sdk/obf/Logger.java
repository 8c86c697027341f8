/*
 * Thin wrappers that send info and debug messages to Android's log under the given tag.
 */
package com.baidu.bdgame.sdk.obf;

import android.util.Log;

final class Logger {
    private Logger() {
    }

    static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
