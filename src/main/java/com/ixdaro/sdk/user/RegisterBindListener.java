/*
 * Handles the response to registering a new username and password for the current account, and
 * swaps the saved entry over to that name.
 */
package com.ixdaro.sdk.user;

import com.ixdaro.sdk.XiaoxiSdk;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

/**
 * 绑定账号注册请求回调
 */
class RegisterBindListener implements ApiCallback {

    final AccountRegisterActivity activity;
    final String username;
    final String password;

    RegisterBindListener(AccountRegisterActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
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
            // The old saved entry is removed before the new name is saved, so the store does not
            // hold both.
            activity.getManager().accountStore.removeUser(XiaoxiSdk.getLoginedUser().Username);
            // The open id is taken from the logged-in user and only the token from the response.
            // updateLoginUser skips the welcome dialog, the float button and the login callback.
            activity.getManager().updateLoginUser(new UserInfo(username,XiaoxiSdk.getLoginedUser().Openid,data.getString("token"), false),
                                         password);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Screens close after the response is processed, even when parsing or saving threw.
        activity.closeAll();
    }
}
