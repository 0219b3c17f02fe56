/*
 * Generic interface with a getter for a non-null context and a resumeWith that takes a non-null
 * result object.
 */
package com.pelmezo.ktv;

import org.jetbrains.annotations.NotNull;

public interface YZ<T> {

    @NotNull
    b00 getContext();

    void resumeWith(@NotNull Object result);
}
