/*
 * Handles the Order/GetState reply for the WAP payment. It hides the loading indicator only when
 * the query showed it, then reports pay_status to the listener. A non-zero code, or a missing or
 * non-boolean field, is reported as false.
 */
package pay;

import android.util.Log;

import com.ixdaro.sdk.pay.PayStatusCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

class PayStateCallback implements ApiCallback {
    private final AlipayWapPayment payment;
    private final boolean showLoading;
    private final PayStatusCallback listener;

    PayStateCallback(AlipayWapPayment alipayWapPayment, boolean showLoading, PayStatusCallback listener) {
        payment = alipayWapPayment;
        this.showLoading = showLoading;
        this.listener = listener;
    }

    @Override
    public void onResponse(int code, String message, JSONObject jsonObject) {
        if (showLoading) payment.hideLoading();

        if (code != 0) {
            Log.e("XiaoXiSDK", "检查订单状态失败" + code + " " + message);
            listener.onPollResult(false);
            return;
        }
        try {
            // org.json getBoolean also accepts the strings "true" and "false", without regard to
            // case.
            listener.onPollResult(jsonObject.getBoolean("pay_status"));
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onPollResult(false);
        }
    }
}
