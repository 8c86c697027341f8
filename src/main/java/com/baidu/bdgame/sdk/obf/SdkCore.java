package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import app.util.DeviceIdProvider;

/**
 * Holds what init was given: the application context, the app's id and key and the account manager.
 */
final class SdkCore {
    private static final SdkCore INSTANCE = new SdkCore();

    Context context;
    int appId;
    String appKey;
    AccountManager accountManager;

    static SdkCore getInstance() {
        return INSTANCE;
    }

    void init(Context context, int appId, String appKey, AccountManager accountManager) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
        this.accountManager = accountManager;
    }

    String getDeviceId(Context context) {
        return DeviceIdProvider.getDeviceId(context);
    }
}
