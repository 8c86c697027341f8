/*
 * Non-cancellable dialog that shows a one-line login message. It uses the SDK's loading-dialog
 * style and spans the full screen width.
 */
package com.ixdaro.sdk.user;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.ResourceUtil;

public class LoginMessageDialog extends Dialog{
    public LoginMessageDialog(Context context,String tips) {
        super(context, ResourceUtil.getStyle(context,"xiaoxisdk_loading_dialog"));
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(ResourceUtil.getLayout(context,"xiaoxisdk_login_msg_dialog"), null);
        // Only the dialog_view subtree becomes the content. The tip text view is found from the
        // inflated root, so it must sit inside dialog_view to appear.
        View layout = v.findViewById(ResourceUtil.getId(context,"dialog_view"));
        TextView content = v.findViewById(ResourceUtil.getId(context,"tipTextView"));
        content.setText(tips);
        this.setCancelable(false);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // verticalMargin is a fraction of the screen height, so -0.9 moves the window far from its
        // default centered position.
        lp.verticalMargin = -0.9F;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Passing lp applies the full-width and margin settings along with the content.
        this.setContentView(layout, lp);

    }
}
