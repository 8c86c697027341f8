/*
 * Logs in with a username and password, or in bind mode (the shared BaseActivity.loginMode not set
 * to Login) links the current guest to that account. Both inputs are trimmed by textOf. Bind mode
 * also sends the logged-in user's token, and in either mode the listener receives the username and
 * password.
 */
package com.ixdaro.sdk.user;

import android.os.Bundle;
import android.view.View;

import com.ixdaro.sdk.XiaoxiSdk;

/**
 * 账号密码登录；绑定模式下把当前游客绑定到该账号
 */
public class AccountLoginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView("xiaoxisdk_account_login", isLoginMode() ? "账号登录" : "绑定已有账号");
        findView("xiaoxisdk_login_button").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String username = textOf("xiaoxisdk_username_input");
        String password = textOf("xiaoxisdk_password_input");
        if (isLoginMode()) {
            request("User", "Login", new AccountLoginListener(this, username, password),
                    "username", username, "password", password);
        } else {
            request("User", "BindLogin", new BindLoginListener(this, username, password),
                    "token", XiaoxiSdk.getLoginedUser().Token, "username", username, "password", password);
        }
    }
}
