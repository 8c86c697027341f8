/*
 * Click listener that dismisses the dialog it was built with; showError uses it for the positive
 * button.
 */
package com.ixdaro.sdk.user;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
