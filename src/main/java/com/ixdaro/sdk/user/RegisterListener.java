/*
 * Handles the response to a new account registration. Failure keeps the form open and shows the
 * server message. Success logs in with the typed username and the server's open id, token and
 * password, then closes all screens.
 */
package com.ixdaro.sdk.user;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

/**
 * 账号注册请求回调
 */
class RegisterListener implements ApiCallback {
    final AccountRegisterActivity activity;
    final String username;

    RegisterListener(AccountRegisterActivity activity, String username) {
        this.activity = activity;
        this.username = username;
    }

    @Override
    public void onResponse(int ret, String msg, JSONObject data) {
        activity.hideLoading();
        //如果请求失败
        if (ret != 0) {
            activity.showError(msg);
            return;
        }
        //请求成功
        try {
            activity.getManager().onLoginSuccess(
                new UserInfo(username,data.getString("open_id"),data.getString("token"), false),
                data.getString("password"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even when a field was missing from the response and no login took place.
        activity.closeAll();
    }
}
