/*
 * start stores the game's product and callback in static fields and opens this screen. onCreate
 * asks the server to create an order for the logged-in user. onResponse turns the reply into a
 * PayInfo and one PayController for each known pay type, then lists them. A tap hands control to
 * that controller, and resume, activity results and status changes are forwarded to it. Every
 * ending path goes through notifyResult, which reports to the game only once, so the game sees
 * either the real result or a cancel.
 */
package com.ixdaro.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.ixdaro.sdk.XiaoxiSdk;
import com.ixdaro.sdk.user.BaseActivity;
import com.ixdaro.sdk.user.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util.ApiCallback;
import app.util.ResourceUtil;
import balancepay.BalancePayMethod;
import pay.AlipayAppPayment;
import pay.AlipayQrPayment;
import pay.AlipayWapPayment;
import welrabex.AlipayQrPayMethod;
import welrabex.QqPayMethod;
import welrabex.WeChatPayMethod;
import welrabex.WeChatQrPayMethod;

/**
 * 支付界面：为当前登录用户创建订单，列出订单可用的支付方式，执行选中的支付方式，
 * 每次支付只回调游戏一次结果，然后关闭
 */
public class PayActivity extends BaseActivity implements ApiCallback, AdapterView.OnItemClickListener {
    /**
     * The most recently created screen. It is set in onCreate and never cleared in this class.
     */
    private static PayActivity instance;
    /**
     * Kept static so the values carry over from start to the new screen's onCreate. A second start
     * replaces them for any screen still open.
     */
    private static CpPayInfo cpPayInfo;
    private static IPayCallback payCallback;

    /**
     * Kept in the same order as the list rows, so a row's position indexes this list directly.
     */
    private final ArrayList<PayController> controllers = new ArrayList<PayController>();
    private PayController payingController;
    private UserInfo user;
    /**
     * Set before the callback runs, so a re-entrant call cannot report twice.
     */
    private boolean resultNotified;

    public static PayActivity getInstance() {
        return instance;
    }

    // 游戏发起支付
    public static void start(Activity activity, CpPayInfo payInfo, IPayCallback callback) {
        cpPayInfo = payInfo;
        payCallback = callback;
        activity.startActivity(new Intent(activity, PayActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView("xiaoxisdk_pay", "支付");
        ((TextView) findView("xiaoxisdk_pay_product_text")).setText(cpPayInfo.cp_product_name);
        ((TextView) findView("xiaoxisdk_pay_price_text")).setText("¥" + cpPayInfo.price);

        user = XiaoxiSdk.getLoginedUser();
        // With no logged-in user, the screen reports -1 and closes before any request is made. The
        // return is needed because finish does not stop onCreate.
        if (user == null) {
            onPayResult(new PayResult(false, -1, "请先登录"));
            return;
        }
        // This activity is passed as the callback, so the server's reply arrives in onResponse.
        request("Order", "Create", this, "token", user.Token, "price", cpPayInfo.price,
                "product_name", cpPayInfo.cp_product_name, "product_desc", cpPayInfo.cp_product_description);
    }

    // 创建订单的返回
    @Override
    public void onResponse(int code, String msg, JSONObject data) {
        hideLoading();
        // Any nonzero code ends the payment with that code and message.
        if (code != 0) {
            onPayResult(new PayResult(false, code, msg));
            return;
        }
        PayInfo order = new PayInfo();
        try {
            order.orderId = data.getString("order_id");
            order.title = data.getString("title");
            // The amount comes from the balance field, narrowed to a float.
            order.amount = (float) data.getDouble("balance");
            order.user = user;
            order.items = new ArrayList();
            JSONArray payTypes = data.getJSONArray("pay_types");
            for (int i = 0; i < payTypes.length(); i++) {
                order.items.add(new PayMethodInfo(payTypes.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing or mistyped field reports -3 and closes the screen; no pay methods are
            // listed.
            onPayResult(new PayResult(false, -3, "客户端错误"));
            return;
        }

        ArrayList<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Object item : order.items) {
            // Pay types without a controller give null and are left out, which keeps rows and
            // controllers aligned. For example, the types balance, x and wechat_qr give two rows,
            // and row 1 is the wechat_qr controller.
            PayController controller = createController(order, (PayMethodInfo) item);
            if (controller != null) {
                controllers.add(controller);
                Map<String, Object> row = new HashMap<String, Object>();
                row.put("icon", controller.getIconRes());
                row.put("name", controller.getName());
                row.put("desc", controller.getDescription());
                rows.add(row);
            }
        }
        ListView listView = (ListView) findView("xiaoxisdk_pay_method_list");
        // The from and to arrays pair icon, name and desc with the three views of the row layout.
        listView.setAdapter(new SimpleAdapter(this, rows, ResourceUtil.getLayout(this, "xiaoxisdk_pay_method_item"),
                new String[]{"icon", "name", "desc"},
                new int[]{ResourceUtil.getId(this, "xiaoxisdk_pay_method_icon"),
                        ResourceUtil.getId(this, "xiaoxisdk_pay_method_name"),
                        ResourceUtil.getId(this, "xiaoxisdk_pay_method_desc")}));
        listView.setOnItemClickListener(this);
    }

    private PayController createController(PayInfo order, PayMethodInfo method) {
        // A switch on a String throws NullPointerException when payType is null.
        switch (method.payType) {
            case "balance":
                return new BalancePayMethod(this, cpPayInfo, order, method);
            case "alipay_app":
                return new AlipayAppPayment(this, cpPayInfo, order, method);
            case "alipay_wap":
                return new AlipayWapPayment(this, cpPayInfo, order, method);
            case "alipay_qr_html":
                return new AlipayQrPayment(this, cpPayInfo, order, method);
            case "alipay_qr_img":
                return new AlipayQrPayMethod(this, cpPayInfo, order, method);
            case "wechat_qr":
                return new WeChatQrPayMethod(this, cpPayInfo, order, method);
            case "wechat_app":
                return new WeChatPayMethod(this, cpPayInfo, order, method);
            case "qq_app":
                return new QqPayMethod(this, cpPayInfo, order, method);
            default:
                return null;
        }
    }

    // 选中支付方式
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping another row replaces the active controller. Only the active controller receives
        // the forwarded callbacks below.
        payingController = controllers.get(position);
        payingController.pay();
    }

    // 网页支付页的 xiaoxipay: 链接
    public void onPayResult(boolean success) {
        // Before any tap there is no controller, so the result is dropped.
        if (payingController != null) {
            payingController.onStatusChanged(success);
        }
    }

    public void onPayResult(PayResult result) {
        // Reports first and then closes. The cancel that finish would send is skipped by the
        // one-time flag.
        notifyResult(result);
        finish();
    }

    private void notifyResult(PayResult result) {
        // Once a result has been sent, later calls do nothing, including the cancel from finish.
        if (resultNotified) {
            return;
        }
        resultNotified = true;
        hideLoading();
        // A null callback still marks the result as sent.
        if (payCallback != null) {
            payCallback.PayCallback(result);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded so the active controller can react when this screen returns to the foreground.
        if (payingController != null) {
            payingController.onResume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started during payment go to the active controller.
        if (payingController != null) {
            payingController.onActivityResult(requestCode, resultCode, data);
        }
    }

    // 未得到结果就关闭，视为取消支付
    @Override
    public void finish() {
        // Closing for any reason without an earlier result reports -1 as a cancel. After a real
        // result this call is a no-op.
        notifyResult(new PayResult(false, -1, "支付已取消"));
        super.finish();
    }
}
