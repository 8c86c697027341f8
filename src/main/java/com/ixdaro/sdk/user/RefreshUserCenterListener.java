package com.ixdaro.sdk.user;

import android.view.View;

class RefreshUserCenterListener implements View.OnClickListener {
    final UserCenterActivity activity;

    RefreshUserCenterListener(UserCenterActivity userCenterActivity) {
        this.activity = userCenterActivity;
    }

    @Override
    public void onClick(View v) {
        activity.closeAll();
        activity.getManager().performLogout();
    }
}
