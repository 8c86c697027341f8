/*
 * Handles the Order/PreOrder reply for the app payment. A non-zero code or a missing pay_info ends
 * with a failed PayResult; otherwise pay_info is passed to AlipayTaskRunner on a new thread.
 */
package pay;

import com.ixdaro.sdk.pay.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

class PreOrderCallback implements ApiCallback {
    final AlipayAppPayment payment;

    PreOrderCallback(AlipayAppPayment alipayAppPayment) {
        payment = alipayAppPayment;
    }

    @Override
    public void onResponse(int code, String msg, JSONObject jsonObject) {
        payment.hideLoading();
        if (code != 0) {
            payment.activity.onPayResult(new PayResult(false, code, msg));
            return;
        }
        final String payInfo;
        try {
            payInfo = jsonObject.getString("pay_info");
        } catch (JSONException e) {
            e.printStackTrace();
            // code is 0 at this point, so the failure carries code 0 and the server message.
            payment.activity.onPayResult(new PayResult(false, code, msg));
            return;
        }

        new Thread(new AlipayTaskRunner(this, payInfo)).start();
    }
}
