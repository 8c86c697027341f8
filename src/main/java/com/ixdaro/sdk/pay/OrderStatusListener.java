/*
 * Handles the server's reply to an order-status check and turns it into one boolean for a
 * PayStatusCallback. A nonzero code counts as unpaid. Otherwise the data's pay_status field
 * decides, and a true value also clears the activity's checkingOrder flag.
 */
package com.ixdaro.sdk.pay;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

class OrderStatusListener implements ApiCallback {
    final QRCodePayActivity activity;
    final boolean showLoading;
    final PayStatusCallback callback;

    OrderStatusListener(QRCodePayActivity activity, boolean showLoading, PayStatusCallback callback) {
        this.activity = activity;
        this.showLoading = showLoading;
        this.callback = callback;
    }

    @Override
    public void onResponse(int code, String msg, JSONObject data) {
        // The indicator is hidden only when this check asked for it, so checks started without a
        // loading indicator leave it alone.
        if (showLoading) {
            activity.hideLoading();
        }
        if (code != 0) {
            Log.e("GameSDK", "检查订单状态失败" + code + " " + msg);
            this.callback.onPollResult(false);
            return;
        }
        try {
            boolean pay_status = data.getBoolean("pay_status");
            if (pay_status) {
                activity.checkingOrder = false;
            }
            this.callback.onPollResult(pay_status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
