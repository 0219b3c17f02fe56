/*
 * Yields chars from first to last in steps of step and returns last itself before stopping; the
 * constructor decides up front whether any value exists.
 */
package com.pelmezo.ktv;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends yZ {
    public final int end;
    public boolean hasNext;
    public int next;
    public final int step;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        this.end = (int) last;
        boolean canIterate = true;
        int compared = Intrinsics.a((int) first, (int) last);
        if (this.step <= 0 ? compared < 0 : compared > 0) {
            canIterate = false;
        }
        this.hasNext = canIterate;
        this.next = !this.hasNext ? this.end : (int) first;
    }

    @Override
    public char a() {
        int value = this.next;
        // Reaching end returns that value once and clears hasNext; e.g. 'a' to 'e' with step 2
        // gives a, c, e, and a further call throws.
        if (value == this.end) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return (char) value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }
}
