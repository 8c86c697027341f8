/*
 * Moves the float button with the finger, snaps it to the nearer screen side on release, and
 * treats a release near the press point as a click. The press coordinates are stored on
 * ACTION_DOWN and compared on ACTION_UP.
 */
package com.ixdaro.sdk.user;

import android.view.MotionEvent;
import android.view.View;

class FloatTouchListener implements View.OnTouchListener {
    float downRawX;

    float downRawY;

    final FloatButton floatButton;

    FloatTouchListener(FloatButton floatButton) {
        this.floatButton = floatButton;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With top-left gravity, subtracting the view's width and height puts its
                // bottom-right corner under the finger.
                floatButton.layoutParams.x = (int) event.getRawX()
                        - floatButton.view.getWidth();
                floatButton.layoutParams.y = (int) event.getRawY()
                        - floatButton.view.getHeight();
                floatButton.windowManager.updateViewLayout(v,
                        floatButton.layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                int sw = floatButton.windowManager.getDefaultDisplay().getWidth();

                // This test is the same as x being less than half the screen width. On a 1080 px
                // screen, x = 400 gives 400 < 680 and snaps to 0, while x = 700 gives 700 > 380
                // and snaps to 1080 minus the view width.
                if (floatButton.layoutParams.x < sw - floatButton.layoutParams.x) {
                    floatButton.layoutParams.x = 0;
                } else {
                    floatButton.layoutParams.x = sw - floatButton.view.getWidth();
                }

                floatButton.windowManager.updateViewLayout(v, floatButton.layoutParams);
                // A release within 20 px of the press on both axes counts as a tap, and the click
                // listener is called directly. A drag of 20 px or more never triggers a click.
                if (Math.abs(this.downRawX - event.getRawX()) < 20
                        && Math.abs(this.downRawY - event.getRawY()) < 20) {
                    this.floatButton.clickListener.onClick(v);
                }
                this.downRawX = this.downRawY = 0;
                break;
        }
        // Returning false leaves the event unconsumed for the view's own handling.
        return false;
    }

}
