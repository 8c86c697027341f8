/*
 * UI-thread step of the countdown: shows the seconds left on the send-code button and keeps the
 * button disabled while counting.
 */
package com.ixdaro.sdk.user;

class CountdownTickTask implements Runnable {
    final CountdownTask task;

    final int secondsLeft;

    CountdownTickTask(CountdownTask task, int secondsLeft) {
        this.task = task;
        this.secondsLeft = secondsLeft;
    }

    public void run() {
        task.listener.activity.sendCodeButton.setText("重新发送(" + this.secondsLeft + ")");
        task.listener.activity.sendCodeButton.setEnabled(false);
    }
}
