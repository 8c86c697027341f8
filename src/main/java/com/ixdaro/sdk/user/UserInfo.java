/*
 * Plain holder for a user's name, open id, token and guest flag, with public fields that any code
 * can change.
 */
package com.ixdaro.sdk.user;

public class UserInfo {
    public String Username;
    public String Openid;
    public String Token;
    public boolean IsVisitor;

    public UserInfo(String username, String openId, String token, boolean isVisitor) {
        this.Username = username;
        this.Openid = openId;
        this.Token = token;
        this.IsVisitor = isVisitor;
    }
}
