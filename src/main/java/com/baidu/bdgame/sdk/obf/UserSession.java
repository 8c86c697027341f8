/*
 * An immutable signed-in account. Its id and name are public, while toPlatformUser builds the
 * platform's user object.
 */
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.platformsdk.BDPlatformUser;

/**
 * A signed-in platform account.
 */
public final class UserSession {
    private final String userId;
    private final String userName;
    private final BDPlatformUser.UserType userType;

    public UserSession(String userId, String userName, BDPlatformUser.UserType userType) {
        this.userId = userId;
        this.userName = userName;
        this.userType = userType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The context, id and name are not passed on; only the stored user type reaches the new
     * BDPlatformUser.
     */
    BDPlatformUser toPlatformUser(Context context) {
        return new BDPlatformUser(userType);
    }
}
