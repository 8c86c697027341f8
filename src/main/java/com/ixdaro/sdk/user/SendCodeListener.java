/*
 * Handles the response to a send-SMS-code request. On failure it shows the server message. On
 * success it starts the 60-second countdown on the send-code button from a new thread.
 */
package com.ixdaro.sdk.user;

import org.json.JSONObject;

import app.util.ApiCallback;

/**
 * 发送短信验证码请求回调
 */
class SendCodeListener implements ApiCallback {
    final PhoneLoginActivity activity;

    SendCodeListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    public void onResponse(int ret, String msg, JSONObject data) {
        activity.hideLoading();
        //请求失败
        if (ret != 0) {
            activity.showError(msg);
            return;
        }
        //60秒倒计时显示
        new Thread(new CountdownTask(this)).start();
    }
}
