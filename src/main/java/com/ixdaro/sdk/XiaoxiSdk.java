/*
 * Static entry points: one stores the channel package id, and getLoginedUser reads the user held
 * by LoginManager's shared instance.
 */
package com.ixdaro.sdk;

import com.ixdaro.sdk.user.LoginManager;
import com.ixdaro.sdk.user.UserInfo;

public class XiaoxiSdk {
    // 服务器下发的渠道包 id
    private static Integer pkgId;

    public static void setPkgId(Integer pkgId) {
        XiaoxiSdk.pkgId = pkgId;
    }

    // 当前登录用户
    public static UserInfo getLoginedUser() {
        return LoginManager.getInstance().getUser();
    }
}
