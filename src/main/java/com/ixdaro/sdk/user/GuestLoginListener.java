/*
 * Handles the response to a guest login. On failure it shows the server message. On success it
 * closes all SDK screens and passes onLoginSuccess a visitor UserInfo built from the server's
 * username, open id and token, along with the password the server issued.
 */
package com.ixdaro.sdk.user;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

/**
 * 游客登录请求回调
 */
class GuestLoginListener implements ApiCallback {

    final BaseActivity activity;

    GuestLoginListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(int ret, String msg, JSONObject data) {
        activity.hideLoading();
        //登录失败
        if (ret!= 0) {
            activity.showError(msg);
            return;
        }
        //登录成功
        try {
            activity.closeAll();
            activity.getManager().onLoginSuccess(
                new UserInfo(data.getString("username"),data.getString("open_id"), data.getString("token"), true),
                data.getString("password"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
