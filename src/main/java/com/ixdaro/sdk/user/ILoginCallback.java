/*
 * Implemented by the game to receive a LoginResult and the UserInfo of the login.
 */
package com.ixdaro.sdk.user;

/**
 * 登录结果回调，由游戏传入
 */
public interface ILoginCallback {
    void LoginCallback(LoginResult result, UserInfo user);
}
