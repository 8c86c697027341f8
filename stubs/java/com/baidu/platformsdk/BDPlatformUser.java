/*
 * Stand-in for the platform SDK's view of the signed-in user.
 */
package com.baidu.platformsdk;

public class BDPlatformUser {
    public enum UserType {
        Baidu,
        Guest,
        ThirdParty
    }

    private final UserType userType;

    public BDPlatformUser(UserType userType) {
        this.userType = userType;
    }

    public boolean isGuest() {
        return userType == UserType.Guest;
    }

    public boolean isThirdPartyUser() {
        return userType == UserType.ThirdParty;
    }

    public UserType getUserType() {
        return userType;
    }
}
