/*
 * Handles a poll result for the payment screen. A failed check keeps the screen open and shows a
 * short toast. A successful one closes the screen and reports to the shared callback, guarded by
 * the same resultNotified flag as FinishCallback.
 */
package com.ixdaro.sdk.pay;

import android.widget.Toast;

class ToastFinishCallback implements PayStatusCallback {
    final QRCodePayActivity activity;

    ToastFinishCallback(QRCodePayActivity activity) {
        this.activity = activity;
    }

    public void onPollResult(boolean success) {
        if (!success) {
            Toast.makeText(activity, "未找到支付成功订单", Toast.LENGTH_SHORT).show();
        } else {
            activity.finish();
            if (!QRCodePayActivity.resultNotified) {
                QRCodePayActivity.resultNotified = true;
                QRCodePayActivity.callback.onPollResult(success);
            }
        }
    }
}
