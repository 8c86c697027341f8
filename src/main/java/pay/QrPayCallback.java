/*
 * Forwards the QR activity's poll result to the payment's activity as a PayResult carrying only
 * the success flag.
 */
package pay;

import com.ixdaro.sdk.pay.PayResult;
import com.ixdaro.sdk.pay.PayStatusCallback;

class QrPayCallback implements PayStatusCallback {
    private final QrOrderCallback qrOrderCallback;

    QrPayCallback(QrOrderCallback qrOrderCallback) {
        this.qrOrderCallback = qrOrderCallback;
    }

    @Override
    public void onPollResult(boolean succeed) {
        qrOrderCallback.payment.activity.onPayResult(new PayResult(succeed));
    }
}
