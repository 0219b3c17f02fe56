package com.pelmezo.ktv;

/**
 * Levels L, M, Q, H with their bit values.
 */
public enum ErrorCorrectionLevel {

    /**
     * Bit values do not follow declaration order (L has ordinal 0 but bits 1). Use getBits(), not
     * ordinal().
     */
    L(1),

    M(0),

    Q(3),

    H(2);

    public int getBits() {
        return bits;
    }

    public final int bits;

    static {
        // ordered by bits, not used further
        ErrorCorrectionLevel[] byBits = {M, L, H, Q};
    }

    ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }
}
