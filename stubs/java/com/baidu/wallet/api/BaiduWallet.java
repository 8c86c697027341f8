/*
 * Stand-in for the wallet SDK (a billing service that can't be had here): it only keeps the
 * sign-in domain and the application it was initialised with.
 */
package com.baidu.wallet.api;

import android.content.Context;

import com.baidu.sapi2.utils.enums.Domain;

public class BaiduWallet {
    private static final BaiduWallet INSTANCE = new BaiduWallet();

    private Domain passDomain;
    private Context context;

    public static BaiduWallet getInstance() {
        return INSTANCE;
    }

    public void setPassDomain(Domain domain) {
        passDomain = domain;
    }

    public void initWallet(Context context) {
        this.context = context;
    }

    public Domain getPassDomain() {
        return passDomain;
    }

    public Context getContext() {
        return context;
    }
}
