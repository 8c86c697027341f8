/*
 * Offers payment from the user's account balance. pay() refuses locally when the balance is below
 * the price. Otherwise it shows loading and sends an Order/PreOrder request, whose reply
 * BalancePayCallback reports. The same balance is shown in this method's description.
 */
package balancepay;

import android.widget.Toast;

import com.ixdaro.sdk.pay.CpPayInfo;
import com.ixdaro.sdk.pay.PayActivity;
import com.ixdaro.sdk.pay.PayController;
import com.ixdaro.sdk.pay.PayInfo;
import com.ixdaro.sdk.pay.PayMethodInfo;

import app.util.ApiClient;
import app.util.ResourceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BalancePayMethod extends PayController {
    public BalancePayMethod(
        PayActivity activity, CpPayInfo cpPayInfo, PayInfo payInfo, PayMethodInfo payMethodInfo) {
        super(activity, cpPayInfo, payInfo, payMethodInfo);
    }

    @Override protected void pay() {
        // Checked before any network call. For example, a balance of 50 against a price of 100
        // shows a toast and sends nothing, while a balance equal to the price proceeds.
        if (order.amount < payInfo.price) {
            Toast.makeText(activity, "余额不足", Toast.LENGTH_SHORT).show();
        } else {
            // Hidden again by BalancePayCallback when the reply arrives.
            showLoading();

            JSONObject params = new JSONObject();
            try {
                params.put("order_id", order.orderId);
                params.put("pay_type", getPayTypeName());
                params.put("token", order.user.Token);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ApiClient.request(activity, "Order", "PreOrder", params, new BalancePayCallback(this));
        }
    }

    @Override protected String getName() {
        return "账户余额支付";
    }

    @Override protected String getDescription() {
        return "账户余额:" + order.amount;
    }

    @Override protected int getIconRes() {
        return ResourceUtil.getDrawable(activity, "xiaoxisdk_pay_method_balance");
    }
}
