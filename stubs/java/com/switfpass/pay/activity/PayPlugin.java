/*
 * Stand-in for the wallet payment SDK's entry (a billing service that can't be had here): it starts
 * the stand-in wallet screen for a result, carrying the order's token id and trade type.
 */
package com.switfpass.pay.activity;

import android.app.Activity;
import android.content.Intent;

import model.PayRequestMsg;

public class PayPlugin {
    public static final int REQUEST_CODE = 0x5151;

    public static void c(Activity activity, PayRequestMsg msg) {
        Intent intent = new Intent(activity, WalletPayActivity.class);
        intent.putExtra("token_id", msg.getTokenId());
        intent.putExtra("trade_type", msg.getTradeType());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
