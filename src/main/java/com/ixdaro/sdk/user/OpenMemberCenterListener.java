/*
 * User-center handler that opens the member page in the embedded web view. The current user's
 * token is appended to the URL so the page can sign them in.
 */
package com.ixdaro.sdk.user;

import android.view.View;

import com.ixdaro.sdk.XiaoxiSdk;

class OpenMemberCenterListener implements View.OnClickListener {
    final UserCenterActivity activity;

    OpenMemberCenterListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Needs a logged-in user, because the result of getLoginedUser is dereferenced directly.
        EmbedWebviewActivity.open(activity, "http://www.game-portal.example/index.php?s=Member/login_by_token.html&token=" +
                                          XiaoxiSdk.getLoginedUser().Token);
    }
}
