/*
 * Logs in with a saved account. The shown name starts as the first of the login manager's saved
 * users, and the list button opens a drop-down of all saved users. The login button looks up the
 * shown name and sends its stored password to User Login, while the other-login button opens
 * LoginSelectActivity.
 */
package com.ixdaro.sdk.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.ResourceUtil;

/**
 * 使用已保存的账号登录，默认显示最近登录的账号
 */
public class SavedLoginActivity extends BaseActivity implements View.OnClickListener {
    TextView usernameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView("xiaoxisdk_saved_login", "账号登录");
        usernameText = (TextView) findView("xiaoxisdk_username_text");
        // Needs at least one saved account, since get(0) on an empty list throws.
        usernameText.setText(((SavedAccount) getLoginManager().accountStore.users.get(0)).username);
        findView("xiaoxisdk_saved_user_list_button").setOnClickListener(this);
        findView("xiaoxisdk_login_button").setOnClickListener(this);
        findView("xiaoxisdk_other_login_button").setOnClickListener(this);
    }

    LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtil.getId(this, "xiaoxisdk_saved_user_list_button")) {
            // 已保存账号下拉列表
            PopupWindow popupWindow = new PopupWindow(this);
            ListView listView = new ListView(this);
            listView.setAdapter(new SavedUserAdapter(this, getLoginManager().accountStore.users, popupWindow, this));
            popupWindow.setContentView(listView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable so the popup takes touches and key events while shown; it matches the
            // parent's width and drops down under the name text.
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(usernameText);
        } else if (id == ResourceUtil.getId(this, "xiaoxisdk_login_button")) {
            String username = usernameText.getText().toString();
            // Expects the shown name to be a saved one, because the returned account's password is
            // read without a null check.
            SavedAccount account = getLoginManager().accountStore.findUser(username);
            request("User", "Login", new SavedLoginListener(this, username, account),
                    "username", username, "password", account.password);
        } else {
            startActivity(this, LoginSelectActivity.class, false);
        }
    }
}
