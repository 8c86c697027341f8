/*
 * Carries a balance as text, fixed at construction.
 */
package com.baidu.bdgame.sdk.obf;

final class BalanceResponse {
    private final String balance;

    BalanceResponse(String balance) {
        this.balance = balance;
    }

    String getBalance() {
        return balance;
    }
}
