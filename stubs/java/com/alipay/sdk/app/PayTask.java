/*
 * Stand-in for the Alipay app-payment SDK (a billing service that can't be had here). There is no
 * wallet to pay in, so every payment answers unpaid (status 4000) unless a test's own call to
 * setNextResultStatus says otherwise for the next payment.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String UNPAID = "4000";

    private static String nextResultStatus = UNPAID;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public static void setNextResultStatus(String status) {
        nextResultStatus = status;
    }

    // Answers in the wallet's result form: resultStatus={..};memo={..};result={..}
    public String pay(String orderInfo, boolean showPayLoading) {
        String status = nextResultStatus;
        nextResultStatus = UNPAID;
        return "resultStatus={" + status + "};memo={" + (UNPAID.equals(status) ? "未支付" : "")
                + "};result={" + orderInfo + "}";
    }
}
