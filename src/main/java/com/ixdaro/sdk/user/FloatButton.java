/*
 * Wraps a view shown as a draggable overlay button through the application's window manager. The
 * constructor attaches a FloatTouchListener and builds the layout params. show and hide add or
 * remove the view, and the shown flag makes repeated calls do nothing. FloatTouchListener reads
 * and changes the package-visible layoutParams, windowManager, view and clickListener fields while
 * the button is dragged.
 */
package com.ixdaro.sdk.user;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatButton {
    WindowManager.LayoutParams layoutParams;
    WindowManager windowManager;
    android.view.View.OnClickListener clickListener;
    View view;
    private boolean shown;
    private Context context;

    public FloatButton(Context context, View view,
                       View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // 设置浮窗view
        setupView(view);
        // 创建一个简单的WindowManager.LayoutParams
        setupWindowParams(context);
    }

    public void show() {
        if (!shown) {
            // WindowManager throws if a view is added twice or removed while not attached, and the
            // shown flag keeps both calls balanced.
            windowManager.addView(view, layoutParams);
            shown = true;
        }
    }

    public void hide() {
        if (shown) {
            shown = false;
            windowManager.removeView(view);
        }
    }

    private void setupView(View view) {
        this.view = view;
        // All touches go to FloatTouchListener, which moves the button and decides when a touch
        // counts as a click.
        this.view.setClickable(true);
        this.view.setOnTouchListener(new FloatTouchListener(this));
    }

    /**
     * The window manager comes from the application context, so the overlay is not tied to one
     * activity's window. The button starts at the left edge, 100 px from the top, sized to its
     * content. Because it is not focusable, key input keeps going to the window beneath.
     */
    private void setupWindowParams(Context context) {
        // 得到WindowManager
        windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // 创建LayoutParams
        layoutParams = new WindowManager.LayoutParams();
        // 设置类型为TYPE_SYSTEM_ALERT
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // 不可聚焦
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 设置像素格式
        layoutParams.format = PixelFormat.RGBA_8888;
        // 让Gravity的起点为左上方
        layoutParams.gravity = Gravity.LEFT|Gravity.TOP;
        // 设置y的坐标位置
        layoutParams.y = 100;
        // 设置宽和高为自适应大小。
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
