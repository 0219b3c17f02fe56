/*
 * Stateless final class exposing one eagerly created shared instance.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public final class DefaultSingleton {
    @NotNull
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
