/*
 * Gives each ThreadSafetyMode ordinal a case number 1 to 3 so switches can branch on the array
 * entry; any unassigned ordinal stays 0.
 */
package com.pelmezo.ktv;

/**
 * Maps {@link ThreadSafetyMode} constants to switch case indices.
 */
public final class LazyModeSwitchMap {
    public static final int[] $SwitchMap$com$thunder$ktv$ThreadSafetyMode = new int[ThreadSafetyMode.values().length];

    static {
        $SwitchMap$com$thunder$ktv$ThreadSafetyMode[ThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$com$thunder$ktv$ThreadSafetyMode[ThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$com$thunder$ktv$ThreadSafetyMode[ThreadSafetyMode.NONE.ordinal()] = 3;
    }
}
