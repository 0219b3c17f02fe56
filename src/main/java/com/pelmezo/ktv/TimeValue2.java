package com.pelmezo.ktv;

import java.util.concurrent.TimeUnit;

/**
 * A mutable amount with its unit. Comparison converts both values into the finer of their units;
 * difference converts the other value into one side's unit.
 */
public class TimeValue2 implements Comparable<TimeValue2> {
    public static final TimeValue2 ZERO = new TimeValue2(0, TimeUnit.SECONDS);
    public long amount;
    public TimeUnit unit;

    public TimeValue2(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public long toNanos() {
        return unit.toNanos(amount);
    }

    public long toMillis() {
        return unit.toMillis(amount);
    }

    @Override
    public int compareTo(TimeValue2 rhs) {
        // TimeUnit.convert truncates toward coarser units, so both sides are converted into the
        // finer of the two units before comparing.
        TimeUnit finer = unit.compareTo(rhs.unit) <= 0 ? unit : rhs.unit;
        TimeValue2 rhsConverted = new TimeValue2(finer.convert(rhs.amount, rhs.unit), finer);
        long thisAmount = finer.convert(this.amount, unit);
        if (thisAmount > rhsConverted.amount) {
            return 1;
        } else if (rhsConverted.amount > thisAmount) {
            return -1;
        }
        return 0;
    }

    public static TimeValue2 ofMillis(long mills) {
        return new TimeValue2(mills, TimeUnit.MILLISECONDS);
    }

    public static TimeValue2 ofSeconds(long amount) {
        return new TimeValue2(amount, TimeUnit.SECONDS);
    }

    public static TimeValue2 ofMinutes(long minutes) {
        return new TimeValue2(minutes, TimeUnit.MINUTES);
    }

    public static TimeValue2 now() {
        return new TimeValue2(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Gives v2 minus v1 in v2's unit, after v1 is truncated into that unit. The result is negative
     * when v1 is later.
     */
    public static TimeValue2 difference(TimeValue2 v1, TimeValue2 v2) {
        TimeValue2 v1Converted = new TimeValue2(v2.unit.convert(v1.amount, v1.unit), v2.unit);
        return new TimeValue2(v2.amount - v1Converted.amount, v2.unit);
    }
}
