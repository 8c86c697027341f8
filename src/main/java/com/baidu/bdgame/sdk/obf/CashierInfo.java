package com.baidu.bdgame.sdk.obf;

import java.io.Serializable;

/**
 * Who pays at the cashier desk.
 */
final class CashierInfo implements Serializable {
    final String userId;
    final String userName;

    CashierInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
