/*
 * PayActivity calls this at most once per pay screen, then closes.
 */
package com.ixdaro.sdk.pay;

/**
 * 支付结果回调，由游戏传入；每次支付回调一次
 */
public interface IPayCallback {
    void PayCallback(PayResult result);
}
