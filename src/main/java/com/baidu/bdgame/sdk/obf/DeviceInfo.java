/*
 * Collects the device model, manufacturer, OS release, API level, screen size in pixels, density,
 * package name and the SdkCore device id into one JSON object, which getInfo returns as text.
 */
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This device's facts, as JSON text.
 */
final class DeviceInfo {
    private final JSONObject info = new JSONObject();

    /**
     * This must run before getInfo, which otherwise returns {}. Running it again overwrites the
     * same keys.
     */
    void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        try {
            info.put("model", Build.MODEL)
                    .put("manufacturer", Build.MANUFACTURER)
                    .put("os_version", Build.VERSION.RELEASE)
                    .put("sdk_int", Build.VERSION.SDK_INT)
                    .put("screen", metrics.widthPixels + "x" + metrics.heightPixels)
                    .put("density_dpi", metrics.densityDpi)
                    .put("package", context.getPackageName())
                    .put("device_id", SdkCore.getInstance().getDeviceId(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The context is not used. The text reflects whatever init stored.
     */
    String getInfo(Context context) {
        return info.toString();
    }
}
