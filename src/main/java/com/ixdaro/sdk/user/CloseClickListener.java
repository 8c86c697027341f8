/*
 * Close button handler: in login mode it first reports a cancelled login through LoginManager,
 * then closes all SDK screens.
 */
package com.ixdaro.sdk.user;

import android.view.View;

/**
 * 点击登录界面关闭后的回调
 */
class CloseClickListener implements View.OnClickListener {

    final BaseActivity activity;

    CloseClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (activity.isLoginMode()) {
            LoginManager.getInstance().notifyLoginCancel();
        }
        activity.closeAll();
    }
}
