/*
 * UI-thread step run after the countdown: enables the send-code button again and restores the
 * label it had before counting began.
 */
package com.ixdaro.sdk.user;

class CountdownEndTask implements Runnable {
    final CountdownTask task;

    final String text;

    CountdownEndTask(CountdownTask task, String text) {
        this.task = task;
        this.text = text;
    }

    public void run() {
        task.listener.activity.sendCodeButton.setEnabled(true);
        task.listener.activity.sendCodeButton.setText(text);
    }
}
