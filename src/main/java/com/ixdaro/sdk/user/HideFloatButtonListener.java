/*
 * User-center handler that hides the float button. Clearing floatVisible stops showFloatButton
 * from bringing the button back until the next successful login sets the flag to true again.
 */
package com.ixdaro.sdk.user;

import android.view.View;
import android.widget.Toast;

class HideFloatButtonListener implements View.OnClickListener {
    final UserCenterActivity activity;

    HideFloatButtonListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        LoginManager.getInstance().floatVisible = false;
        LoginManager.getInstance().hideFloatButtonView();
        Toast.makeText(activity, "悬浮窗已隐藏", Toast.LENGTH_SHORT).show();
        activity.closeAll();
    }
}
