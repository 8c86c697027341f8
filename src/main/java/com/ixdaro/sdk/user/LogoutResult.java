/*
 * The single outcome of a logout, handed to ILogoutCallback.logout.
 */
package com.ixdaro.sdk.user;

public enum LogoutResult {
        SUCCUSS
}
