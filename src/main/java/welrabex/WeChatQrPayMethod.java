/*
 * Starts a WeChat QR-code payment by sending the order id and pay type as an Order/PreOrder
 * request, and WeChatQrCallback takes the reply. It also supplies the name, description and icon
 * shown for this method.
 */
package welrabex;

import com.ixdaro.sdk.pay.CpPayInfo;
import com.ixdaro.sdk.pay.PayActivity;
import com.ixdaro.sdk.pay.PayController;
import com.ixdaro.sdk.pay.PayInfo;
import com.ixdaro.sdk.pay.PayMethodInfo;
import com.ixdaro.sdk.pay.PayResult;

import app.util.ApiClient;
import app.util.ResourceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatQrPayMethod extends PayController {
    public WeChatQrPayMethod(
        PayActivity activity, CpPayInfo cpPayInfo, PayInfo payInfo, PayMethodInfo payMethodInfo) {
        super(activity, cpPayInfo, payInfo, payMethodInfo);
    }
    @Override protected void pay() {

        try {
            JSONObject params = new JSONObject();
            params.put("order_id", order.orderId);
            params.put("pay_type", getPayTypeName());

            // Loading is shown only after the parameters are built, so a JSONException above
            // reports failure without leaving an indicator up; WeChatQrCallback hides it on reply.
            showLoading();

            ApiClient.request(activity, "Order", "PreOrder", params, new WeChatQrCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
            activity.onPayResult(new PayResult(false, -1, "程序异常"));
        }
    }

    @Override protected String getName() {
        return "微信扫码支付";
    }

    @Override protected String getDescription() {
        return "推荐微信用户使用";
    }

    @Override protected int getIconRes() {
        return ResourceUtil.getDrawable(activity, "xiaoxisdk_pay_qrcode_wx");
    }
}
