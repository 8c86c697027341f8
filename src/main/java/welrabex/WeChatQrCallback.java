/*
 * Handles the reply to a WeChat QR pre-order. A nonzero code reports failure at once. On success
 * it reads the code image URL and opens the QR payment screen for the order, and
 * WeChatQrResultListener forwards the polled outcome.
 */
package welrabex;

import android.util.Log;

import com.ixdaro.sdk.pay.PayResult;
import com.ixdaro.sdk.pay.QRCodePayActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

class WeChatQrCallback implements ApiCallback {
    final WeChatQrPayMethod payment;

    WeChatQrCallback(WeChatQrPayMethod payment) {
        this.payment = payment;
    }

    @Override public void onResponse(int errorCode, String errorMsg, JSONObject data) {
        payment.hideLoading();
        if (errorCode != 0) {
            payment.activity.onPayResult(new PayResult(false, errorCode, errorMsg));
        } else {
            try {
                // getString throws when the key is absent, so the QR screen opens only when the
                // reply carries a URL.
                String codeImageUrl = data.getString("code_img_url");
                Log.e("XiaoxiSDK", codeImageUrl);

                QRCodePayActivity.start(payment.activity, "请使用微信APP扫描以下二维码完成付款", codeImageUrl, null,
                    payment.order.orderId, true, new WeChatQrResultListener(this));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
