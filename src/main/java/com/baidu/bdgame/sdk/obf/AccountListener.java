package com.baidu.bdgame.sdk.obf;

/**
 * Handed in by the game through registerListener: hears when the signed-in account changes,
 * with the new session, or null once it has ended.
 */
public interface AccountListener {
    void onAccountChanged(UserSession account);
}
