/*
 * Handles the reply to a WeChat pre-order. A nonzero code reports failure with the server's code
 * and message. Otherwise the returned token_id goes into a PayRequestMsg with trade type
 * MainApplication.t and is passed to PayPlugin.c with the activity. A reply lacking token_id
 * reports failure with code -1.
 */
package welrabex;

import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.ixdaro.sdk.pay.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiCallback;
import model.PayRequestMsg;

class WeChatPayCallback implements ApiCallback {
    final WeChatPayMethod payment;

    WeChatPayCallback(WeChatPayMethod payment) {
        this.payment = payment;
    }

    @Override public void onResponse(int errorCode, String errorMsg, JSONObject data) {
        payment.hideLoading();
        if (errorCode != 0) {
            payment.activity.onPayResult(new PayResult(false, errorCode, errorMsg));
        } else {
            PayRequestMsg msg = new PayRequestMsg();
            try {
                msg.setTokenId(data.getString("token_id"));
                msg.setTradeType(MainApplication.t);
                PayPlugin.c(payment.activity, msg);
            } catch (JSONException e) {
                e.printStackTrace();
                payment.activity.onPayResult(new PayResult(false, -1, "程序异常"));
            }
        }
    }
}
