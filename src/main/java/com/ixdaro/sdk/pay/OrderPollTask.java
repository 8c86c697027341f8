/*
 * While the QR pay screen's checkingOrder flag is set, re-checks the order on the main thread
 * every three seconds. Each failed check schedules the next, and a success hands off to
 * FinishCallback.
 */
package com.ixdaro.sdk.pay;

import android.os.Handler;
import android.os.Looper;

/**
 * 扫码支付界面打开期间定时查询订单状态，查到支付成功后关闭界面并回调
 */
class OrderPollTask implements Runnable, PayStatusCallback {
    static final long INTERVAL_MS = 3000;

    final QRCodePayActivity activity;
    final Handler handler = new Handler(Looper.getMainLooper());

    OrderPollTask(QRCodePayActivity activity) {
        this.activity = activity;
    }

    void schedule() {
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override
    public void run() {
        // Clearing checkingOrder stops the loop: a pending run does nothing, and no further run is
        // scheduled.
        if (activity.checkingOrder) {
            activity.checkOrder(false, this);
        }
    }

    @Override
    public void onPollResult(boolean success) {
        if (success) {
            new FinishCallback(activity).onPollResult(true);
        } else if (activity.checkingOrder) {
            schedule();
        }
    }
}
