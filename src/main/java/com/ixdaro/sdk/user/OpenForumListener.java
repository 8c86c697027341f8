/*
 * User-center handler that opens the forum page in the embedded web view activity.
 */
package com.ixdaro.sdk.user;

import android.view.View;

class OpenForumListener implements View.OnClickListener {
    final UserCenterActivity activity;

    OpenForumListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        EmbedWebviewActivity.open(activity, "http://bbs.game-portal.example/forum.php");
    }
}
