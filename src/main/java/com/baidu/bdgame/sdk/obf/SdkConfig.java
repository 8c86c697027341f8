package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.BDPlatformSetting;

/**
 * The SDK's process-wide configuration.
 */
final class SdkConfig {
    static BDPlatformSetting.Domain domain;
    static int orientation;
    static Object extraConfig;
    static boolean ready;
    static String channelId;
    static String channelName;

    private SdkConfig() {
    }

    static void load() {
        ready = true;
    }

    // Forgets what init loaded; the channel info stays until the game changes it.
    static void clear() {
        domain = null;
        orientation = 0;
        extraConfig = null;
        ready = false;
    }
}
