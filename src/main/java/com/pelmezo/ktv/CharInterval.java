package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CharInterval extends CharProgressionBase implements ClosedBounds<Character> {
    static {
        new CharInterval.Companion();
        new CharInterval('\u0001', '\u0000');
    }

    public boolean isEmpty() {
        return CompareHelper.compare(this.getFirst(), this.getLast()) > 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof CharInterval) {
            if (this.isEmpty() && ((CharInterval)other).isEmpty()) {
                return true;
            } else {
                return this.getFirst() == ((CharInterval)other).getFirst() && this.getLast() == ((CharInterval)other).getLast();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
    }

    @Override
    @NotNull
    public String toString() {
        return this.getFirst() + ".." + this.getLast();
    }

    public CharInterval(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
