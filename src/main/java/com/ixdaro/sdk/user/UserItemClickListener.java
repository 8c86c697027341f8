/*
 * Picks a saved account when its row is tapped: the row's username text goes into the login
 * screen's username field, and the account popup is then closed.
 */
package com.ixdaro.sdk.user;

import android.view.View;
import android.widget.TextView;

import app.util.ResourceUtil;

class UserItemClickListener implements View.OnClickListener
{
    final SavedUserAdapter adapter;

    UserItemClickListener(SavedUserAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        // 选择帐户
        TextView textView = view.findViewById(ResourceUtil.getId(adapter.activity, "saved_user_item_uername_text"));
        adapter.activity.usernameText.setText(textView.getText());
        adapter.popupWindow.dismiss();
    }
}
