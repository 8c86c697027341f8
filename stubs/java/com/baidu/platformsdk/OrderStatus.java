/*
 * Stand-in for the platform SDK's order states.
 */
package com.baidu.platformsdk;

public enum OrderStatus {
    UNPAID,
    PAID
}
