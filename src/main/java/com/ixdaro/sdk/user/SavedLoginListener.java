/*
 * Handles the response to logging in with a remembered account. Success closes all screens and
 * records pkg_id when present. It then logs in with the saved visitor flag and the new open id and
 * token, and the stored password is saved again.
 */
package com.ixdaro.sdk.user;

import com.ixdaro.sdk.XiaoxiSdk;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

/**
 * 使用保存账号登录，请求回调
 */
class SavedLoginListener implements ApiCallback {

    final SavedLoginActivity activity;
    final String username;
    final SavedAccount account;

    SavedLoginListener(SavedLoginActivity activity, String username, SavedAccount account) {
        this.activity = activity;
        this.username = username;
        this.account = account;
    }

    public void onResponse(int ret, String msg, JSONObject data) {
        activity.hideLoading();
        //登录失败
        if (ret != 0) {
            activity.showError(msg);
            return;
        }
        //登录成功
        try {
            activity.closeAll();
            if (!data.isNull("pkg_id")) {
                XiaoxiSdk.setPkgId(data.optInt("pkg_id"));
            }
            // The password comes from the saved entry, not from the response, so the stored
            // credentials stay as they were.
            activity.getManager().onLoginSuccess(new UserInfo(username, data.getString("open_id"),
                    data.getString("token"), account.isVisitor),account.password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
