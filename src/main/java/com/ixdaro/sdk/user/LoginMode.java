/*
 * Tells the login screens whether they are logging in or binding an account.
 */
package com.ixdaro.sdk.user;

/**
 * 登录类型：登录或绑定
 */
public enum LoginMode {
        Login,
        Bind
}
