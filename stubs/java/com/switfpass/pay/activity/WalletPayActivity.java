/*
 * Stand-in for the wallet's pay screen (a billing service that can't be had here). Nothing can be
 * paid in it: it returns at once with the resultCode extra "fail", unless a test's own call to
 * setNextResult says otherwise for the next payment.
 */
package com.switfpass.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WalletPayActivity extends Activity {
    private static String nextResult = "fail";

    public static void setNextResult(String resultCode) {
        nextResult = resultCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("resultCode", nextResult));
        nextResult = "fail";
        finish();
    }
}
