/*
 * Stand-in for the platform's remote session service (which can't be had here). It answers from
 * the session that AccountManager holds, with no network: the balance is 0, the phone unbound and
 * the web pages not needed for a password change, unless a test's own call to setBalance,
 * setPhoneInfo or setSapiWebRequired says otherwise.
 */
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import model.UserInfo;

final class SessionHelper {
    private static String balance = "0";
    private static PhoneInfo phoneInfo = new PhoneInfo(false, false);
    private static boolean sapiWebRequired;

    private SessionHelper() {
    }

    static void setBalance(String newBalance) {
        balance = newBalance;
    }

    static void setPhoneInfo(PhoneInfo info) {
        phoneInfo = info;
    }

    static void setSapiWebRequired(boolean required) {
        sapiWebRequired = required;
    }

    private static UserSession session() {
        return AccountManager.getInstance().getCurrentUser();
    }

    static void fetchBalance(Context context, String userId, String type, ResultCallback<BalanceResponse> callback) {
        callback.onResult(0, "成功", new BalanceResponse(balance));
    }

    static boolean isSessionValid(Context context) {
        return session() != null;
    }

    // No real name is on record here, so every signed-in user still has to give one.
    static boolean requiresRealName(Context context) {
        return session() != null;
    }

    static UserInfo getUserInfo(Context context) {
        if (session() == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.setUsername(session().getUserName());
        info.setSapiWebRequired(sapiWebRequired);
        return info;
    }

    static PhoneInfo getPhoneInfo(Context context) {
        return session() == null ? null : phoneInfo;
    }

    static void refreshSession(Context context, ResultCallback<Void> callback) {
        if (callback != null) {
            callback.onResult(session() != null ? 0 : -1, session() != null ? "成功" : "未登录", null);
        }
    }
}
