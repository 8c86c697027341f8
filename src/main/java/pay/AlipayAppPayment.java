/*
 * Alipay app payment method. pay() shows a loading indicator and sends the order id, pay type,
 * product name and product description to the Order/PreOrder API. PreOrderCallback hides the
 * indicator, takes pay_info from the reply and starts AlipayTaskRunner on a worker thread. That
 * runner calls the Alipay SDK and hands the result to PayResultPoster on the UI thread, which ends
 * in activity.onPayResult.
 */
package pay;

import com.ixdaro.sdk.pay.CpPayInfo;
import com.ixdaro.sdk.pay.PayActivity;
import com.ixdaro.sdk.pay.PayController;
import com.ixdaro.sdk.pay.PayInfo;
import com.ixdaro.sdk.pay.PayMethodInfo;
import com.ixdaro.sdk.pay.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ApiClient;
import app.util.ResourceUtil;

public class AlipayAppPayment extends PayController {
    public AlipayAppPayment(PayActivity activity, CpPayInfo payInfo, PayInfo orderInfo, PayMethodInfo methodInfo) {
        super(activity, payInfo, orderInfo, methodInfo);
    }

    @Override
    protected String getName() {
        return "支付宝";
    }

    @Override
    protected String getDescription() {
        return "推荐支付宝用户使用";
    }

    @Override
    protected int getIconRes() {
        // The icon's resource id is looked up by drawable name at runtime; the WAP variant uses
        // the same name.
        return ResourceUtil.getDrawable(activity, "xiaoxisdk_pay_method_zfb");
    }

    @Override
    protected void pay() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", order.orderId);
            jsonObject.put("pay_type", getPayTypeName());
            jsonObject.put("product_name", payInfo.cp_product_name);
            jsonObject.put("product_desc", payInfo.cp_product_description);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.onPayResult(new PayResult(false, -1, "程序异常"));
        }
        showLoading();
        ApiClient.request(activity, "Order", "PreOrder", jsonObject, new PreOrderCallback(this));
    }
}
