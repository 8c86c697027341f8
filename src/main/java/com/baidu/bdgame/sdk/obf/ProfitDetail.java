package com.baidu.bdgame.sdk.obf;

/**
 * The exchange ratio of game currency to money, as a fraction.
 */
final class ProfitDetail {
    private final long numerator;
    private final long denominator;

    ProfitDetail(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    long getNumerator() {
        return numerator;
    }

    long getDenominator() {
        return denominator;
    }
}
