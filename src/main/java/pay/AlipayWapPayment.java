/*
 * Alipay mobile-web payment method, driven by a pre-order request and a later status poll. pay()
 * sends the order id and pay type to Order/PreOrder, and WapOrderCallback opens the returned url
 * in an embedded WebView. When the activity resumes, onResume waits briefly and calls
 * queryPayStatus. Its Order/GetState reply goes through PayStateCallback to WapPayCallback and on
 * to activity.onPayResult.
 */
package pay;

import com.ixdaro.sdk.pay.CpPayInfo;
import com.ixdaro.sdk.pay.PayActivity;
import com.ixdaro.sdk.pay.PayController;
import com.ixdaro.sdk.pay.PayInfo;
import com.ixdaro.sdk.pay.PayMethodInfo;
import com.ixdaro.sdk.pay.PayResult;
import com.ixdaro.sdk.pay.PayStatusCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiClient;
import app.util.ResourceUtil;

public class AlipayWapPayment extends PayController {
    public AlipayWapPayment(PayActivity activity, CpPayInfo payInfo, PayInfo orderInfo, PayMethodInfo methodInfo) {
        super(activity, payInfo, orderInfo, methodInfo);
    }

    @Override
    protected String getName() {
        return "支付宝";
    }

    @Override
    protected String getDescription() {
        return "使用支付宝手机支付";
    }

    @Override
    protected int getIconRes() {
        return ResourceUtil.getDrawable(activity, "xiaoxisdk_pay_method_zfb");
    }

    @Override
    protected void pay() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", order.orderId);
            jsonObject.put("pay_type", getPayTypeName());
        } catch (JSONException e) {
            e.printStackTrace();
            activity.onPayResult(new PayResult(false, -1, "程序异常"));
        }
        showLoading();
        ApiClient.request(activity, "Order", "PreOrder", jsonObject, new WapOrderCallback(this));
    }

    @Override
    protected void onStatusChanged(boolean paySuccess) {
        // Reports the status as a bare success flag, with no error code or message.
        activity.onPayResult(new PayResult(paySuccess));
    }

    @Override
    protected void onResume() {
        try {
            // Sleeps the calling thread for 500 ms before polling; an interrupt reports failure
            // and skips the poll.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            activity.onPayResult(new PayResult(false));
            e.printStackTrace();
            return;
        }
        queryPayStatus(true, new WapPayCallback(this));
    }

    /**
     * The showLoading flag is passed on to PayStateCallback, so the indicator is hidden only when
     * this call showed it.
     */
    private void queryPayStatus(boolean showLoading, PayStatusCallback listener) {
        if (showLoading) showLoading();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", order.orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.request(activity, "Order", "GetState", jsonObject, new PayStateCallback(this, showLoading, listener));
    }
}
