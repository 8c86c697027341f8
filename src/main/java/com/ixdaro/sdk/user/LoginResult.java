/*
 * Outcomes of a login, handed to ILoginCallback.LoginCallback.
 */
package com.ixdaro.sdk.user;

public enum LoginResult {
        SUCCUSS,
        FAIL,
        CANCEL
}
