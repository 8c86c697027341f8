/*
 * Callback that takes a success flag; QRCodePayActivity stores one from start and passes others to
 * checkOrder.
 */
package com.ixdaro.sdk.pay;

public interface PayStatusCallback {
    void onPollResult(boolean success);
}
