/*
 * Starts a WeChat app payment. pay() sends the order id, pay type and the app's package name as an
 * Order/PreOrder request, and WeChatPayCallback handles the reply. onActivityResult turns the
 * resultCode extra of a returned Intent into a PayResult for the activity. It also supplies the
 * name, description and icon for this method.
 */
package welrabex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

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

public class WeChatPayMethod extends PayController {
    public WeChatPayMethod(
        PayActivity activity, CpPayInfo cpPayInfo, PayInfo payInfo, PayMethodInfo payMethodInfo) {
        super(activity, cpPayInfo, payInfo, payMethodInfo);
    }
    @Override protected void pay() {
        try {
            JSONObject params = new JSONObject();
            params.put("order_id", order.orderId);
            params.put("pay_type", getPayTypeName());
            params.put("mch_app_id", activity.getPackageName());

            showLoading();

            ApiClient.request(activity, "Order", "PreOrder", params, new WeChatPayCallback(this));
        } catch (JSONException e) {
            e.printStackTrace();
            activity.onPayResult(new PayResult(false, -1, "程序异常"));
        }
    }

    /**
     * Only the extra string decides success; the Activity resultCode serves only as the error code
     * on failure.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle bundle = data != null ? data.getExtras() : null;
        String resultCodeStr = bundle != null ? bundle.getString("resultCode") : null;

        PayResult payResult;
        // The comparison ignores case, so "SUCCESS" succeeds. A null Intent, missing extras or any
        // other value fail; for example, no extras with resultCode 0 gives failure code 0 and a
        // null message.
        if (!TextUtils.isEmpty(resultCodeStr) && resultCodeStr.equalsIgnoreCase("success")) {
            payResult = new PayResult(true, 0, null);
        } else {
            payResult = new PayResult(false, resultCode, resultCodeStr);
        }
        activity.onPayResult(payResult);
        // The base handler runs after the result has already been reported to the activity.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected String getName() {
        return "微信支付";
    }

    @Override protected String getDescription() {
        return "推荐微信用户使用";
    }

    @Override protected int getIconRes() {
        return ResourceUtil.getDrawable(activity, "xiaoxisdk_pay_method_wx");
    }
}
