/*
 * Holds the data of one login as plain mutable fields: account identifiers, tokens, profile text
 * and two flags. Each field is read and written through a getter and setter that store values as
 * given, with no checks or conversion. It is Serializable, and with no serialVersionUID declared
 * the default one is computed from the class shape, so adding or removing fields changes it. No
 * equals, hashCode or toString is defined, so instances compare by identity.
 */
package model;

import java.io.Serializable;

/**
 * User data mapping object
 */
public class LoginInfo implements Serializable
{
    /**
     * Every field starts null, or false for the two booleans, until its setter runs.
     */
    private String uid              ;
    private String sessionId        ;
    private String unionId          ;
    private String openId           ;
    private String avatar           ;
    /**
     * Boxed, so it stays null until set; unboxing a null getLoginType() result into an int throws
     * NullPointerException.
     */
    private Integer loginType       ;
    private String nickname         ;
    /**
     * Contact values are stored as given; no format check is applied to mobile or email.
     */
    private String  mobile          ;
    private String email            ;
    private String province         ;
    private String city             ;
    private String wechat           ;
    private String weibo            ;
    private String qq               ;
    /**
     * Tokens are kept as given; nothing here checks expiry or ties accessToken to refreshToken.
     */
    private String accessToken      ;
    private String refreshToken     ;
    /**
     * Primitive flags cannot be unset: an object that never had setBound or setRemember called
     * reports false.
     */
    private boolean bound           ;
    private boolean remember        ;

    private String channel          ;
    private String deviceId         ;
    private String appVersion       ;
    private String gender;
    /**
     * Held as a plain string, so no date format is checked or parsed.
     */
    private String birthday;
    private String language;
    private String country;
    private String realName;
    private String address;
    private String zipCode;
    private String idCard;
    private String ext; // 扩展字段
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Accepts null, which returns the login type to its unset state.
     */
    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public boolean isRemember() {
        return remember;
    }

    public String getExt() {
        return ext;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWechat() {
        return wechat;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public Integer getLoginType() {
        return loginType;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getQq() {
        return qq;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAddress() {
        return address;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getGender() {
        return gender;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLanguage() {
        return language;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCity() {
        return city;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isBound() {
        return bound;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUid() {
        return uid;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
