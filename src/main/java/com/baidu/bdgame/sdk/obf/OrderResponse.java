/*
 * Carries one platform order status, fixed at construction and returned unchanged by its getter.
 */
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.OrderStatus;

final class OrderResponse {
    private final OrderStatus orderStatus;

    OrderResponse(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    OrderStatus getOrderStatus() {
        return orderStatus;
    }
}
