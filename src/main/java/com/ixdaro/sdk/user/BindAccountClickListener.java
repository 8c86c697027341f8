/*
 * Switches the shared login mode to Bind and opens the phone login screen when the bind-account
 * entry is clicked.
 */
package com.ixdaro.sdk.user;

import android.view.View;

class BindAccountClickListener implements View.OnClickListener
{
    final UserCenterActivity activity;

    BindAccountClickListener(UserCenterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        BaseActivity.loginMode = LoginMode.Bind;
        BaseActivity.startActivity(activity, PhoneLoginActivity.class, false);
    }
}
