/*
 * Turns the raw reply to an API request into one ApiCallback call. A null reply reports -1. A
 * reply that cannot be decrypted or parsed, or that lacks an integer code, reports -2. Otherwise
 * the server's code, msg and data object are passed on, and a missing msg, a data field that is
 * not an object, or an exception thrown inside the callback itself leads to a second call with -3.
 */
package app.util;

import android.util.Log;

import org.json.JSONObject;

final class ApiResponseHandler implements ResultCallback {
    final ApiCallback callback;

    ApiResponseHandler(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String result) {
        try {
            if (result == null) {
                Log.e(ApiClient.TAG, "网络错误");
                callback.onResponse(-1, "网络错误", null);
            } else {
                String content = AesUtil.decrypt(result);

                Log.i(ApiClient.TAG, "<-- " + content);

                JSONObject json = new JSONObject(content);
                // A nonzero code is only logged here; the callback still receives it below.
                if (json.getInt("code") != 0) {
                    Log.e(ApiClient.TAG, "返回错误码 " + content);
                }

                try {
                    callback.onResponse(json.getInt("code"), json.getString("msg"), json.getJSONObject("data"));
                } catch (Exception exception) {
                    Log.e(ApiClient.TAG, "客户端错误", exception);
                    callback.onResponse(-3, "客户端错误", null);
                }
            }
        } catch (Exception exception) {
            Log.e(ApiClient.TAG, "通信错误", exception);
            callback.onResponse(-2, "通信错误", null);
        }
    }
}
