/*
 * Iterates ints from start to end inclusive by a fixed step, counting down when the step is not
 * positive.
 */
package com.pelmezo.ktv;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends AbstractIntIterator {
    public final int end;
    public boolean hasMore;
    public int current;
    public final int step;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasElements = true;
        // The range is empty when it points against the step, for example start 5, end 1, step 2.
        if (this.step <= 0 ? start < end : start > end) {
            hasElements = false;
        }
        this.hasMore = hasElements;
        this.current = this.hasMore ? start : this.end;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.current;
        // Reaching end clears hasMore, so start 1, end 7, step 3 yields 1, 4, 7. The end must lie
        // a whole number of steps from start.
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.current = value + this.step;
        }
        return value;
    }
}
