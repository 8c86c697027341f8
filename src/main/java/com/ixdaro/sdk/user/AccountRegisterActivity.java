/*
 * Registers a new account, or in bind mode (the shared BaseActivity.loginMode not set to Login)
 * registers the current guest as that account. Both inputs are trimmed. Bind mode calls
 * BindRegister with the logged-in user's token, and its listener gets both username and password,
 * while the plain Register listener gets only the username.
 */
package com.ixdaro.sdk.user;

import android.os.Bundle;
import android.view.View;

import com.ixdaro.sdk.XiaoxiSdk;

/**
 * 注册新账号；绑定模式下把当前游客注册为该账号
 */
public class AccountRegisterActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView("xiaoxisdk_account_register", isLoginMode() ? "注册账号" : "注册并绑定");
        findView("xiaoxisdk_register_button").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String username = textOf("xiaoxisdk_username_input");
        String password = textOf("xiaoxisdk_password_input");
        if (isLoginMode()) {
            request("User", "Register", new RegisterListener(this, username),
                    "username", username, "password", password);
        } else {
            request("User", "BindRegister", new RegisterBindListener(this, username, password),
                    "token", XiaoxiSdk.getLoginedUser().Token, "username", username, "password", password);
        }
    }
}
