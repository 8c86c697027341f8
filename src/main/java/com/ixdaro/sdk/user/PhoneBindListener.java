/*
 * Handles the response to binding a phone number to the current account, which is then saved and
 * logged in under that number.
 */
package com.ixdaro.sdk.user;

import com.ixdaro.sdk.XiaoxiSdk;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

/**
 * 绑定手机账号请求回调
 */
class PhoneBindListener implements ApiCallback {
    final PhoneLoginActivity activity;

    PhoneBindListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    public void onResponse(int ret, String msg, JSONObject data) {
        activity.hideLoading();
        //如果请求失败
        if (ret != 0) {
            activity.showError(msg);
            return;
        }
        //请求成功
        try {
            activity.closeAll();
            // The old saved entry is removed first, so only the phone-number account stays stored,
            // and removeUser may throw IOException. onLoginSuccess then makes the typed phone
            // number the username, keeps the current user's open id, and shows a new welcome
            // dialog and float button.
            activity.getManager().accountStore.removeUser(XiaoxiSdk.getLoginedUser().Username);
            //add the bindUser
            activity.getManager().onLoginSuccess(new UserInfo(
                activity.phoneInput.getText().toString(),
                    activity.getManager().getUser().Openid,data.getString("token"), false),
                data.getString("password"));
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
