/*
 * Holds an app id as a process-wide static string; the class cannot be instantiated.
 */
package com.baidu.bdgame.sdk.obf;

final class SdkPrefs {
    static String appId;

    private SdkPrefs() {
    }
}
