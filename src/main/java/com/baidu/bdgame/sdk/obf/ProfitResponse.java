/*
 * Wraps one ProfitDetail exchange ratio, fixed at construction and read through its getter.
 */
package com.baidu.bdgame.sdk.obf;

final class ProfitResponse {
    private final ProfitDetail profitDetail;

    ProfitResponse(ProfitDetail profitDetail) {
        this.profitDetail = profitDetail;
    }

    ProfitDetail getProfitDetail() {
        return profitDetail;
    }
}
