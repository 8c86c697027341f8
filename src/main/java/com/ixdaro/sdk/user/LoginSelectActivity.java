/*
 * Entry screen for choosing how to log in. The guest button sends this device's id to the User
 * Guest call, while the account, phone and register buttons open their screens with closeAllOnBack
 * false. Only these four buttons use this listener, so the last else branch is the register
 * button.
 */
package com.ixdaro.sdk.user;

import android.os.Bundle;
import android.view.View;

import app.util.DeviceIdProvider;
import app.util.ResourceUtil;

/**
 * 登录方式选择：游客登录、账号登录、手机登录、注册
 */
public class LoginSelectActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView("xiaoxisdk_login_select", "选择登录方式");
        findView("xiaoxisdk_guest_login_button").setOnClickListener(this);
        findView("xiaoxisdk_account_login_button").setOnClickListener(this);
        findView("xiaoxisdk_phone_login_button").setOnClickListener(this);
        findView("xiaoxisdk_register_button").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceUtil.getId(this, "xiaoxisdk_guest_login_button")) {
            // request shows the loading dialog first, and GuestLoginListener receives the reply.
            request("User", "Guest", new GuestLoginListener(this), "device_id", DeviceIdProvider.getDeviceId(this));
        } else if (id == ResourceUtil.getId(this, "xiaoxisdk_account_login_button")) {
            startActivity(this, AccountLoginActivity.class, false);
        } else if (id == ResourceUtil.getId(this, "xiaoxisdk_phone_login_button")) {
            startActivity(this, PhoneLoginActivity.class, false);
        } else {
            startActivity(this, AccountRegisterActivity.class, false);
        }
    }
}
