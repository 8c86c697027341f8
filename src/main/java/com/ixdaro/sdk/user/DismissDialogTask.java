/*
 * Waits 800 ms on its own thread and then dismisses the given dialog, so a short message stays
 * visible briefly without blocking the caller.
 */
package com.ixdaro.sdk.user;

import android.app.Dialog;

class DismissDialogTask implements Runnable {
    final LoginManager manager;
    final Dialog dialog;
    DismissDialogTask(LoginManager manager,Dialog dialog){
        this.manager = manager;
        this.dialog = dialog;
    }
    @Override
    public void run() {
        try {
            // An interrupt cuts the wait short, and the dialog is dismissed at once.
            Thread.sleep(800);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
