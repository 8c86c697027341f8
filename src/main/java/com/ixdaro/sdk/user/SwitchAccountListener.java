/*
 * Switch-account row handler: it finishes every open SDK screen first, then asks the login manager
 * to log out.
 */
package com.ixdaro.sdk.user;

import android.view.View;

class SwitchAccountListener implements View.OnClickListener {
    final UserCenterActivity activity;

    SwitchAccountListener(UserCenterActivity userCenterActivity) {
        this.activity = userCenterActivity;
    }

    @Override
    public void onClick(View v) {
        activity.closeAll();
        activity.getManager().performLogout();
    }
}
