/*
 * Receives the WAP status poll result and reports it to the activity as a PayResult carrying only
 * the success flag.
 */
package pay;

import com.ixdaro.sdk.pay.PayResult;
import com.ixdaro.sdk.pay.PayStatusCallback;

class WapPayCallback implements PayStatusCallback {
    private final AlipayWapPayment payment;

    WapPayCallback(AlipayWapPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onPollResult(boolean payStatus) {
        payment.activity.onPayResult(new PayResult(payStatus));
    }
}
