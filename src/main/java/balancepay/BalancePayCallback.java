/*
 * Turns the server's reply to a balance pre-order into a PayResult for the paying activity, hiding
 * the loading indicator first.
 */
package balancepay;

import com.ixdaro.sdk.pay.PayResult;

import org.json.JSONObject;

import app.util.ApiCallback;

class BalancePayCallback implements ApiCallback {
    final BalancePayMethod payment;

    BalancePayCallback(BalancePayMethod payment) {
        this.payment = payment;
    }

    @Override public void onResponse(int errorCode, String errorMsg, JSONObject data) {
        payment.hideLoading();
        PayResult payResult = new PayResult();
        // Any nonzero code is a failure; on zero only the success flag is set.
        if (errorCode != 0) {
            payResult.success = false;
            payResult.errorCode = errorCode;
            payResult.errorMsg = errorMsg;
        } else {
            payResult.success = true;
        }
        payment.activity.onPayResult(payResult);
    }
}
