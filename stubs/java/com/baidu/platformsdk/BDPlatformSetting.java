/*
 * Stand-in for the platform SDK's settings, which the game fills in before init.
 */
package com.baidu.platformsdk;

/**
 * Holds settings with plain getters and setters; domain starts as DOMAIN_ONLINE.
 */
public class BDPlatformSetting {
    public enum Domain {
        DOMAIN_ONLINE,
        DOMAIN_DEBUG
    }

    private int appID;
    private String appKey;
    private Domain domain = Domain.DOMAIN_ONLINE;
    private int orientation;

    public int getAppID() {
        return appID;
    }

    public void setAppID(int appID) {
        this.appID = appID;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public Domain getDomain() {
        return domain;
    }

    public void setDomain(Domain domain) {
        this.domain = domain;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
