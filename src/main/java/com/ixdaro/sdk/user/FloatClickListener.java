/*
 * Click handler for the float button: opens the user center from the activity that LoginManager
 * last stored.
 */
package com.ixdaro.sdk.user;

import android.view.View;

class FloatClickListener implements View.OnClickListener {
    final LoginManager manager;

    FloatClickListener(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        manager.openUserCenter(manager.activity);
    }
}
