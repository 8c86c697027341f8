/*
 * Stand-in for the platform's sign-in screen (the platform's account service can't be had here).
 * It signs a new visitor in through AccountManager's entry and reports success; an auto-login
 * signs the last visitor in again until reset() forgets it.
 */
package com.baidu.platformsdk;

import com.baidu.bdgame.sdk.obf.AccountManager;
import com.baidu.bdgame.sdk.obf.UserSession;

public class LoginActivity extends StandInScreen {
    private static int visitors;
    private static UserSession lastVisitor;

    public static void reset() {
        lastVisitor = null;
    }

    @Override
    int answer() {
        if (lastVisitor == null || !getIntent().getBooleanExtra("bundle_key_autologin", false)) {
            visitors++;
            lastVisitor = new UserSession("v" + visitors, "游客" + visitors, BDPlatformUser.UserType.Guest);
        }
        AccountManager.getInstance().onLogin(this, lastVisitor);
        return AssistActivity.RESULT_SUCCESS;
    }
}
