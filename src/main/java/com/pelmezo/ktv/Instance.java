/*
 * Holds a single Instance that is built eagerly when the class initializes.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public final class Instance {

    @NotNull
    public static final Instance INSTANCE;

    static {
        INSTANCE = new Instance();
    }
}
