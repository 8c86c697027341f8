/*
 * Holds the pay type string of one payment option, which PayController.getPayTypeName returns.
 */
package com.ixdaro.sdk.pay;

/**
 * 订单可用的一种支付方式
 */
public class PayMethodInfo {
    public String payType;

    public PayMethodInfo(String payType) {
        this.payType = payType;
    }
}
