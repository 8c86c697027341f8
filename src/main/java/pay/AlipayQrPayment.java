/*
 * Alipay QR-code payment method. pay() posts the same order id, pay type and product fields to
 * Order/PreOrder as the app variant, but with QrOrderCallback. That callback reads responseHtml
 * from the reply and opens QRCodePayActivity with it and the order id. The activity's poll result
 * reaches QrPayCallback, which forwards it to activity.onPayResult.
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

public class AlipayQrPayment extends PayController {
    public AlipayQrPayment(PayActivity activity, CpPayInfo payInfo, PayInfo orderInfo, PayMethodInfo methodInfo) {
        super(activity, payInfo, orderInfo, methodInfo);
    }

    @Override
    protected String getName() {
        return "支付宝扫码支付";
    }

    @Override
    protected String getDescription() {
        return "推荐支付宝用户使用";
    }

    @Override
    protected int getIconRes() {
        return ResourceUtil.getDrawable(activity, "xiaoxisdk_pay_qrcode_ali");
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
        // QrOrderCallback hides the loading indicator as soon as the response arrives, whatever
        // its code.
        ApiClient.request(activity, "Order", "PreOrder", jsonObject, new QrOrderCallback(this));
    }
}
