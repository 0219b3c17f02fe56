package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton value whose string form is {@code kotlin.Unit}.
 */
public final class UnitValue {
    /**
     * The only value of this type.
     */
    @NotNull
    public static final UnitValue INSTANCE = new UnitValue();

    /**
     * Prints as kotlin.Unit, so logs show the same text as Kotlin's Unit.
     */
    @Override
    @NotNull
    public String toString() {
        return "kotlin.Unit";
    }
}
