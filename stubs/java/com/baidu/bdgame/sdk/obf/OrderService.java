/*
 * Stand-in for the platform's remote billing service (which can't be had here). It answers from
 * the session that AccountManager holds, with no network: cashier info only for a signed-in user,
 * every order unpaid unless a test's own call to markPaid says otherwise, and an exchange ratio of
 * 10 : 1 unless a test's own call to setProfit says otherwise.
 */
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.platformsdk.OrderStatus;

import java.util.HashSet;
import java.util.Set;

final class OrderService {
    private static final Set<String> paidOrders = new HashSet<String>();
    private static ProfitDetail profit = new ProfitDetail(10, 1);

    private OrderService() {
    }

    static void markPaid(String orderNo) {
        paidOrders.add(orderNo);
    }

    static void setProfit(long numerator, long denominator) {
        profit = new ProfitDetail(numerator, denominator);
    }

    static CashierInfo getCashierInfo(Context context) {
        UserSession session = AccountManager.getInstance().getCurrentUser();
        return session == null ? null : new CashierInfo(session.getUserId(), session.getUserName());
    }

    static boolean queryOrderStatus(Context context, String orderNo, ResultCallback<OrderResponse> callback) {
        callback.onResult(0, "成功", new OrderResponse(paidOrders.contains(orderNo) ? OrderStatus.PAID : OrderStatus.UNPAID));
        return true;
    }

    static boolean queryProfit(Context context, ResultCallback<ProfitResponse> callback) {
        callback.onResult(0, "成功", new ProfitResponse(profit));
        return true;
    }
}
