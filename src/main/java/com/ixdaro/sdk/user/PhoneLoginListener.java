/*
 * Handles the response to a phone login. Failure shows the server message. Success closes all SDK
 * screens, records pkg_id when present, and logs in as a non-visitor with the username, open id,
 * token and password the server returned.
 */
package com.ixdaro.sdk.user;

import com.ixdaro.sdk.XiaoxiSdk;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

/**
 * 手机登录请求回调
 */
class PhoneLoginListener implements ApiCallback {
    final PhoneLoginActivity activity;

    PhoneLoginListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(int ret, String msg, JSONObject data) {
        activity.hideLoading();
        //如果登录失败
        if (ret != 0) {
            activity.showError(msg);
            return;
        }
        try {
            activity.closeAll();
            if (!data.isNull("pkg_id")) {
                XiaoxiSdk.setPkgId(data.optInt("pkg_id"));
            }
            // The username comes from the server response here, not from the phone input field.
            activity.getManager().onLoginSuccess(new UserInfo(
                data.getString("username"),
                    data.getString("open_id"),
                    data.getString("token"), false), data.getString("password"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
