/*
 * Implemented by the game to receive a LogoutResult.
 */
package com.ixdaro.sdk.user;

/**
 * 注销结果回调，由游戏传入
 */
public interface ILogoutCallback {
    void logout(LogoutResult result);
}
