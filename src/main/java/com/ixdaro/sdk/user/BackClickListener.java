/*
 * Back button handler: closes every SDK screen when the activity's closeAllOnBack flag is set, and
 * otherwise only the current one.
 */
package com.ixdaro.sdk.user;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.closeAllOnBack) {
            activity.closeAll();
        } else {
            activity.finish();
        }
    }
}
