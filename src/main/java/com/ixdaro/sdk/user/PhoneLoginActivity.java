/*
 * Logs in with a phone number and a verification code, or in bind mode links the current guest to
 * that phone. The send-code button calls SendCode. The login button sends the phone and code to
 * PhoneLogin, or in bind mode to BindPhone together with the logged-in user's token. The other two
 * buttons open the account login and register screens, which read the same static loginMode and so
 * stay in bind mode too.
 */
package com.ixdaro.sdk.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixdaro.sdk.XiaoxiSdk;

import app.util.ResourceUtil;

/**
 * 手机验证码登录；绑定模式下把当前游客绑定到该手机，并可改用账号绑定或注册绑定
 */
public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener {
    EditText phoneInput;
    Button sendCodeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView("xiaoxisdk_phone_login", isLoginMode() ? "手机登录" : "绑定手机");
        phoneInput = (EditText) findView("xiaoxisdk_phone_input");
        sendCodeButton = (Button) findView("xiaoxisdk_send_code_button");
        sendCodeButton.setOnClickListener(this);
        findView("xiaoxisdk_login_button").setOnClickListener(this);
        findView("xiaoxisdk_account_login_button").setOnClickListener(this);
        findView("xiaoxisdk_register_button").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Read and trimmed on every click, including the two navigation buttons.
        String phone = phoneInput.getText().toString().trim();
        // The send button is matched by reference because this screen already holds it.
        if (v == sendCodeButton) {
            request("User", "SendCode", new SendCodeListener(this), "phone", phone);
        } else if (id == ResourceUtil.getId(this, "xiaoxisdk_login_button")) {
            String code = textOf("xiaoxisdk_code_input");
            if (isLoginMode()) {
                request("User", "PhoneLogin", new PhoneLoginListener(this), "phone", phone, "code", code);
            } else {
                request("User", "BindPhone", new PhoneBindListener(this),
                        "token", XiaoxiSdk.getLoginedUser().Token, "phone", phone, "code", code);
            }
        } else if (id == ResourceUtil.getId(this, "xiaoxisdk_account_login_button")) {
            startActivity(this, AccountLoginActivity.class, false);
        } else {
            startActivity(this, AccountRegisterActivity.class, false);
        }
    }
}
