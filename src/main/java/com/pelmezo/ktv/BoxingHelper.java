/*
 * Boxes a primitive boolean through Boolean.valueOf, which returns the shared TRUE or FALSE
 * instance.
 */
package com.pelmezo.ktv;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;

public final class BoxingHelper {
    @PublishedApi
    @NotNull
    public static final Boolean boxBoolean(boolean b) {
        return Boolean.valueOf(b);
    }
}
