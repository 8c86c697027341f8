/*
 * Plain data holder for one payment order: its id, amount, paying user, title and item list.
 */
package com.ixdaro.sdk.pay;

import com.ixdaro.sdk.user.UserInfo;

import java.util.ArrayList;

public class PayInfo {
    public String orderId;
    public float amount;
    public UserInfo user;
    public String title;
    public ArrayList items;
}
