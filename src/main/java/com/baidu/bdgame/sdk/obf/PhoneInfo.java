package com.baidu.bdgame.sdk.obf;

import java.io.Serializable;

/**
 * Whether the account has a bound phone, and whether changing it needs the web sign-in pages.
 */
final class PhoneInfo implements Serializable {
    private final boolean bound;
    private final boolean sapiWebRequired;

    PhoneInfo(boolean bound, boolean sapiWebRequired) {
        this.bound = bound;
        this.sapiWebRequired = sapiWebRequired;
    }

    boolean isBound() {
        return bound;
    }

    boolean isSapiWebRequired() {
        return sapiWebRequired;
    }
}
