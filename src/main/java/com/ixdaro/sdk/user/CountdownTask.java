/*
 * Runs a 60-second countdown for the send-code button on a worker thread. Each second it posts one
 * tick to the UI thread, and at the end it posts a restore step.
 */
package com.ixdaro.sdk.user;

class CountdownTask implements Runnable {
    final SendCodeListener listener;

    CountdownTask(SendCodeListener listener) {
        this.listener = listener;
    }

    public void run() {
        // The label is read before the first tick overwrites it, so the end task can put it back.
        String text = listener.activity.sendCodeButton.getText().toString();
        // Ticks are posted for 60 down to 1. An interrupt only cuts short the current sleep, and
        // the loop goes on.
        for (int i = 60; i > 0; i--) {
            listener.activity.runOnUiThread(new CountdownTickTask(this, i));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        listener.activity.runOnUiThread(new CountdownEndTask(this, text));
    }
}
