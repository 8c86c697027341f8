/*
 * Handles the response to a username and password login. On failure it shows the server message
 * and keeps the screen open. On success it closes all SDK screens, records a pkg_id when the
 * server sent one, and gives LoginManager.onLoginSuccess a non-visitor UserInfo and the typed
 * password, so the account is saved.
 */
package com.ixdaro.sdk.user;

import com.ixdaro.sdk.XiaoxiSdk;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

/**
 * 账号登录请求回调
 */
class AccountLoginListener implements ApiCallback {

    final AccountLoginActivity activity;
    final String username;
    final String password;

    AccountLoginListener(AccountLoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onResponse(int ret, String msg, JSONObject data) {
        activity.hideLoading();
        //请求失败
        if (ret != 0) {
            activity.showError(msg);
            return;
        }
        //请求成功
        activity.closeAll();
        try {
            // isNull is also true for an explicit JSON null, so a null pkg_id leaves the current
            // package id unchanged.
            if (!data.isNull("pkg_id")) {
                XiaoxiSdk.setPkgId(data.optInt("pkg_id"));
            }
            activity.getManager().onLoginSuccess(
                new UserInfo(username, data.getString("open_id"), data.getString("token"), false), password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
