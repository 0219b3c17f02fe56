/*
 * Holds one Path created at class load; every caller of getSharedPath gets that same mutable
 * object.
 */
package com.pelmezo.ktv;

import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public final class SharedPathHolder {

    @NotNull
    public static final Path sharedPath = new Path();

    @NotNull
    public static final Path getSharedPath() {
        return sharedPath;
    }
}
