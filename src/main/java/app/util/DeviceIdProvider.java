/*
 * Returns a device id made once from a random UUID, encoded with StringEncoder and stored in the
 * private "DeviceId" preferences file. Later calls, including after app restarts, read the same
 * value back until the app data is cleared.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DeviceIdProvider {
    public static String getDeviceId(Context context) {
        String deviceId = "";
        String androidId = "";
        if (!androidId.isEmpty()) {
            deviceId = StringEncoder.encode(androidId);
        } else {
            final String deviceIdKey = "DeviceId";
            final SharedPreferences spf = context.getSharedPreferences(deviceIdKey, Context.MODE_PRIVATE);
            deviceId = spf.getString(deviceIdKey, null);
            if (deviceId == null) {
                deviceId = StringEncoder.encode(UUID.randomUUID().toString());
                // apply writes in the background, and the new id is returned at once without
                // waiting for the write.
                spf.edit().putString(deviceIdKey, deviceId).apply();
            }
        }
        return deviceId;
    }
}
