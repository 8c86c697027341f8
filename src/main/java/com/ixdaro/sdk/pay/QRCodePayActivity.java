/*
 * Shows a payment QR code in a WebView, using the HTML markup when given and the image URL
 * otherwise, and checks the order's state through the server's Order GetState call. start keeps
 * the caller's callback in a static field and clears the static resultNotified flag before opening
 * the screen, so a later start replaces what an earlier one stored. The check, close and back
 * buttons each run checkOrder with a loading dialog. When autoCheck is set, onCreate also
 * schedules an OrderPollTask, and finish clears checkingOrder.
 */
package com.ixdaro.sdk.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixdaro.sdk.user.BaseActivity;

import app.util.ApiClient;
import app.util.ResourceUtil;

/**
 * 扫码支付：显示二维码（图片地址或 HTML），按按钮或轮询检查订单状态；关闭或返回时检查一次并回调结果
 */
public class QRCodePayActivity extends BaseActivity implements View.OnClickListener {
    static PayStatusCallback callback;
    static boolean resultNotified;

    /**
     * Set when automatic polling is scheduled in onCreate; finish sets it back to false.
     */
    boolean checkingOrder;
    private String orderId;

    public static void start(Activity activity, String title, String codeImageUrl, String codeHtml,
                             String orderId, boolean autoCheck, PayStatusCallback callback) {
        QRCodePayActivity.callback = callback;
        resultNotified = false;
        Intent intent = new Intent(activity, QRCodePayActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("codeImageUrl", codeImageUrl);
        intent.putExtra("codeHtml", codeHtml);
        intent.putExtra("orderId", orderId);
        intent.putExtra("autoCheck", autoCheck);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView("xiaoxisdk_qrcode_pay", "扫码支付");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        ((TextView) findView("xiaoxisdk_qrcode_title_text")).setText(intent.getStringExtra("title"));
        WebView codeView = (WebView) findView("xiaoxisdk_qrcode_view");
        String codeHtml = intent.getStringExtra("codeHtml");
        if (codeHtml != null) {
            codeView.loadDataWithBaseURL(null, codeHtml, "text/html", "utf-8", null);
        } else {
            codeView.loadUrl(intent.getStringExtra("codeImageUrl"));
        }
        findView("xiaoxisdk_qrcode_check_button").setOnClickListener(this);
        // These replace the close and back listeners that setContentView installed, so leaving
        // this screen first checks the order instead of just closing; they only take effect
        // because they run after setContentView.
        findView("xiaoxisdk_close_button").setOnClickListener(this);
        findView("xiaoxisdk_back_button").setOnClickListener(this);

        if (intent.getBooleanExtra("autoCheck", false)) {
            checkingOrder = true;
            new OrderPollTask(this).schedule();
        }
    }

    @Override
    public void onClick(View v) {
        // Any other clicked view is the close or back button, since only those three use this
        // listener.
        if (v.getId() == ResourceUtil.getId(this, "xiaoxisdk_qrcode_check_button")) {
            checkOrder(true, new ToastFinishCallback(this));
        } else {
            checkOrder(true, new FinishCallback(this));
        }
    }

    // 查询订单支付状态
    void checkOrder(boolean showLoading, PayStatusCallback statusCallback) {
        if (showLoading) {
            showLoading();
        }
        // Calls ApiClient directly instead of BaseActivity.request, which always shows the loading
        // dialog, so a check with showLoading false runs without one.
        ApiClient.request(this, "Order", "GetState", params("order_id", orderId),
                new OrderStatusListener(this, showLoading, statusCallback));
    }

    @Override
    public void finish() {
        checkingOrder = false;
        super.finish();
    }
}
