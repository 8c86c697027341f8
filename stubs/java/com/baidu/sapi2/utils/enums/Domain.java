/*
 * Stand-in for the web sign-in SDK's domains.
 */
package com.baidu.sapi2.utils.enums;

public enum Domain {
    DOMAIN_ONLINE
}
