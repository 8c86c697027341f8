/*
 * Forwards the polled QR payment outcome to the paying activity, reaching it through the callback
 * that opened the QR screen.
 */
package welrabex;

import com.ixdaro.sdk.pay.PayResult;
import com.ixdaro.sdk.pay.PayStatusCallback;

class AlipayQrResultListener implements PayStatusCallback {
    final AlipayQrCallback callback;

    AlipayQrResultListener(AlipayQrCallback callback) {
        this.callback = callback;
    }

    @Override public void onPollResult(boolean success) {
        callback.payment.activity.onPayResult(new PayResult(success));
    }
}
