/*
 * User-center handler that opens the gift list page inside the embedded web view activity.
 */
package com.ixdaro.sdk.user;

import android.view.View;

class OpenGiftListListener implements View.OnClickListener {
    final UserCenterActivity activity;

    OpenGiftListListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        EmbedWebviewActivity.open(activity, "http://www.game-portal.example/index.php?s=/Game/gift_list.html");
    }
}
