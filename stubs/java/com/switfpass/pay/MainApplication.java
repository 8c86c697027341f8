/*
 * Stand-in for the wallet payment SDK's trade types (a billing service that can't be had here).
 */
package com.switfpass.pay;

public class MainApplication {
    // 手机QQ支付
    public static final String s = "pay.qq.app";
    // 微信支付
    public static final String t = "pay.wechat.app";
}
