/*
 * Closes the QR-code payment screen whatever the poll result, then passes that result to the
 * shared static payment callback.
 */
package com.ixdaro.sdk.pay;

class FinishCallback implements PayStatusCallback {
    final QRCodePayActivity activity;

    FinishCallback(QRCodePayActivity activity) {
        this.activity = activity;
    }

    public void onPollResult(boolean success) {
        activity.finish();
        // The static resultNotified flag is shared with ToastFinishCallback, so the outer callback
        // is reported at most once per payment screen.
        if (!QRCodePayActivity.resultNotified) {
            QRCodePayActivity.resultNotified = true;
            QRCodePayActivity.callback.onPollResult(success);
        }
    }
}
