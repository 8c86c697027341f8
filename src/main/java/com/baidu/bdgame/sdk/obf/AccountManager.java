package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import java.util.ArrayList;

/**
 * Holds the signed-in session and tells the registered listeners when it changes.
 */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    static boolean floatingEnabled = true;

    private final ArrayList<AccountListener> listeners = new ArrayList<AccountListener>();
    private UserSession currentUser;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    static void setFloatingEnabled(Context context, boolean enable) {
        floatingEnabled = enable;
    }

    // The platform's sign-in hands the signed-in session over here.
    public void onLogin(Context context, UserSession session) {
        setCurrentUser(session);
    }

    UserSession getCurrentUser() {
        return currentUser;
    }

    boolean isLoggedIn() {
        return currentUser != null;
    }

    void logout(Context context) {
        setCurrentUser(null);
    }

    // Only the session is held, so clearing the account ends it as logout does.
    void clearAccount(Context context) {
        logout(context);
    }

    void registerListener(AccountListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void setCurrentUser(UserSession session) {
        currentUser = session;
        for (AccountListener listener : new ArrayList<AccountListener>(listeners)) {
            listener.onAccountChanged(session);
        }
    }
}
