/*
 * Base for one payment option. The payment screen creates it with itself, the game's payment info,
 * the order and the option, shows it through getName, getDescription and getIconRes, and calls
 * pay() when it is chosen. The loading methods forward to that screen, and the three hooks at the
 * end do nothing unless a subclass overrides them.
 */
package com.ixdaro.sdk.pay;

import android.content.Intent;

/**
 * 一种支付方式的实现：由支付界面创建、显示并在选中时调用 pay()
 */
public abstract class PayController {
    public final PayActivity activity;
    public final CpPayInfo payInfo;
    public final PayInfo order;
    protected final PayMethodInfo methodInfo;

    public PayController(PayActivity activity, CpPayInfo payInfo, PayInfo order, PayMethodInfo methodInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
        this.order = order;
        this.methodInfo = methodInfo;
    }

    protected abstract void pay();

    protected abstract String getName();

    protected abstract String getDescription();

    protected abstract int getIconRes();

    public void showLoading() {
        activity.showLoading();
    }

    public void hideLoading() {
        activity.hideLoading();
    }

    public String getPayTypeName() {
        return methodInfo.payType;
    }

    // 网页支付页通知的支付状态
    protected void onStatusChanged(boolean paySuccess) {
    }

    // 支付界面回到前台
    protected void onResume() {
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
