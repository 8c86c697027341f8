/*
 * Handles the Order/PreOrder reply for the WAP payment. It hides loading and reports a non-zero
 * code or a missing url as failure; otherwise it posts OpenWebviewTask to the UI thread to show
 * the url.
 */
package pay;

import com.ixdaro.sdk.pay.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

class WapOrderCallback implements ApiCallback {
    final AlipayWapPayment payment;

    WapOrderCallback(AlipayWapPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onResponse(int code, String msg, JSONObject jsonObject) {
        payment.hideLoading();
        if (code != 0) {
            payment.activity.onPayResult(new PayResult(false, code, msg));
            return;
        }
        try {
            // getString runs before anything is posted, so a missing url throws here and is
            // reported by the catch below.
            payment.activity.runOnUiThread(new OpenWebviewTask(this, jsonObject.getString("url")));
        } catch (JSONException e) {
            e.printStackTrace();
            payment.activity.onPayResult(new PayResult(false, code, msg));
        }
    }
}
