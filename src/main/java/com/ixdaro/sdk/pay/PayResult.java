/*
 * Outcome of a payment. The no-argument and one-argument constructors leave errorCode at 0 and
 * errorMsg null, and the no-argument one also leaves success false.
 */
package com.ixdaro.sdk.pay;

public class PayResult {
    public boolean success;
    public int errorCode;
    public String errorMsg;

    public PayResult() {
    }

    public PayResult(boolean success) {
        this.success = success;
    }

    public PayResult(boolean success, int errorCode, String errorMsg) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
