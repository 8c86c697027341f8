/*
 * Handles the Order/PreOrder reply for the QR payment. It hides loading and reports a non-zero
 * code as failure. Otherwise it opens QRCodePayActivity with the responseHtml value as the code
 * content and QrPayCallback to receive the outcome.
 */
package pay;

import android.util.Log;

import com.ixdaro.sdk.pay.PayResult;
import com.ixdaro.sdk.pay.QRCodePayActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;

class QrOrderCallback implements ApiCallback {
    final AlipayQrPayment payment;

    QrOrderCallback(AlipayQrPayment payment) {
        this.payment = payment;
    }

    @Override
    public void onResponse(int resultCode, String resultMsg, JSONObject jsonObject) {
        payment.hideLoading();
        if (resultCode != 0) {
            payment.activity.onPayResult(new PayResult(false, resultCode, resultMsg));
            return;
        }

        try {
            String codeUrl = jsonObject.getString("responseHtml");
            Log.e("XiaoxiSDK", codeUrl);
            QRCodePayActivity.start(payment.activity, "请使用支付宝钱包扫描以下二维码完成支付", null, codeUrl, payment.order.orderId, false, new QrPayCallback(this));
        } catch (JSONException e) {
            // A missing responseHtml only prints the stack trace, and no PayResult is sent.
            e.printStackTrace();
        }
    }
}
